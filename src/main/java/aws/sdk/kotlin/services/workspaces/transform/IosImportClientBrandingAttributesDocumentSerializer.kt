/*
 * Writes an IosImportClientBrandingAttributes value as a JSON object into the given serializer.
 * Each non-null property becomes one field under its descriptor's JSON name, and null properties
 * are left out entirely. The three logo byte arrays are written as Base64 strings, and
 * LoginMessage is written as a nested map with one member per entry.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.IosImportClientBrandingAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.util.encodeBase64String

fun serializeIosImportClientBrandingAttributesDocument(serializer: Serializer, input: IosImportClientBrandingAttributes) {
    val FORGOTPASSWORDLINK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ForgotPasswordLink"))
    val LOGINMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("LoginMessage"))
    val LOGO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("Logo"))
    val LOGO2X_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("Logo2x"))
    val LOGO3X_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("Logo3x"))
    val SUPPORTEMAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SupportEmail"))
    val SUPPORTLINK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SupportLink"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FORGOTPASSWORDLINK_DESCRIPTOR)
        field(LOGINMESSAGE_DESCRIPTOR)
        field(LOGO_DESCRIPTOR)
        field(LOGO2X_DESCRIPTOR)
        field(LOGO3X_DESCRIPTOR)
        field(SUPPORTEMAIL_DESCRIPTOR)
        field(SUPPORTLINK_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Base64 turns every 3 bytes into 4 characters; for example, the bytes 0x01 0x02 0x03
        // become the string "AQID".
        input.logo?.let {field(LOGO_DESCRIPTOR, it.encodeBase64String())}
        input.logo2X?.let {field(LOGO2X_DESCRIPTOR, it.encodeBase64String())}
        input.logo3X?.let {field(LOGO3X_DESCRIPTOR, it.encodeBase64String())}
        input.supportEmail?.let {field(SUPPORTEMAIL_DESCRIPTOR, it)}
        input.supportLink?.let {field(SUPPORTLINK_DESCRIPTOR, it)}
        input.forgotPasswordLink?.let {field(FORGOTPASSWORDLINK_DESCRIPTOR, it)}
        // Only a null map is omitted, so an empty map is still written as an empty nested object.
        input.loginMessage?.let {
            mapField(LOGINMESSAGE_DESCRIPTOR) {
                // Entries are written in the map's own iteration order, each key paired with its
                // string value.
                for ((key, value) in it) {
                    entry(key, value)
                }
            }
        }
    }
}
