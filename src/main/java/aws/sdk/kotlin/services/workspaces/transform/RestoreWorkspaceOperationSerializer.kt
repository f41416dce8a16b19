/*
 * Builds the HTTP request for RestoreWorkspace as a POST to the root path, with a JSON body
 * produced by serializeRestoreWorkspaceOperationBody.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.RestoreWorkspaceRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class RestoreWorkspaceOperationSerializer : HttpSerialize<RestoreWorkspaceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: RestoreWorkspaceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The body is wrapped as bytes even when no workspace id is set on the input.
        builder.body = ByteArrayContent(serializeRestoreWorkspaceOperationBody(context, input))
        // setMissing keeps any Content-Type already on the builder, so only an unset header gets
        // the JSON 1.1 value.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
