/*
 * Builds the JSON request body for creating an updated workspace image. The field descriptors are
 * rebuilt on each call and registered on one object descriptor. The struct is then written with
 * only the request members that are non-null. Tags are written as a list, with each element handed
 * to serializeTagDocument. The serializer's accumulated bytes are returned as the body.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.CreateUpdatedWorkspaceImageRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateUpdatedWorkspaceImageOperationBody(context: ExecutionContext, input: CreateUpdatedWorkspaceImageRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val SOURCEIMAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceImageId"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    // The object descriptor groups the four member descriptors so that serializeStruct knows which
    // JSON keys belong to this object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SOURCEIMAGEID_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is skipped, so its key is left out of the JSON rather than written as
        // null.
        input.description?.let{field(DESCRIPTION_DESCRIPTOR, it)}
        input.name?.let{field(NAME_DESCRIPTOR, it)}
        input.sourceImageId?.let{field(SOURCEIMAGEID_DESCRIPTOR, it)}
        // A null tag list writes no Tags key, while an empty list writes an empty JSON array.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for(el0 in input.tags) {
                    // Each tag is wrapped as serializable through serializeTagDocument, which
                    // writes that tag's own nested object into the array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }

    return serializer.toByteArray()
}
