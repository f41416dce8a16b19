/*
 * One page of images plus the token for the next page. Both are null when unset, which is why the
 * example reads images through orEmpty.
 */
package aws.sdk.kotlin.services.workspaces.model

class DescribeWorkspaceImagesResponse private constructor(builder: Builder) {
    val images: List<WorkspaceImage>? = builder.images
    val nextToken: String? = builder.nextToken

    class Builder {
        var images: List<WorkspaceImage>? = null
        var nextToken: String? = null

        fun build(): DescribeWorkspaceImagesResponse = DescribeWorkspaceImagesResponse(this)
    }
}
