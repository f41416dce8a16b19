package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.UpdateWorkspaceImagePermissionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON request body; context is not read here.
 */
private fun serializeUpdateWorkspaceImagePermissionOperationBody(context: ExecutionContext, input: UpdateWorkspaceImagePermissionRequest): ByteArray {
    val serializer = JsonSerializer()
    val ALLOWCOPYIMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AllowCopyImage"))
    val IMAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ImageId"))
    val SHAREDACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SharedAccountId"))
    // A field must be registered here before serializeStruct can write it under its JSON name.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWCOPYIMAGE_DESCRIPTOR)
        field(IMAGEID_DESCRIPTOR)
        field(SHAREDACCOUNTID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property writes no key at all, so absent fields are left out rather than sent as
        // JSON null. A false allowCopyImage is still written.
        input.allowCopyImage?.let { field(ALLOWCOPYIMAGE_DESCRIPTOR, it) }
        input.imageId?.let { field(IMAGEID_DESCRIPTOR, it) }
        input.sharedAccountId?.let { field(SHAREDACCOUNTID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
