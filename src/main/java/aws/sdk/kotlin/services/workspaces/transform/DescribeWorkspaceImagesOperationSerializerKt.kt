/*
 * Builds the JSON body for listing images: four optional keys, each written only when the request
 * value is non-null, with the finished bytes returned.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.DescribeWorkspaceImagesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeWorkspaceImagesOperationBody(context: ExecutionContext, input: DescribeWorkspaceImagesRequest): ByteArray {
    val serializer = JsonSerializer()
    val IMAGEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ImageIds"))
    val IMAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ImageType"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IMAGEIDS_DESCRIPTOR)
        field(IMAGETYPE_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    // Keys are written in call order: ImageIds, ImageType, NextToken, MaxResults.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null id list omits ImageIds; an empty list writes the key with no elements.
        if (input.imageIds != null) {
            listField(IMAGEIDS_DESCRIPTOR) {
                for (el0 in input.imageIds) {
                    serializeString(el0)
                }
            }
        }
        // The image type is sent as its value string, not as the Kotlin object.
        input.imageType?.let { field(IMAGETYPE_DESCRIPTOR, it.value) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // MaxResults is written as given, with no range check here.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
