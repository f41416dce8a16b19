/*
 * Names the workspace to restore by ID; build copies it and accepts null.
 */
package aws.sdk.kotlin.services.workspaces.model

class RestoreWorkspaceRequest private constructor(builder: Builder) {
    val workspaceId: String? = builder.workspaceId

    class Builder {
        var workspaceId: String? = null

        fun build(): RestoreWorkspaceRequest = RestoreWorkspaceRequest(this)
    }
}
