/*
 * Besides the message given to WorkSpacesException, this exception keeps the ID of the missing
 * resource in resourceId, which may be null.
 */
package aws.sdk.kotlin.services.workspaces.model

class ResourceNotFoundException private constructor(builder: Builder) : WorkSpacesException(builder.message) {
    val resourceId: String? = builder.resourceId

    class Builder {
        var message: String? = null
        var resourceId: String? = null

        fun build(): ResourceNotFoundException = ResourceNotFoundException(this)
    }
}
