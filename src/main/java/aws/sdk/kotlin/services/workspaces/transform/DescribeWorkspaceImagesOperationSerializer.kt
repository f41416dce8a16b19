/*
 * Builds the HTTP request for DescribeWorkspaceImages: a POST to path "/" whose body is the
 * serialized request, with a JSON 1.1 Content-Type added when the body is not empty.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.DescribeWorkspaceImagesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class DescribeWorkspaceImagesOperationSerializer : HttpSerialize<DescribeWorkspaceImagesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeWorkspaceImagesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path = "/" }

        // The whole input goes to the body serializer; nothing is put into the path, query or
        // headers here.
        val payload = serializeDescribeWorkspaceImagesOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // setMissing leaves any Content-Type already present on the headers untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
