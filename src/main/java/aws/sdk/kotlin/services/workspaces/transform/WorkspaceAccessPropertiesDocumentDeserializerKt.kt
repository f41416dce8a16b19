/*
 * Reads a JSON object of per-device-type access settings into WorkspaceAccessProperties. Eight
 * string descriptors, one per device type, are grouped in an object descriptor. The read loop
 * takes each matched key's string, passes it through AccessPropertyValue.fromValue, and stores the
 * result on the matching builder property. Keys that are not described are skipped, and the model
 * is built when the object ends.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.AccessPropertyValue
import aws.sdk.kotlin.services.workspaces.model.WorkspaceAccessProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeWorkspaceAccessPropertiesDocument(deserializer: Deserializer): WorkspaceAccessProperties {
    val builder = WorkspaceAccessProperties.Builder()
    // Incoming keys are matched against these names. A key that fits none of them goes to the skip
    // branch, and no property is set from it.
    val DEVICETYPEANDROID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeviceTypeAndroid"))
    val DEVICETYPECHROMEOS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeviceTypeChromeOs"))
    val DEVICETYPEIOS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeviceTypeIos"))
    val DEVICETYPELINUX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeviceTypeLinux"))
    val DEVICETYPEOSX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeviceTypeOsx"))
    val DEVICETYPEWEB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeviceTypeWeb"))
    val DEVICETYPEWINDOWS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeviceTypeWindows"))
    val DEVICETYPEZEROCLIENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeviceTypeZeroClient"))
    // The order of the field calls fixes the descriptor indices that the when branches below
    // compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEVICETYPEANDROID_DESCRIPTOR)
        field(DEVICETYPECHROMEOS_DESCRIPTOR)
        field(DEVICETYPEIOS_DESCRIPTOR)
        field(DEVICETYPELINUX_DESCRIPTOR)
        field(DEVICETYPEOSX_DESCRIPTOR)
        field(DEVICETYPEWEB_DESCRIPTOR)
        field(DEVICETYPEWINDOWS_DESCRIPTOR)
        field(DEVICETYPEZEROCLIENT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops once per key in the object. A null index marks the end of the object and exits
        // through the labelled break.
        loop@while(true) {
            when (findNextFieldIndex()) {
                // Every device type goes through the same two steps: the raw string is read first,
                // then AccessPropertyValue.fromValue converts it before it is stored on the
                // builder.
                DEVICETYPEANDROID_DESCRIPTOR.index -> builder.deviceTypeAndroid = AccessPropertyValue.fromValue(deserializeString())
                DEVICETYPECHROMEOS_DESCRIPTOR.index -> builder.deviceTypeChromeOs = AccessPropertyValue.fromValue(deserializeString())
                DEVICETYPEIOS_DESCRIPTOR.index -> builder.deviceTypeIos = AccessPropertyValue.fromValue(deserializeString())
                DEVICETYPELINUX_DESCRIPTOR.index -> builder.deviceTypeLinux = AccessPropertyValue.fromValue(deserializeString())
                DEVICETYPEOSX_DESCRIPTOR.index -> builder.deviceTypeOsx = AccessPropertyValue.fromValue(deserializeString())
                DEVICETYPEWEB_DESCRIPTOR.index -> builder.deviceTypeWeb = AccessPropertyValue.fromValue(deserializeString())
                DEVICETYPEWINDOWS_DESCRIPTOR.index -> builder.deviceTypeWindows = AccessPropertyValue.fromValue(deserializeString())
                DEVICETYPEZEROCLIENT_DESCRIPTOR.index -> builder.deviceTypeZeroClient = AccessPropertyValue.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Properties whose keys were absent keep their builder defaults. A key that repeats is
    // assigned again, so its last value wins.
    return builder.build()
}
