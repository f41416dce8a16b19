/*
 * Builds the HTTP request for CreateIpGroup: a POST to the root path whose body is the bytes made
 * by serializeCreateIpGroupOperationBody.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.CreateIpGroupRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class CreateIpGroupOperationSerializer : HttpSerialize<CreateIpGroupRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateIpGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The whole payload is produced as a byte array before it becomes the body.
        val payload = serializeCreateIpGroupOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // Content-Type is added only when the body isn't HttpBody.Empty, and setMissing keeps any
        // value already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
