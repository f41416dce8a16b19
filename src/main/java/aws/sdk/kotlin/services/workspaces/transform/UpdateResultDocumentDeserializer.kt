/*
 * Reads one UpdateResult object through a Deserializer the caller already holds, so the object can
 * sit inside a larger JSON document. Description and UpdateAvailable are matched by their JSON
 * names in any order, and other keys are skipped. Once findNextFieldIndex returns null, the filled
 * builder is built.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.UpdateResult
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeUpdateResultDocument(deserializer: Deserializer): UpdateResult {
    val builder = UpdateResult.Builder()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val UPDATEAVAILABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("UpdateAvailable"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(UPDATEAVAILABLE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                UPDATEAVAILABLE_DESCRIPTOR.index -> builder.updateAvailable = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // A key missing from the input leaves that builder property unset, for example an Updates
    // object that holds only UpdateAvailable.
    return builder.build()
}
