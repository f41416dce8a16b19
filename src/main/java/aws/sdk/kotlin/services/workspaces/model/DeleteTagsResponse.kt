/*
 * Result with no fields; each build call returns a new, empty instance.
 */
package aws.sdk.kotlin.services.workspaces.model

class DeleteTagsResponse {
    class Builder {
        fun build(): DeleteTagsResponse = DeleteTagsResponse()
    }
}
