/*
 * Reads a RootStorage object from a supplied deserializer, keeping its "Capacity" key as a plain
 * string, and returns the built value.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.RootStorage
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRootStorageDocument(deserializer: Deserializer): RootStorage {
    val builder = RootStorage.Builder()
    val CAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Capacity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAPACITY_DESCRIPTOR)
    }
    // Other keys are skipped and a null index ends the loop. So {"Capacity":"80"} gives capacity
    // "80", while an empty object builds a RootStorage with capacity unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                CAPACITY_DESCRIPTOR.index -> builder.capacity = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
