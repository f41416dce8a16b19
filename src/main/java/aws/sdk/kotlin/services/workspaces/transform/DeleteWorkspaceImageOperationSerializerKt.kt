/*
 * Turns a DeleteWorkspaceImage request into the bytes of a JSON body by describing the single
 * ImageId field and writing one object through a fresh JsonSerializer.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.DeleteWorkspaceImageRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteWorkspaceImageOperationBody(context: ExecutionContext, input: DeleteWorkspaceImageRequest): ByteArray {
    val serializer = JsonSerializer()
    val IMAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ImageId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IMAGEID_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null imageId writes no key, leaving an empty object, while an imageId of img-1 gives
        // one ImageId entry holding that string.
        input.imageId?.let { field(IMAGEID_DESCRIPTOR, it) }
    }
    
    return serializer.toByteArray()
}
