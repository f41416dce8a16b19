/*
 * Reads a WorkspaceRequest from a JSON object: descriptors name the eight expected keys,
 * deserializeStruct walks the object, and each recognised key sets the matching builder property
 * before build() produces the result. Tags are read as a list of Tag documents, and
 * WorkspaceProperties is read as a nested struct through its own document reader, with both
 * sharing the same deserializer.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.Tag
import aws.sdk.kotlin.services.workspaces.model.WorkspaceRequest
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeWorkspaceRequestDocument(deserializer: Deserializer): WorkspaceRequest {
    val builder = WorkspaceRequest.Builder()
    val BUNDLEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BundleId"))
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val ROOTVOLUMEENCRYPTIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("RootVolumeEncryptionEnabled"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserName"))
    val USERVOLUMEENCRYPTIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("UserVolumeEncryptionEnabled"))
    val VOLUMEENCRYPTIONKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VolumeEncryptionKey"))
    val WORKSPACEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("WorkspaceProperties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUNDLEID_DESCRIPTOR) // bundleId
        field(DIRECTORYID_DESCRIPTOR) // directoryId
        field(ROOTVOLUMEENCRYPTIONENABLED_DESCRIPTOR) // rootVolumeEncryptionEnabled
        field(TAGS_DESCRIPTOR) // tags
        field(USERNAME_DESCRIPTOR) // userName
        field(USERVOLUMEENCRYPTIONENABLED_DESCRIPTOR) // userVolumeEncryptionEnabled
        field(VOLUMEENCRYPTIONKEY_DESCRIPTOR) // volumeEncryptionKey
        field(WORKSPACEPROPERTIES_DESCRIPTOR) // workspaceProperties
        
    }
    // The loop runs until findNextFieldIndex returns null at the end of the object. Keys missing
    // from the input leave their builder property unset, and a repeated key assigns the property
    // again, so its last occurrence wins.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                BUNDLEID_DESCRIPTOR.index -> builder.bundleId = deserializeString()
                DIRECTORYID_DESCRIPTOR.index -> builder.directoryId = deserializeString()
                ROOTVOLUMEENCRYPTIONENABLED_DESCRIPTOR.index -> builder.rootVolumeEncryptionEnabled = deserializeBoolean()
                // Each Tags value builds a fresh list whose order follows the input, so [{...},
                // null, {...}] gives a two-element list.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                            val col0 = mutableListOf<Tag>()
                            while (hasNextElement()) {
                                // null elements are consumed but not kept
                                val el0 = if (nextHasValue()) { deserializeTagDocument(deserializer) } else { deserializeNull(); continue }
                                col0.add(el0)
                            }
                            col0
                        }
                USERNAME_DESCRIPTOR.index -> builder.userName = deserializeString()
                USERVOLUMEENCRYPTIONENABLED_DESCRIPTOR.index -> builder.userVolumeEncryptionEnabled = deserializeBoolean()
                VOLUMEENCRYPTIONKEY_DESCRIPTOR.index -> builder.volumeEncryptionKey = deserializeString()
                WORKSPACEPROPERTIES_DESCRIPTOR.index -> builder.workspaceProperties = deserializeWorkspacePropertiesDocument(deserializer)
                // null means no fields remain. Any key that matches no descriptor falls to the
                // else branch, where its value is skipped instead of failing the read.
                null -> break
                else -> skipValue()
            }
        }
    }
    // build() is called only after the whole struct has been consumed, so every field read from
    // the input is applied before the request is built.
    return builder.build()
}
