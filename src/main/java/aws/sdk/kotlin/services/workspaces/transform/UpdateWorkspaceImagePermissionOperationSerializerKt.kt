/*
 * Turns an UpdateWorkspaceImagePermissionRequest into an HTTP request. serialize sets up a POST to
 * the root path, asks the private helper below for the JSON body, and wraps those bytes as the
 * request body. The helper declares one descriptor per request property and groups them in an
 * object descriptor. It then writes only the properties that are non-null. Nothing is kept between
 * calls, because each call builds its own builder, serializer and descriptors.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.UpdateWorkspaceImagePermissionRequest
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

class UpdateWorkspaceImagePermissionOperationSerializer : HttpSerialize<UpdateWorkspaceImagePermissionRequest> {
    /**
     * Returns a builder rather than a finished request. The caller owns it from here and may still
     * add headers or change the URL.
     */
    override suspend fun serialize(context: ExecutionContext, input: UpdateWorkspaceImagePermissionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        // A body is always produced, even when every property is null. In that case the helper
        // yields the bytes of an empty JSON object.
        val contents = serializeUpdateWorkspaceImagePermissionOperationBody(context, input)
        builder.body = ByteArrayContent(contents)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder. The JSON 1.1 media type is
            // added only when none is present.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

/**
 * Each field descriptor pairs a JSON key with the kind of value written under it.
 */
private fun serializeUpdateWorkspaceImagePermissionOperationBody(context: ExecutionContext, input: UpdateWorkspaceImagePermissionRequest): ByteArray {
    val serializer = JsonSerializer()
    val ALLOWCOPYIMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AllowCopyImage"))
    val IMAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ImageId"))
    val SHAREDACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SharedAccountId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWCOPYIMAGE_DESCRIPTOR)
        field(IMAGEID_DESCRIPTOR)
        field(SHAREDACCOUNTID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when non-null, in this order. For example, with
        // allowCopyImage = true and the other two null, the body is {"AllowCopyImage":true}.
        input.allowCopyImage?.let { field(ALLOWCOPYIMAGE_DESCRIPTOR, it) }
        input.imageId?.let { field(IMAGEID_DESCRIPTOR, it) }
        input.sharedAccountId?.let { field(SHAREDACCOUNTID_DESCRIPTOR, it) }
    }
    // The bytes are taken only after serializeStruct returns, so the object's closing brace is
    // already written.
    return serializer.toByteArray()
}
