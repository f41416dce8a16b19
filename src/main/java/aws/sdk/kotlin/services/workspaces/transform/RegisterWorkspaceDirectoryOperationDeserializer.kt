/*
 * Turns the HTTP response of a register-workspace-directory call into a response object. A
 * non-success status goes to throwRegisterWorkspaceDirectoryError, which never returns. A success
 * returns a response built without reading anything from the body.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.RegisterWorkspaceDirectoryResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class RegisterWorkspaceDirectoryOperationDeserializer : HttpDeserialize<RegisterWorkspaceDirectoryResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): RegisterWorkspaceDirectoryResponse {
        // The error helper returns Nothing, so the builder below is reached only on a success
        // status.
        if (!response.status.isSuccess()) {
            throwRegisterWorkspaceDirectoryError(context, response)
        }

        val builder = RegisterWorkspaceDirectoryResponse.Builder()
        return builder.build()
    }
}
