/*
 * Empty result; the Builder has nothing to set and only constructs an instance.
 */
package aws.sdk.kotlin.services.workspaces.model

class ModifyWorkspacePropertiesResponse {
    class Builder {
        fun build(): ModifyWorkspacePropertiesResponse = ModifyWorkspacePropertiesResponse()
    }
}
