/*
 * Targets one workspace by ID and carries the WorkspaceProperties to apply. Both are nullable, and
 * build does no validation before creating the request.
 */
package aws.sdk.kotlin.services.workspaces.model

class ModifyWorkspacePropertiesRequest private constructor(builder: Builder) {
    val workspaceId: String? = builder.workspaceId
    val workspaceProperties: WorkspaceProperties? = builder.workspaceProperties

    class Builder {
        var workspaceId: String? = null
        var workspaceProperties: WorkspaceProperties? = null

        fun build(): ModifyWorkspacePropertiesRequest = ModifyWorkspacePropertiesRequest(this)
    }
}
