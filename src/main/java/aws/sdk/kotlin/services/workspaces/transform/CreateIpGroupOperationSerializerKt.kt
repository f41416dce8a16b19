/*
 * Builds the JSON request body for creating an IP group. Descriptors name the four JSON keys. The
 * serializeStruct block then writes only the fields that are non-null on the request, handing each
 * rule and tag element to its own document serializer, and the finished bytes are returned.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.CreateIpGroupRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateIpGroupOperationBody(context: ExecutionContext, input: CreateIpGroupRequest): ByteArray {
    val serializer = JsonSerializer()
    val GROUPDESC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GroupDesc"))
    val GROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GroupName"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val USERRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("UserRules"))
    // Descriptors are registered alphabetically, but the keys appear in the order the block below
    // writes them: name, description, rules, tags.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GROUPDESC_DESCRIPTOR)
        field(GROUPNAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(USERRULES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.groupName?.let { field(GROUPNAME_DESCRIPTOR, it) }
        input.groupDesc?.let { field(GROUPDESC_DESCRIPTOR, it) }
        // A null list is omitted entirely, while an empty list still writes the key with an empty
        // array.
        if (input.userRules != null) {
            listField(USERRULES_DESCRIPTOR) {
                for (el0 in input.userRules) {
                    // Each rule element goes through asSdkSerializable, so
                    // serializeIpRuleItemDocument writes that element into the array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeIpRuleItemDocument))
                }
            }
        }
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    // Tags use serializeTagDocument the same way.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
