/*
 * Carries no data; the Builder exists only so that build can create an instance.
 */
package aws.sdk.kotlin.services.workspaces.model

class DeleteWorkspaceBundleResponse {
    class Builder {
        fun build(): DeleteWorkspaceBundleResponse = DeleteWorkspaceBundleResponse()
    }
}
