/*
 * Writes a UserStorage as a JSON object whose only possible key is Capacity, using the same
 * descriptor shape that deserializeUserStorageDocument reads. Output goes into the serializer
 * passed in, and nothing is returned.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.UserStorage
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUserStorageDocument(serializer: Serializer, input: UserStorage) {
    val CAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Capacity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAPACITY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null capacity writes no key, which leaves an empty object, {}.
        input.capacity?.let { field(CAPACITY_DESCRIPTOR, it) }
    }
}
