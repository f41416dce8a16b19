/*
 * Reads one JSON object into a ConnectionAliasAssociation by registering four string-kind field
 * descriptors in an object descriptor, then looping over the object's keys and copying each
 * matched value into a builder. Keys that no descriptor covers are skipped, so extra fields in a
 * response do not stop decoding. The builder is built only after the loop ends.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.AssociationStatus
import aws.sdk.kotlin.services.workspaces.model.ConnectionAliasAssociation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConnectionAliasAssociationDocument(deserializer: Deserializer): ConnectionAliasAssociation {
    val builder = ConnectionAliasAssociation.Builder()
    val ASSOCIATEDACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssociatedAccountId"))
    val ASSOCIATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssociationStatus"))
    val CONNECTIONIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConnectionIdentifier"))
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))
    // Field descriptors are registered here so that findNextFieldIndex can report each JSON key as
    // the index of its matching descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSOCIATEDACCOUNTID_DESCRIPTOR)
        field(ASSOCIATIONSTATUS_DESCRIPTOR)
        field(CONNECTIONIDENTIFIER_DESCRIPTOR)
        field(RESOURCEID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                ASSOCIATEDACCOUNTID_DESCRIPTOR.index -> builder.associatedAccountId = deserializeString()
                // The status arrives as a plain JSON string and is converted to the enum through
                // AssociationStatus.fromValue.
                ASSOCIATIONSTATUS_DESCRIPTOR.index -> builder.associationStatus = AssociationStatus.fromValue(deserializeString())
                CONNECTIONIDENTIFIER_DESCRIPTOR.index -> builder.connectionIdentifier = deserializeString()
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                // A null index ends the loop once no further fields remain in the object; any key
                // absent from the JSON leaves its builder property unset.
                null -> break
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
