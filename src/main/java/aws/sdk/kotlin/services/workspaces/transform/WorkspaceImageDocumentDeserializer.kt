/*
 * Turns one JSON object describing a workspace image into a WorkspaceImage. Field descriptors name
 * the expected JSON keys and are registered in an object descriptor. A loop inside
 * deserializeStruct then matches each key's index to a builder property. Nested OperatingSystem
 * and Updates objects are handed to their own document deserializers on the same deserializer
 * before build() assembles the result.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.WorkspaceImage
import aws.sdk.kotlin.services.workspaces.model.WorkspaceImageRequiredTenancy
import aws.sdk.kotlin.services.workspaces.model.WorkspaceImageState
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeWorkspaceImageDocument(deserializer: Deserializer): WorkspaceImage {
    // Properties whose keys never appear stay unset on the builder, so build() sees only what the
    // input supplied; a key repeated in the input overwrites the earlier value.
    val builder = WorkspaceImage.Builder()
    val CREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("Created"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorCode"))
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorMessage"))
    val IMAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ImageId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OPERATINGSYSTEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OperatingSystem"))
    val OWNERACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OwnerAccountId"))
    val REQUIREDTENANCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequiredTenancy"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("State"))
    val UPDATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Updates"))
    // Only descriptors registered here get an index that findNextFieldIndex can report, so a new
    // field needs both a descriptor and a field() line.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATED_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ERRORCODE_DESCRIPTOR)
        field(ERRORMESSAGE_DESCRIPTOR)
        field(IMAGEID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OPERATINGSYSTEM_DESCRIPTOR)
        field(OWNERACCOUNTID_DESCRIPTOR)
        field(REQUIREDTENANCY_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(UPDATES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The timestamp is read as a string and passed to Instant.fromEpochSeconds, so the
                // value is taken as seconds since the epoch.
                CREATED_DESCRIPTOR.index -> builder.created = deserializeString().let { Instant.fromEpochSeconds(it) }
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = deserializeString()
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                IMAGEID_DESCRIPTOR.index -> builder.imageId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Passing the same deserializer lets the nested reader consume the whole
                // OperatingSystem object, leaving the stream at the next key of this one.
                OPERATINGSYSTEM_DESCRIPTOR.index -> builder.operatingSystem = deserializeOperatingSystemDocument(deserializer)
                OWNERACCOUNTID_DESCRIPTOR.index -> builder.ownerAccountId = deserializeString()
                REQUIREDTENANCY_DESCRIPTOR.index -> builder.requiredTenancy = WorkspaceImageRequiredTenancy.fromValue(deserializeString())
                STATE_DESCRIPTOR.index -> builder.state = WorkspaceImageState.fromValue(deserializeString())
                UPDATES_DESCRIPTOR.index -> builder.updates = deserializeUpdateResultDocument(deserializer)
                // A null index means the object has no more keys, and this is the only exit from
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
