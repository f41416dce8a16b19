/*
 * Reads one JSON object describing a WorkSpaces directory into a WorkspaceDirectory through its
 * builder. The function declares one field descriptor per JSON member name and registers them all
 * in an object descriptor. deserializeStruct then streams the members in whatever order they
 * arrive, and the index of each member picks a branch. A branch decodes a string, an enum, a
 * string list, or a nested structure, the last by handing the same deserializer to another
 * document function. Builder properties whose members are absent from the input are never
 * assigned.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.Tenancy
import aws.sdk.kotlin.services.workspaces.model.WorkspaceDirectory
import aws.sdk.kotlin.services.workspaces.model.WorkspaceDirectoryState
import aws.sdk.kotlin.services.workspaces.model.WorkspaceDirectoryType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The deserializer must be positioned at the start of the object. The function reads through the
 * end of that object, so the caller's stream continues after it.
 */
fun deserializeWorkspaceDirectoryDocument(deserializer: Deserializer): WorkspaceDirectory {
    val builder = WorkspaceDirectory.Builder()
        // These descriptors are rebuilt on every call. Each branch below matches on an index that
        // the descriptor gets when it is registered in OBJ_DESCRIPTOR.
        val ALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Alias"))
    val CUSTOMERUSERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CustomerUserName"))
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val DIRECTORYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryName"))
    val DIRECTORYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryType"))
    val DNSIPADDRESSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DnsIpAddresses"))
    val IAMROLEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IamRoleId"))
    val REGISTRATIONCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RegistrationCode"))
    val SELFSERVICEPERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SelfservicePermissions"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("State"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SubnetIds"))
    val TENANCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Tenancy"))
    val WORKSPACEACCESSPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("WorkspaceAccessProperties"))
    val WORKSPACECREATIONPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("WorkspaceCreationProperties"))
    val WORKSPACESECURITYGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkspaceSecurityGroupId"))
    // Unlike its neighbours, this member name starts with a lowercase letter, and it is used
    // exactly as written.
    val IPGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ipGroupIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALIAS_DESCRIPTOR)
        field(CUSTOMERUSERNAME_DESCRIPTOR)
        field(DIRECTORYID_DESCRIPTOR)
        field(DIRECTORYNAME_DESCRIPTOR)
        field(DIRECTORYTYPE_DESCRIPTOR)
        field(DNSIPADDRESSES_DESCRIPTOR)
        field(IAMROLEID_DESCRIPTOR)
        field(REGISTRATIONCODE_DESCRIPTOR)
        field(SELFSERVICEPERMISSIONS_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
        field(TENANCY_DESCRIPTOR)
        field(WORKSPACEACCESSPROPERTIES_DESCRIPTOR)
        field(WORKSPACECREATIONPROPERTIES_DESCRIPTOR)
        field(WORKSPACESECURITYGROUPID_DESCRIPTOR)
        field(IPGROUPIDS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null once the object has no more members. A member with
            // no matching descriptor falls to skipValue, which consumes its value so the next
            // lookup starts at the following member.
            when (findNextFieldIndex()) {
                ALIAS_DESCRIPTOR.index -> builder.alias = deserializeString()
                CUSTOMERUSERNAME_DESCRIPTOR.index -> builder.customerUserName = deserializeString()
                DIRECTORYID_DESCRIPTOR.index -> builder.directoryId = deserializeString()
                DIRECTORYNAME_DESCRIPTOR.index -> builder.directoryName = deserializeString()
                // The raw string is converted to the enum by fromValue; the other enum members
                // (state, tenancy) follow the same pattern.
                DIRECTORYTYPE_DESCRIPTOR.index -> builder.directoryType = WorkspaceDirectoryType.fromValue(deserializeString())
                DNSIPADDRESSES_DESCRIPTOR.index -> {
                    // A fresh list is built each time this member is read, so a repeated member
                    // replaces the earlier list. An empty JSON array yields an empty list rather
                    // than leaving the property unassigned.
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(DNSIPADDRESSES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                    }
                    builder.dnsIpAddresses = col0
                }
                IAMROLEID_DESCRIPTOR.index -> builder.iamRoleId = deserializeString()
                REGISTRATIONCODE_DESCRIPTOR.index -> builder.registrationCode = deserializeString()
                // The nested object is read from the same stream position by its own document
                // function, and control returns here after that object ends.
                SELFSERVICEPERMISSIONS_DESCRIPTOR.index -> builder.selfservicePermissions = deserializeSelfservicePermissionsDocument(deserializer)
                STATE_DESCRIPTOR.index -> builder.state = WorkspaceDirectoryState.fromValue(deserializeString())
                SUBNETIDS_DESCRIPTOR.index -> {
                    val col1 = mutableListOf<String>()
                    deserializer.deserializeList(SUBNETIDS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null subnet entries are dropped the same way as in the DNS address
                            // list.
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            col1.add(el0)
                        }
                    }
                    builder.subnetIds = col1
                }
                TENANCY_DESCRIPTOR.index -> builder.tenancy = Tenancy.fromValue(deserializeString())
                WORKSPACEACCESSPROPERTIES_DESCRIPTOR.index -> builder.workspaceAccessProperties = deserializeWorkspaceAccessPropertiesDocument(deserializer)
                // The member named WorkspaceCreationProperties is decoded by the
                // DefaultWorkspaceCreationProperties document function.
                WORKSPACECREATIONPROPERTIES_DESCRIPTOR.index -> builder.workspaceCreationProperties = deserializeDefaultWorkspaceCreationPropertiesDocument(deserializer)
                WORKSPACESECURITYGROUPID_DESCRIPTOR.index -> builder.workspaceSecurityGroupId = deserializeString()
                IPGROUPIDS_DESCRIPTOR.index -> {
                    val col2 = mutableListOf<String>()
                    deserializer.deserializeList(IPGROUPIDS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null entries are skipped here too, so the list holds only the
                            // non-null IP group ids.
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            col2.add(el0)
                        }
                    }
                    builder.ipGroupIds = col2
                }
                // Leaving the labelled loop lets deserializeStruct finish reading the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Building happens only after the whole object has been consumed, so every member read above
    // is already set on the builder.
    return builder.build()
}
