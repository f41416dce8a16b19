/*
 * Reads a WorkspaceBundle from a JSON object. It builds field descriptors, then loops asking the
 * deserializer for the next recognised field and routes each value into a builder. Nested objects
 * for compute type, root storage and user storage are handed to their own document deserializers
 * on the same deserializer. Unknown keys are skipped, and absent keys leave their builder
 * properties untouched. build() runs only after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.WorkspaceBundle
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeWorkspaceBundleDocument(deserializer: Deserializer): WorkspaceBundle {
    // The builder takes values in whatever order the keys arrive in the JSON, and it becomes a
    // WorkspaceBundle only once the loop ends.
    val builder = WorkspaceBundle.Builder()
    val BUNDLEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BundleId"))
    // Struct-kind descriptors mark fields whose values are whole nested objects, which are parsed
    // by separate functions rather than read as scalars here.
    val COMPUTETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ComputeType"))
    // Timestamp-kind fields are read back below as strings and converted into Instant values.
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val IMAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ImageId"))
    val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Owner"))
    val ROOTSTORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RootStorage"))
    val USERSTORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("UserStorage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUNDLEID_DESCRIPTOR)
        field(COMPUTETYPE_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(IMAGEID_DESCRIPTOR)
        field(LASTUPDATEDTIME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OWNER_DESCRIPTOR)
        field(ROOTSTORAGE_DESCRIPTOR)
        field(USERSTORAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields the index of the next key that matches a descriptor in
        // OBJ_DESCRIPTOR, so each branch compares against a descriptor's index.
        loop@while (true) {
            when (findNextFieldIndex()) {
                BUNDLEID_DESCRIPTOR.index -> builder.bundleId = deserializeString()
                // The outer deserializer is passed in so that the helper consumes the entire
                // nested object before this loop asks for the next field.
                COMPUTETYPE_DESCRIPTOR.index -> builder.computeType = deserializeComputeTypeDocument(deserializer)
                // The wire value is read as a string and interpreted as seconds since the epoch.
                // `apply` only provides a scope for the assignment.
                CREATIONTIME_DESCRIPTOR.index -> builder.apply { creationTime = Instant.fromEpochSeconds(deserializeString()) }
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                IMAGEID_DESCRIPTOR.index -> builder.imageId = deserializeString()
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.apply { lastUpdatedTime = Instant.fromEpochSeconds(deserializeString()) }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OWNER_DESCRIPTOR.index -> builder.owner = deserializeString()
                ROOTSTORAGE_DESCRIPTOR.index -> builder.rootStorage = deserializeRootStorageDocument(deserializer)
                USERSTORAGE_DESCRIPTOR.index -> builder.userStorage = deserializeUserStorageDocument(deserializer)
                // A null index means the object has no more fields. Keys that match no branch fall
                // through to skipValue, which consumes them and ignores them.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Any field missing from the JSON keeps whatever value the builder held before the loop.
    return builder.build()
}
