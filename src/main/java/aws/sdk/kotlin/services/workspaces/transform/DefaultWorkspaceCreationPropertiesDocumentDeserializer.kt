/*
 * Reads the default creation settings object: two strings and four booleans, each matched by its
 * JSON key. Unknown keys are skipped and missing keys stay null in the built value. The caller
 * supplies a deserializer already positioned at the object.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.DefaultWorkspaceCreationProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDefaultWorkspaceCreationPropertiesDocument(deserializer: Deserializer): DefaultWorkspaceCreationProperties {
    val builder = DefaultWorkspaceCreationProperties.Builder()
    val CUSTOMSECURITYGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CustomSecurityGroupId"))
    val DEFAULTOU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultOu"))
    val ENABLEINTERNETACCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EnableInternetAccess"))
    val ENABLEMAINTENANCEMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EnableMaintenanceMode"))
    val ENABLEWORKDOCS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EnableWorkDocs"))
    val USERENABLEDASLOCALADMINISTRATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("UserEnabledAsLocalAdministrator"))
    // The object descriptor must list every field descriptor, since findNextFieldIndex can only
    // return indexes for fields registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMSECURITYGROUPID_DESCRIPTOR)
        field(DEFAULTOU_DESCRIPTOR)
        field(ENABLEINTERNETACCESS_DESCRIPTOR)
        field(ENABLEMAINTENANCEMODE_DESCRIPTOR)
        field(ENABLEWORKDOCS_DESCRIPTOR)
        field(USERENABLEDASLOCALADMINISTRATOR_DESCRIPTOR)
    }
    // The loop runs until findNextFieldIndex returns null at the end of the object, so keys can
    // arrive in any order.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // String values are stored as read, with no trimming or validation.
                CUSTOMSECURITYGROUPID_DESCRIPTOR.index -> builder.customSecurityGroupId = deserializeString()
                DEFAULTOU_DESCRIPTOR.index -> builder.defaultOu = deserializeString()
                // A key that is present with true or false sets its flag; an absent key leaves the
                // flag null rather than false.
                ENABLEINTERNETACCESS_DESCRIPTOR.index -> builder.enableInternetAccess = deserializeBoolean()
                ENABLEMAINTENANCEMODE_DESCRIPTOR.index -> builder.enableMaintenanceMode = deserializeBoolean()
                ENABLEWORKDOCS_DESCRIPTOR.index -> builder.enableWorkDocs = deserializeBoolean()
                USERENABLEDASLOCALADMINISTRATOR_DESCRIPTOR.index -> builder.userEnabledAsLocalAdministrator = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Returns the populated value; no field is required.
    return builder.build()
}
