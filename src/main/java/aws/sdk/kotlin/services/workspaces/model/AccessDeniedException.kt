/*
 * Exception whose builder holds only a message, which it passes up to WorkSpacesException.
 */
package aws.sdk.kotlin.services.workspaces.model

class AccessDeniedException private constructor(builder: Builder) : WorkSpacesException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): AccessDeniedException = AccessDeniedException(this)
    }
}
