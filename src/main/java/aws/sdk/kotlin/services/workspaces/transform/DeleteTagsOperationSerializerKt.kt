/*
 * Encodes a DeleteTagsRequest as the JSON object sent in the request body. Field descriptors map
 * the ResourceId and TagKeys members to their JSON keys, and the object descriptor groups them.
 * serializeStruct then writes each non-null member, and the serializer's bytes are returned.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.DeleteTagsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteTagsOperationBody(context: ExecutionContext, input: DeleteTagsRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call, and each serial name becomes the key written in
    // the output.
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))
    val TAGKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TagKeys"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCEID_DESCRIPTOR)
        field(TAGKEYS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null resourceId is left out of the object rather than written as null.
        input.resourceId?.let { field(RESOURCEID_DESCRIPTOR, it) }
        // A null tagKeys leaves out the TagKeys key entirely, while tagKeys = ["a", "b"] writes
        // "TagKeys":["a","b"] in list order.
        if (input.tagKeys != null) {
            listField(TAGKEYS_DESCRIPTOR) {
                for (el0 in input.tagKeys) {
                    serializeString(el0)
                }
            }
        }
    }
    // The bytes are taken after serializeStruct returns, so they hold the finished object.
    return serializer.toByteArray()
}
