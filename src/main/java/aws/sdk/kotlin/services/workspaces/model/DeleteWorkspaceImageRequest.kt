/*
 * Holds the ID of the image to delete, copied from the builder and null if unset.
 */
package aws.sdk.kotlin.services.workspaces.model

class DeleteWorkspaceImageRequest private constructor(builder: Builder) {
    val imageId: String? = builder.imageId

    class Builder {
        var imageId: String? = null

        fun build(): DeleteWorkspaceImageRequest = DeleteWorkspaceImageRequest(this)
    }
}
