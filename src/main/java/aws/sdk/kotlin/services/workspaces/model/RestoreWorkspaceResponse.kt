/*
 * Result with no data; build creates a new empty instance on each call.
 */
package aws.sdk.kotlin.services.workspaces.model

class RestoreWorkspaceResponse {
    class Builder {
        fun build(): RestoreWorkspaceResponse = RestoreWorkspaceResponse()
    }
}
