/*
 * Turns the HTTP response of DeleteWorkspaceBundle into its response model. A non-success status
 * is passed to throwDeleteWorkspaceBundleError, which never returns. On success the body is not
 * read.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.DeleteWorkspaceBundleResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DeleteWorkspaceBundleOperationDeserializer : HttpDeserialize<DeleteWorkspaceBundleResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteWorkspaceBundleResponse {
        if (!response.status.isSuccess()) {
            throwDeleteWorkspaceBundleError(context, response)
        }

        // No fields are taken from the response, so the result is an empty model.
        val builder = DeleteWorkspaceBundleResponse.Builder()
        return builder.build()
    }
}
