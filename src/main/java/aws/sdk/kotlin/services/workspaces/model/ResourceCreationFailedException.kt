/*
 * Exception holding just a message, which the constructor forwards to WorkSpacesException; null is
 * allowed.
 */
package aws.sdk.kotlin.services.workspaces.model

class ResourceCreationFailedException private constructor(builder: Builder) : WorkSpacesException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): ResourceCreationFailedException = ResourceCreationFailedException(this)
    }
}
