/*
 * Turns a ModifyWorkspaceState HTTP reply into its model: non-success statuses go to
 * throwModifyWorkspaceStateError, and a success yields an empty response.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.ModifyWorkspaceStateResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class ModifyWorkspaceStateOperationDeserializer : HttpDeserialize<ModifyWorkspaceStateResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ModifyWorkspaceStateResponse {
        if (!response.status.isSuccess()) { throwModifyWorkspaceStateError(context, response) }

        // The response has no fields, so the body is never read and a default builder is built.
        val builder = ModifyWorkspaceStateResponse.Builder()
        return builder.build()
    }
}
