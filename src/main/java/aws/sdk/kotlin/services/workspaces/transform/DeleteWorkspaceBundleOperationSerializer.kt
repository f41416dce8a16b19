/*
 * Builds the HTTP request for DeleteWorkspaceBundle in the same shape as
 * DeleteTagsOperationSerializer. It sends a POST to the root path with a JSON body from
 * serializeDeleteWorkspaceBundleOperationBody and sets an application/x-amz-json-1.1 Content-Type
 * unless one is already present.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.DeleteWorkspaceBundleRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class DeleteWorkspaceBundleOperationSerializer : HttpSerialize<DeleteWorkspaceBundleRequest> {
    override suspend fun serialize(
        context: ExecutionContext,
        input: DeleteWorkspaceBundleRequest,
    ): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                // The path stays "/" for this operation, and the request members travel only in
                // the body.
                path = "/"
            }
            // The body function receives the execution context together with the input and returns
            // the encoded bytes, which ByteArrayContent wraps as a body of known length.
            val payload = serializeDeleteWorkspaceBundleOperationBody(context, input)
            body = ByteArrayContent(payload)
            if (body !is HttpBody.Empty) {
                // setMissing leaves any Content-Type that is already on the builder untouched.
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
    }
}
