/*
 * Serializes a RegisterWorkspaceDirectoryRequest into a JSON request body. Six field descriptors
 * name the JSON keys and are registered on one object descriptor. The struct block writes only the
 * properties that are non-null, and the serializer's bytes are returned.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.RegisterWorkspaceDirectoryRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRegisterWorkspaceDirectoryOperationBody(context: ExecutionContext, input: RegisterWorkspaceDirectoryRequest): ByteArray {
    val serializer = JsonSerializer()
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val ENABLESELFSERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EnableSelfService"))
    val ENABLEWORKDOCS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EnableWorkDocs"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SubnetIds"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val TENANCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Tenancy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYID_DESCRIPTOR)
        field(ENABLESELFSERVICE_DESCRIPTOR)
        field(ENABLEWORKDOCS_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TENANCY_DESCRIPTOR)
    }

    // The calls below write DirectoryId, SubnetIds, EnableWorkDocs, EnableSelfService, Tenancy and
    // Tags, each only when its property is non-null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.directoryId?.let { field(DIRECTORYID_DESCRIPTOR, it) }
        // A null list leaves the "SubnetIds" key out. A non-null but empty list still writes
        // "SubnetIds" as an empty list, and each element is written as a plain string.
        if (input.subnetIds != null) {
            listField(SUBNETIDS_DESCRIPTOR) {
                for (el0 in input.subnetIds) {
                    serializeString(el0)
                }
            }
        }
        input.enableWorkDocs?.let { field(ENABLEWORKDOCS_DESCRIPTOR, it) }
        input.enableSelfService?.let { field(ENABLESELFSERVICE_DESCRIPTOR, it) }
        // Tenancy is written as its enum's value string, not as the enum object.
        input.tenancy?.let { field(TENANCY_DESCRIPTOR, it.value) }
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    // Each tag is written through serializeTagDocument, so a tag with key "env"
                    // and no value becomes {"Key":"env"} inside the "Tags" list.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    // When every property is null, the bytes hold an object with no keys.
    return serializer.toByteArray()
}
