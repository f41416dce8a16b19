/*
 * Same shape as ResourceNotFoundException: a message forwarded to WorkSpacesException plus a
 * nullable resourceId naming the unavailable resource.
 */
package aws.sdk.kotlin.services.workspaces.model

class ResourceUnavailableException private constructor(builder: Builder) : WorkSpacesException(builder.message) {
    val resourceId: String? = builder.resourceId

    class Builder {
        var message: String? = null
        var resourceId: String? = null

        fun build(): ResourceUnavailableException = ResourceUnavailableException(this)
    }
}
