/*
 * Reads a JSON object into a DefaultClientBrandingAttributes through its builder. Five field
 * descriptors name the known members and are registered in one object descriptor. The loop then
 * asks for each next field's index, matches it to a descriptor and sets the matching builder
 * property. It builds the result when no fields remain.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.DefaultClientBrandingAttributes
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDefaultClientBrandingAttributesDocument(deserializer: Deserializer): DefaultClientBrandingAttributes {
    val builder = DefaultClientBrandingAttributes.Builder()
    val FORGOTPASSWORDLINK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ForgotPasswordLink"))
    val LOGINMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("LoginMessage"))
    val LOGOURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogoUrl"))
    val SUPPORTEMAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SupportEmail"))
    val SUPPORTLINK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SupportLink"))
    // findNextFieldIndex reports fields by the index of a descriptor registered here, which is
    // what the when branches below compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FORGOTPASSWORDLINK_DESCRIPTOR)
        field(LOGINMESSAGE_DESCRIPTOR)
        field(LOGOURL_DESCRIPTOR)
        field(SUPPORTEMAIL_DESCRIPTOR)
        field(SUPPORTLINK_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has ended; any unknown member falls to else, where
            // skipValue consumes its value so the loop can go on to the next key.
            when (findNextFieldIndex()) {
                FORGOTPASSWORDLINK_DESCRIPTOR.index -> builder.forgotPasswordLink = deserializeString()

                LOGINMESSAGE_DESCRIPTOR.index -> builder.loginMessage =
                    deserializer.deserializeMap(LOGINMESSAGE_DESCRIPTOR) {
                        // A fresh map is built each time LoginMessage appears, so a repeated
                        // LoginMessage key replaces the earlier map on the builder.
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // entries with a null value are consumed but not kept
                            val v0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            // A key repeated inside the map keeps its last value.
                            map0[k0] = v0
                        }
                        map0
                    }

                LOGOURL_DESCRIPTOR.index -> builder.logoUrl = deserializeString()

                SUPPORTEMAIL_DESCRIPTOR.index -> builder.supportEmail = deserializeString()

                SUPPORTLINK_DESCRIPTOR.index -> builder.supportLink = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Members missing from the input stay unset on the builder.
    return builder.build()
}
