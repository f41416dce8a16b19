/*
 * Reads a JSON object with a boolean AllowAssociation and a string SharedAccountId into a
 * ConnectionAliasPermission through a builder, skipping any other keys. It is the decoding
 * counterpart of serializeConnectionAliasPermissionDocument.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.ConnectionAliasPermission
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConnectionAliasPermissionDocument(deserializer: Deserializer): ConnectionAliasPermission {
    val builder = ConnectionAliasPermission.Builder()
    val ALLOWASSOCIATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AllowAssociation"))
    val SHAREDACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SharedAccountId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWASSOCIATION_DESCRIPTOR)
        field(SHAREDACCOUNTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                // AllowAssociation is read as a JSON boolean, not as a string, matching the
                // Boolean kind of its descriptor.
                ALLOWASSOCIATION_DESCRIPTOR.index -> builder.allowAssociation = deserializeBoolean()
                SHAREDACCOUNTID_DESCRIPTOR.index -> builder.sharedAccountId = deserializeString()
                // The loop ends when findNextFieldIndex returns null, and an absent key leaves its
                // property unset.
                null -> break
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
