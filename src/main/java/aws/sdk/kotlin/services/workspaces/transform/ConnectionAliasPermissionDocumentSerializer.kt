/*
 * Writes a ConnectionAliasPermission as a JSON object using the same two descriptors and JSON
 * names as its deserializer, so a value written here reads back through
 * deserializeConnectionAliasPermissionDocument.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.ConnectionAliasPermission
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeConnectionAliasPermissionDocument(serializer: Serializer, input: ConnectionAliasPermission) {
    val ALLOWASSOCIATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AllowAssociation"))
    val SHAREDACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SharedAccountId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWASSOCIATION_DESCRIPTOR)
        field(SHAREDACCOUNTID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when it is non-null, so a permission with neither set
        // produces an empty object. SharedAccountId is written before AllowAssociation, regardless
        // of the order in which the descriptors were registered.
        input.sharedAccountId?.let { field(SHAREDACCOUNTID_DESCRIPTOR, it) }
        input.allowAssociation?.let { field(ALLOWASSOCIATION_DESCRIPTOR, it) }
    }
}
