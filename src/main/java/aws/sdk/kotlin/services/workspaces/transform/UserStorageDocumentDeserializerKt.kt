/*
 * Reads a JSON object into a UserStorage. It matches keys against a single Capacity descriptor and
 * fills a builder, which becomes the model once the object ends.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.UserStorage
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeUserStorageDocument(deserializer: Deserializer): UserStorage {
    val builder = UserStorage.Builder()
    val CAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Capacity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAPACITY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields the index of the next described key, or null at the end of the
        // object. Values under any other key are skipped, so unknown keys don't stop the read.
        loop@while(true) {
            when (findNextFieldIndex()) {
                CAPACITY_DESCRIPTOR.index -> builder.capacity = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // If Capacity never appears, builder.capacity keeps its default when build runs.
    return builder.build()
}
