/*
 * Writes a WorkspaceAccessProperties value as a JSON object through the smithy serde Serializer.
 * Each call builds one string-kind field descriptor per device type, registers them all in an
 * object descriptor, and then writes only the properties that are non-null, each as its enum's
 * `value` string. No state is kept between calls, because the descriptors are rebuilt on every
 * invocation.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.WorkspaceAccessProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeWorkspaceAccessPropertiesDocument(serializer: Serializer, input: WorkspaceAccessProperties) {
    // Every device type is written with SerialKind.String. The JSON name given in each descriptor
    // is the key that appears in the output, so it must match the wire name exactly.
    val DEVICETYPEANDROID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeviceTypeAndroid"))
    val DEVICETYPECHROMEOS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeviceTypeChromeOs"))
    val DEVICETYPEIOS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeviceTypeIos"))
    val DEVICETYPELINUX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeviceTypeLinux"))
    val DEVICETYPEOSX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeviceTypeOsx"))
    val DEVICETYPEWEB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeviceTypeWeb"))
    val DEVICETYPEWINDOWS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeviceTypeWindows"))
    val DEVICETYPEZEROCLIENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeviceTypeZeroClient"))
    // Fields are registered here in alphabetical order, while the writes below run in another
    // order. Each write names its own descriptor directly, so the two orders do not need to match.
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

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped entirely, so an unset device type produces no key rather than
        // a JSON null. For example, if only deviceTypeWeb is set, the object contains just a
        // DeviceTypeWeb entry.
        input.deviceTypeWindows?.let { field(DEVICETYPEWINDOWS_DESCRIPTOR, it.value) }
        input.deviceTypeOsx?.let { field(DEVICETYPEOSX_DESCRIPTOR, it.value) }
        input.deviceTypeWeb?.let { field(DEVICETYPEWEB_DESCRIPTOR, it.value) }
        input.deviceTypeIos?.let { field(DEVICETYPEIOS_DESCRIPTOR, it.value) }
        input.deviceTypeAndroid?.let { field(DEVICETYPEANDROID_DESCRIPTOR, it.value) }
        input.deviceTypeChromeOs?.let { field(DEVICETYPECHROMEOS_DESCRIPTOR, it.value) }
        input.deviceTypeZeroClient?.let { field(DEVICETYPEZEROCLIENT_DESCRIPTOR, it.value) }
        input.deviceTypeLinux?.let { field(DEVICETYPELINUX_DESCRIPTOR, it.value) }
    }
}
