/*
 * Fieldless result; build returns a new empty instance each time it runs.
 */
package aws.sdk.kotlin.services.workspaces.model

class DeleteWorkspaceImageResponse {
    class Builder {
        fun build(): DeleteWorkspaceImageResponse = DeleteWorkspaceImageResponse()
    }
}
