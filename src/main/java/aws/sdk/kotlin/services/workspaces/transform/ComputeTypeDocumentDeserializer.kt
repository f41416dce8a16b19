/*
 * Reads a ComputeType JSON object, mapping its Name string through Compute.fromValue and skipping
 * any other key. The caller passes the shared deserializer positioned at the object.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.Compute
import aws.sdk.kotlin.services.workspaces.model.ComputeType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeComputeTypeDocument(deserializer: Deserializer): ComputeType {
    val builder = ComputeType.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // Name becomes a Compute value rather than a raw string, so fromValue decides
                // which case an unfamiliar name maps to.
                NAME_DESCRIPTOR.index -> builder.name = Compute.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // An absent Name leaves the builder's name null in the result.
    return builder.build()
}
