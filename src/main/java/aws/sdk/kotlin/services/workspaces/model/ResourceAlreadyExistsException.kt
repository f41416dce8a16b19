/*
 * Exception carrying only an optional message, which is passed up to WorkSpacesException when
 * build is called.
 */
package aws.sdk.kotlin.services.workspaces.model

class ResourceAlreadyExistsException private constructor(builder: Builder) : WorkSpacesException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): ResourceAlreadyExistsException = ResourceAlreadyExistsException(this)
    }
}
