/*
 * Writes a RestoreWorkspaceRequest as a JSON object with one field, "WorkspaceId". That field is
 * described by a single field descriptor inside an object descriptor, and the serializer's bytes
 * are returned.
 */
@file:JvmName("RestoreWorkspaceOperationSerializerKt")

package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.RestoreWorkspaceRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRestoreWorkspaceOperationBody(context: ExecutionContext, input: RestoreWorkspaceRequest): ByteArray {
    val serializer = JsonSerializer()
    val WORKSPACEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkspaceId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WORKSPACEID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null workspaceId is left out of the object rather than written as a JSON null, so the
        // key is simply absent.
        input.workspaceId?.let { field(WORKSPACEID_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
