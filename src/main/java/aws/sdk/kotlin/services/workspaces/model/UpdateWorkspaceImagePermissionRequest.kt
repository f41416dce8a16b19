/*
 * Request value for changing image permissions: callers set imageId, sharedAccountId and
 * allowCopyImage on the Builder, and build() copies them into read-only properties without checks,
 * so unset ones stay null.
 */
package aws.sdk.kotlin.services.workspaces.model

class UpdateWorkspaceImagePermissionRequest private constructor(builder: Builder) {
    val imageId: String? = builder.imageId
    val sharedAccountId: String? = builder.sharedAccountId
    val allowCopyImage: Boolean? = builder.allowCopyImage

    class Builder {
        var imageId: String? = null
        var sharedAccountId: String? = null
        var allowCopyImage: Boolean? = null

        fun build(): UpdateWorkspaceImagePermissionRequest = UpdateWorkspaceImagePermissionRequest(this)
    }
}
