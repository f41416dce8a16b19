/*
 * Deserializes the RestoreWorkspace response. A non-success status is routed to
 * throwRestoreWorkspaceError, which never returns, while success yields a RestoreWorkspaceResponse
 * with nothing read from the body.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.RestoreWorkspaceResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class RestoreWorkspaceOperationDeserializer : HttpDeserialize<RestoreWorkspaceResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): RestoreWorkspaceResponse {
        if (!response.status.isSuccess()) throwRestoreWorkspaceError(context, response)

        // The body of a successful response is not read, since the result has no fields to fill.
        val builder = RestoreWorkspaceResponse.Builder()
        return builder.build()
    }
}
