/*
 * Builds the HTTP request for a DeleteIpGroup call: a POST to the root path whose body is a JSON
 * object holding the request's GroupId. serialize sets the method and path, asks
 * serializeDeleteIpGroupOperationBody for the bytes, wraps them as the body and then adds the JSON
 * 1.1 content type.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.DeleteIpGroupRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class DeleteIpGroupOperationSerializer : HttpSerialize<DeleteIpGroupRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteIpGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        val payload = serializeDeleteIpGroupOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

/**
 * The descriptors are rebuilt on every call, and the object descriptor lists GroupId as its only
 * field, so GroupId is the only key the serializer can write.
 */
private fun serializeDeleteIpGroupOperationBody(context: ExecutionContext, input: DeleteIpGroupRequest): ByteArray {
    val serializer = JsonSerializer()

    // GroupId
    val GROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GroupId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GROUPID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null groupId writes no field, which gives an object with no keys rather than a null
        // value.
        input.groupId?.let { field(GROUPID_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
