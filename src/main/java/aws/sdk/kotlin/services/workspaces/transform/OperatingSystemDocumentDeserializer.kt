/*
 * Reads an OperatingSystem object from a supplied deserializer, mapping its "Type" key to an
 * OperatingSystemType, and returns the built value.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.OperatingSystem
import aws.sdk.kotlin.services.workspaces.model.OperatingSystemType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOperatingSystemDocument(deserializer: Deserializer): OperatingSystem {
    val builder = OperatingSystem.Builder()
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TYPE_DESCRIPTOR)
    }
    // Keys are read until findNextFieldIndex returns null, and keys other than "Type" are skipped.
    // So {"Type":"X","Extra":1} sets only type, and an empty object leaves it unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The string goes through OperatingSystemType.fromValue, so the builder holds the
                // enum form rather than the raw text.
                TYPE_DESCRIPTOR.index -> builder.type = OperatingSystemType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
