/*
 * Filters for listing images by an ID list or an ImageType, plus paging: nextToken from an earlier
 * response and maxResults as a nullable Int. Everything stays null unless set before build.
 */
package aws.sdk.kotlin.services.workspaces.model

class DescribeWorkspaceImagesRequest private constructor(builder: Builder) {
    val imageIds: List<String>? = builder.imageIds
    val imageType: ImageType? = builder.imageType
    val nextToken: String? = builder.nextToken
    val maxResults: Int? = builder.maxResults

    class Builder {
        var imageIds: List<String>? = null
        var imageType: ImageType? = null
        var nextToken: String? = null
        var maxResults: Int? = null

        fun build(): DescribeWorkspaceImagesRequest = DescribeWorkspaceImagesRequest(this)
    }
}
