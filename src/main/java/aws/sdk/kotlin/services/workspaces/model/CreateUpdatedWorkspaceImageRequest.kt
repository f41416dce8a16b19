/*
 * Names a new image and its source image ID, with an optional description and tags. build accepts
 * any combination, including all nulls, and copies the builder's values into read-only properties.
 */
package aws.sdk.kotlin.services.workspaces.model

class CreateUpdatedWorkspaceImageRequest private constructor(builder: Builder) {
    val name: String? = builder.name
    val description: String? = builder.description
    val sourceImageId: String? = builder.sourceImageId
    val tags: List<Tag>? = builder.tags

    class Builder {
        var name: String? = null
        var description: String? = null
        var sourceImageId: String? = null
        var tags: List<Tag>? = null

        fun build(): CreateUpdatedWorkspaceImageRequest = CreateUpdatedWorkspaceImageRequest(this)
    }
}
