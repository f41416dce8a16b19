/*
 * Identifies a resource and the tag keys to remove from it; only keys are given, not key-value Tag
 * objects.
 */
package aws.sdk.kotlin.services.workspaces.model

class DeleteTagsRequest private constructor(builder: Builder) {
    val resourceId: String? = builder.resourceId
    val tagKeys: List<String>? = builder.tagKeys

    class Builder {
        var resourceId: String? = null
        var tagKeys: List<String>? = null

        fun build(): DeleteTagsRequest = DeleteTagsRequest(this)
    }
}
