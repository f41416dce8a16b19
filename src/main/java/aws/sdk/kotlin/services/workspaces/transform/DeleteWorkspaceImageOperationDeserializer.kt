/*
 * Converts the HTTP response of DeleteWorkspaceImage into its response model and hands any
 * non-success status to throwDeleteWorkspaceImageError, which always throws.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.DeleteWorkspaceImageResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class DeleteWorkspaceImageOperationDeserializer() : HttpDeserialize<DeleteWorkspaceImageResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteWorkspaceImageResponse {
      // Because the error helper returns Nothing, control never reaches the builder on failure,
      // and on success the body is ignored and an empty response is built.
      if (!response.status.isSuccess()) {
        throwDeleteWorkspaceImageError(context, response)
      }

      val builder = DeleteWorkspaceImageResponse.Builder()
      
      return builder.build()
    }
}
