package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.ModifyWorkspacePropertiesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Turns a ModifyWorkspaceProperties HTTP response into an empty response object, without reading
 * the body.
 */
class ModifyWorkspacePropertiesOperationDeserializer : HttpDeserialize<ModifyWorkspacePropertiesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ModifyWorkspacePropertiesResponse {
        // On a non-success status, control goes to throwModifyWorkspacePropertiesError first; the
        // empty response is built only if that call returns.
        if (!response.status.isSuccess()) {
            throwModifyWorkspacePropertiesError(context, response)
        }

        val builder = ModifyWorkspacePropertiesResponse.Builder()
        return builder.build()
    }
}
