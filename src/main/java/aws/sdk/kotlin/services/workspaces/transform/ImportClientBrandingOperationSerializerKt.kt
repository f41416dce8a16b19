/*
 * Builds the JSON body for importing client branding: a resource id string plus up to six
 * per-device branding objects. Each non-null device entry is written as a struct through a
 * document serializer function passed to field.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.ImportClientBrandingRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeImportClientBrandingOperationBody(context: ExecutionContext, input: ImportClientBrandingRequest): ByteArray {
    val serializer = JsonSerializer()
    val DEVICETYPEANDROID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DeviceTypeAndroid"))
    val DEVICETYPEIOS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DeviceTypeIos"))
    val DEVICETYPELINUX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DeviceTypeLinux"))
    val DEVICETYPEOSX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DeviceTypeOsx"))
    val DEVICETYPEWEB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DeviceTypeWeb"))
    val DEVICETYPEWINDOWS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DeviceTypeWindows"))
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))
    // All seven keys are registered, but only the ones written below appear in the output.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEVICETYPEANDROID_DESCRIPTOR)
        field(DEVICETYPEIOS_DESCRIPTOR)
        field(DEVICETYPELINUX_DESCRIPTOR)
        field(DEVICETYPEOSX_DESCRIPTOR)
        field(DEVICETYPEWEB_DESCRIPTOR)
        field(DEVICETYPEWINDOWS_DESCRIPTOR)
        field(RESOURCEID_DESCRIPTOR)
    }

    // Written in this order: resource id, Windows, Osx, Android, iOS, Linux, web. Null entries are
    // left out entirely.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.resourceId?.let { field(RESOURCEID_DESCRIPTOR, it) }
        // Passing a function reference to field pairs the struct with its serializer, so the
        // nested document is written under DeviceTypeWindows.
        input.deviceTypeWindows?.let { field(DEVICETYPEWINDOWS_DESCRIPTOR, it, ::serializeDefaultImportClientBrandingAttributesDocument) }
        input.deviceTypeOsx?.let { field(DEVICETYPEOSX_DESCRIPTOR, it, ::serializeDefaultImportClientBrandingAttributesDocument) }
        input.deviceTypeAndroid?.let { field(DEVICETYPEANDROID_DESCRIPTOR, it, ::serializeDefaultImportClientBrandingAttributesDocument) }
        // Only the iOS entry uses serializeIosImportClientBrandingAttributesDocument; the other
        // five share serializeDefaultImportClientBrandingAttributesDocument.
        input.deviceTypeIos?.let { field(DEVICETYPEIOS_DESCRIPTOR, it, ::serializeIosImportClientBrandingAttributesDocument) }
        input.deviceTypeLinux?.let { field(DEVICETYPELINUX_DESCRIPTOR, it, ::serializeDefaultImportClientBrandingAttributesDocument) }
        input.deviceTypeWeb?.let { field(DEVICETYPEWEB_DESCRIPTOR, it, ::serializeDefaultImportClientBrandingAttributesDocument) }
    }
    // Returns the serialized bytes; when every input is null, the result is an object with no
    // keys.
    return serializer.toByteArray()
}
