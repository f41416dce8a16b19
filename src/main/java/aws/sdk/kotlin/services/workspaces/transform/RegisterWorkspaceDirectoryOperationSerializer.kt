/*
 * Builds the HTTP request for registering a workspace directory. The request is a POST to the root
 * path, and the whole input goes into the body that
 * serializeRegisterWorkspaceDirectoryOperationBody produces. A JSON 1.1 Content-Type is added only
 * for a non-empty body.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.RegisterWorkspaceDirectoryRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class RegisterWorkspaceDirectoryOperationSerializer : HttpSerialize<RegisterWorkspaceDirectoryRequest> {
    override suspend fun serialize(context: ExecutionContext, input: RegisterWorkspaceDirectoryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // No field of input goes into the path, query or headers; the body carries all of it.
        val payload = serializeRegisterWorkspaceDirectoryOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type already on the builder and sets this value only when
        // the header is absent.
        if (builder.body !is HttpBody.Empty ) {
             builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
