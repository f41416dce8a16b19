/*
 * Serializes a ModifyWorkspacePropertiesRequest into a JSON object with WorkspaceId and
 * WorkspaceProperties keys. Field descriptors give each key's JSON name and kind, the object
 * descriptor groups them, and serializeStruct writes only the fields that are present.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.ModifyWorkspacePropertiesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeModifyWorkspacePropertiesOperationBody(context: ExecutionContext, input: ModifyWorkspacePropertiesRequest): ByteArray {
    val serializer = JsonSerializer()
    // These descriptors are rebuilt on every call; they only map request properties to JSON names
    // and kinds.
    val WORKSPACEID_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkspaceId"))
    val WORKSPACEPROPERTIES_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("WorkspaceProperties"))
    val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
        field(WORKSPACEID_DESCRIPTOR)
        field(WORKSPACEPROPERTIES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped, so a request with neither value set serializes to an empty
        // object.
        input.workspaceId?.let { field(WORKSPACEID_DESCRIPTOR, it) }
        // The nested struct is written inside this object by serializeWorkspacePropertiesDocument.
        input.workspaceProperties?.let { field(WORKSPACEPROPERTIES_DESCRIPTOR, it, ::serializeWorkspacePropertiesDocument) }
    }
    return serializer.toByteArray()
}
