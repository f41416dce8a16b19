/*
 * Builds the HTTP request for DeleteWorkspaceImage as a POST to the root path, with a body from
 * serializeDeleteWorkspaceImageOperationBody and the JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.DeleteWorkspaceImageRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

public class DeleteWorkspaceImageOperationSerializer() : HttpSerialize<DeleteWorkspaceImageRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteWorkspaceImageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        // The body is serialized before any header is set because the Content-Type check below
        // reads builder.body.
        val contents = serializeDeleteWorkspaceImageOperationBody(context, input)
        builder.body = ByteArrayContent(contents)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and adds
            // application/x-amz-json-1.1 only when none is present.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        
        
        return builder
    }
}
