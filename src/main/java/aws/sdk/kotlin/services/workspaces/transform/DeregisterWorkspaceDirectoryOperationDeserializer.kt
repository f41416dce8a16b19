/*
 * Converts the HTTP response of DeregisterWorkspaceDirectory into its response model and sends any
 * non-success status to throwDeregisterWorkspaceDirectoryError.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.DeregisterWorkspaceDirectoryResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class DeregisterWorkspaceDirectoryOperationDeserializer() : HttpDeserialize<DeregisterWorkspaceDirectoryResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeregisterWorkspaceDirectoryResponse {
      if (!response.status.isSuccess()) {
        throwDeregisterWorkspaceDirectoryError(context, response)
      }

      // The body is never read on success, and the model is built with no fields taken from the
      // response.
      val builder = DeregisterWorkspaceDirectoryResponse.Builder()
      
      return builder.build()
    }
}
