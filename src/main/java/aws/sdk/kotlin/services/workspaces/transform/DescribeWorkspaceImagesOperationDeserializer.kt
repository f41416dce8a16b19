/*
 * Turns an HTTP reply to DescribeWorkspaceImages into a response: an error status goes to a path
 * that throws, and otherwise the body's fields fill a fresh builder.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.DescribeWorkspaceImagesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DescribeWorkspaceImagesOperationDeserializer : HttpDeserialize<DescribeWorkspaceImagesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeWorkspaceImagesResponse {
        // The error function returns Nothing, so nothing below runs on an error status.
        if (!response.status.isSuccess()) throwDescribeWorkspaceImagesError(context, response)
        val builder = DescribeWorkspaceImagesResponse.Builder()

        val payload = response.body.readAll()
        // A null body yields a response with no fields set.
        if (payload != null) {
            deserializeDescribeWorkspaceImagesOperationBody(builder, payload)
        }

        return builder.build()
    }
}
