/*
 * Empty result type, built through a Builder that holds no state at all.
 */
package aws.sdk.kotlin.services.workspaces.model

class DeregisterWorkspaceDirectoryResponse {
    class Builder {
        fun build(): DeregisterWorkspaceDirectoryResponse = DeregisterWorkspaceDirectoryResponse()
    }
}
