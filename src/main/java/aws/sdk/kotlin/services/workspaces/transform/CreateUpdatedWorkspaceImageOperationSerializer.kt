/*
 * Builds the HTTP request for the update-image operation: a POST to the root path with a JSON body
 * from serializeCreateUpdatedWorkspaceImageOperationBody, plus a JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.CreateUpdatedWorkspaceImageRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class CreateUpdatedWorkspaceImageOperationSerializer : HttpSerialize<CreateUpdatedWorkspaceImageRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateUpdatedWorkspaceImageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            // Every call uses path "/"; the URL carries no per-request data.
            path = "/"
        }

        val contents = serializeCreateUpdatedWorkspaceImageOperationBody(context, input)
        builder.body = ByteArrayContent(contents)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves a Content-Type already set on the builder in place and only adds
            // application/x-amz-json-1.1 when none exists.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
