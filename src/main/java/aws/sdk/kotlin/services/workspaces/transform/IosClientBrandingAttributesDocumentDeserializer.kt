/*
 * Reads an IosClientBrandingAttributes value from a JSON object at the deserializer's current
 * position. Each of the seven keys is matched through its descriptor's index to one builder
 * property, and unknown keys are skipped. Keys may therefore arrive in any order or be absent. The
 * loop stops at the end of the object, and only then is the builder built. LoginMessage is a
 * nested string-to-string map, collected into a new mutable map.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.IosClientBrandingAttributes
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeIosClientBrandingAttributesDocument(deserializer: Deserializer) : IosClientBrandingAttributes {
    val builder = IosClientBrandingAttributes.Builder()

    val FORGOTPASSWORDLINK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ForgotPasswordLink"))
    val LOGINMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("LoginMessage"))
    val LOGO2XURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Logo2xUrl"))
    val LOGO3XURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Logo3xUrl"))
    val LOGOURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogoUrl"))
    val SUPPORTEMAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SupportEmail"))
    val SUPPORTLINK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SupportLink"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FORGOTPASSWORDLINK_DESCRIPTOR)
        field(LOGINMESSAGE_DESCRIPTOR)
        field(LOGO2XURL_DESCRIPTOR)
        field(LOGO3XURL_DESCRIPTOR)
        field(LOGOURL_DESCRIPTOR)
        field(SUPPORTEMAIL_DESCRIPTOR)
        field(SUPPORTLINK_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FORGOTPASSWORDLINK_DESCRIPTOR.index -> builder.forgotPasswordLink = deserializeString()
                // The nested map is read through the outer deserializer, with its own entry cursor
                // inside the block. A repeated LoginMessage key replaces the earlier map rather
                // than merging into it.
                LOGINMESSAGE_DESCRIPTOR.index -> builder.loginMessage =
                    deserializer.deserializeMap(LOGINMESSAGE_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // entries with a null value are consumed and dropped
                            val v0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            // A key repeated inside the map keeps its last value; for example,
                            // {"en":"a","en":"b"} stores "b" under "en".
                            map0[k0] = v0
                        }
                        map0
                    }
                // A repeated scalar key overwrites the builder property, so the last occurrence
                // wins.
                LOGO2XURL_DESCRIPTOR.index -> builder.logo2XUrl = deserializeString()
                LOGO3XURL_DESCRIPTOR.index -> builder.logo3XUrl = deserializeString()
                LOGOURL_DESCRIPTOR.index -> builder.logoUrl = deserializeString()
                SUPPORTEMAIL_DESCRIPTOR.index -> builder.supportEmail = deserializeString()
                SUPPORTLINK_DESCRIPTOR.index -> builder.supportLink = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Reached even when no key matched, so an empty object yields a value with none of these
    // properties set.
    return builder.build()
}
