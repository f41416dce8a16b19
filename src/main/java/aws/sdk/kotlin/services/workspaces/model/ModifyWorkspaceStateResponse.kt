/*
 * Carries no fields; build returns a new, empty response object.
 */
package aws.sdk.kotlin.services.workspaces.model

class ModifyWorkspaceStateResponse {
    class Builder {
        fun build(): ModifyWorkspaceStateResponse = ModifyWorkspaceStateResponse()
    }
}
