/*
 * Writes a DefaultImportClientBrandingAttributes as a JSON object. Five descriptors name its
 * members, and only non-null properties are written, so null ones are left out entirely. The logo
 * bytes are sent as a Base64 string, and the login message map is written entry by entry.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.DefaultImportClientBrandingAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.util.encodeBase64String

internal fun serializeDefaultImportClientBrandingAttributesDocument(serializer: Serializer, input: DefaultImportClientBrandingAttributes) {
    val FORGOTPASSWORDLINK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ForgotPasswordLink"))
    val LOGINMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("LoginMessage"))
    val LOGO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("Logo"))
    val SUPPORTEMAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SupportEmail"))
    val SUPPORTLINK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SupportLink"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FORGOTPASSWORDLINK_DESCRIPTOR)
        field(LOGINMESSAGE_DESCRIPTOR)
        field(LOGO_DESCRIPTOR)
        field(SUPPORTEMAIL_DESCRIPTOR)
        field(SUPPORTLINK_DESCRIPTOR)
    }

    // Fields come out in the order of the calls below, with Logo first, not in the order they were
    // registered in the descriptor.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Base64 turns the raw bytes into text, so 3 bytes become 4 characters.
            input.logo?.let { field(LOGO_DESCRIPTOR, it.encodeBase64String()) }
            input.supportEmail?.let { field(SUPPORTEMAIL_DESCRIPTOR, it) }
            input.supportLink?.let { field(SUPPORTLINK_DESCRIPTOR, it) }
            input.forgotPasswordLink?.let { field(FORGOTPASSWORDLINK_DESCRIPTOR, it) }
            // The null check covers only a missing map; an empty map is still written, as a map
            // with no entries.
            if (input.loginMessage != null) {
                mapField(LOGINMESSAGE_DESCRIPTOR) {
                    for ((key, value) in input.loginMessage) {
                        // Entries are written in the map's own iteration order.
                        entry(key, value)
                    }
                }
            }
            }
}
