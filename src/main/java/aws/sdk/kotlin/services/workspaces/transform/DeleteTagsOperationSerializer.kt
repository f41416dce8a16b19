/*
 * Builds the HTTP request for the DeleteTags operation: a POST to the root path whose body is the
 * JSON bytes from serializeDeleteTagsOperationBody, labelled with the application/x-amz-json-1.1
 * content type.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.DeleteTagsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class DeleteTagsOperationSerializer : HttpSerialize<DeleteTagsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteTagsRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                // The path is fixed at "/" for this operation, so the request members travel only
                // in the body.
                path = "/"
            }
            // The payload is the whole JSON object, holding just the request fields that are
            // non-null.
            val payload = serializeDeleteTagsOperationBody(context, input)
            body = ByteArrayContent(payload)
            if (body !is HttpBody.Empty) {
                // setMissing keeps any Content-Type already on the builder and adds the JSON 1.1
                // type only when none is present.
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
    }
}
