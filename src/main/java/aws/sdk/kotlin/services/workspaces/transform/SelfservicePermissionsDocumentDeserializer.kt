/*
 * Reads a SelfservicePermissions object from a supplied deserializer. Five string keys are each
 * mapped through ReconnectEnum.fromValue into the matching builder property. Any other key is
 * skipped, and the built value is returned once the object ends.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.ReconnectEnum
import aws.sdk.kotlin.services.workspaces.model.SelfservicePermissions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSelfservicePermissionsDocument(deserializer: Deserializer): SelfservicePermissions {
    val builder = SelfservicePermissions.Builder()
    val CHANGECOMPUTETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChangeComputeType"))
    val INCREASEVOLUMESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IncreaseVolumeSize"))
    val REBUILDWORKSPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RebuildWorkspace"))
    val RESTARTWORKSPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RestartWorkspace"))
    val SWITCHRUNNINGMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SwitchRunningMode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANGECOMPUTETYPE_DESCRIPTOR)
        field(INCREASEVOLUMESIZE_DESCRIPTOR)
        field(REBUILDWORKSPACE_DESCRIPTOR)
        field(RESTARTWORKSPACE_DESCRIPTOR)
        field(SWITCHRUNNINGMODE_DESCRIPTOR)
    }
    // Each key sets only its own property. A body holding just "RebuildWorkspace" sets
    // rebuildWorkspace and leaves the other four unset, and a repeated key keeps its last value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // All five keys share the ReconnectEnum.fromValue mapping. Adding a key needs a
                // new descriptor, a field() call in OBJ_DESCRIPTOR and a branch here; without the
                // branch the key would fall into skipValue.
                CHANGECOMPUTETYPE_DESCRIPTOR.index -> builder.changeComputeType = ReconnectEnum.fromValue(deserializeString())
                INCREASEVOLUMESIZE_DESCRIPTOR.index -> builder.increaseVolumeSize = ReconnectEnum.fromValue(deserializeString())
                REBUILDWORKSPACE_DESCRIPTOR.index -> builder.rebuildWorkspace = ReconnectEnum.fromValue(deserializeString())
                RESTARTWORKSPACE_DESCRIPTOR.index -> builder.restartWorkspace = ReconnectEnum.fromValue(deserializeString())
                SWITCHRUNNINGMODE_DESCRIPTOR.index -> builder.switchRunningMode = ReconnectEnum.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
