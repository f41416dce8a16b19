/*
 * Fieldless result type whose Builder only constructs a new empty instance.
 */
package aws.sdk.kotlin.services.workspaces.model

class RegisterWorkspaceDirectoryResponse {
    class Builder {
        fun build(): RegisterWorkspaceDirectoryResponse = RegisterWorkspaceDirectoryResponse()
    }
}
