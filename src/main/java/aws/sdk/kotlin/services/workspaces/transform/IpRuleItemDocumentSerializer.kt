/*
 * Writes an IpRuleItem as an object with the keys "ipRule" and "ruleDesc", each taken from the
 * matching property of the input.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.IpRuleItem
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeIpRuleItemDocument(serializer: Serializer, input: IpRuleItem) {
    val IPRULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ipRule"))
    val RULEDESC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ruleDesc"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IPRULE_DESCRIPTOR)
        field(RULEDESC_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.ipRule?.let { field(IPRULE_DESCRIPTOR, it) }
        input.ruleDesc?.let { field(RULEDESC_DESCRIPTOR, it) }
    }
}
