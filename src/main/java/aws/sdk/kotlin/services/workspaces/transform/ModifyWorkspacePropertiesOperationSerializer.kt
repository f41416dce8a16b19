/*
 * Builds the HTTP request for ModifyWorkspaceProperties as a POST to the root path, with a JSON
 * body from serializeModifyWorkspacePropertiesOperationBody.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.ModifyWorkspacePropertiesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class ModifyWorkspacePropertiesOperationSerializer : HttpSerialize<ModifyWorkspacePropertiesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ModifyWorkspacePropertiesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        // The body is serialized fully to bytes before the request is returned, so it carries a
        // fixed byte payload.
        val payload = serializeModifyWorkspacePropertiesOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // The content type is added only when the body is not HttpBody.Empty, and setMissing keeps
        // any Content-Type header already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
