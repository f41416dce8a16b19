/*
 * Reads a JSON object of workspace properties into a WorkspaceProperties using the same
 * descriptor-and-loop pattern. Each JSON key is mapped by descriptor index to a builder property.
 * Strings for compute type and running mode become enum values through fromValue, and the sizes
 * and timeout are read as integers.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.Compute
import aws.sdk.kotlin.services.workspaces.model.RunningMode
import aws.sdk.kotlin.services.workspaces.model.WorkspaceProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeWorkspacePropertiesDocument(deserializer: Deserializer): WorkspaceProperties {
    val builder = WorkspaceProperties.Builder()
    val COMPUTETYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ComputeTypeName"))
    val ROOTVOLUMESIZEGIB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("RootVolumeSizeGib"))
    val RUNNINGMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RunningMode"))
    val RUNNINGMODEAUTOSTOPTIMEOUTINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("RunningModeAutoStopTimeoutInMinutes"))
    val USERVOLUMESIZEGIB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("UserVolumeSizeGib"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPUTETYPENAME_DESCRIPTOR)
        field(ROOTVOLUMESIZEGIB_DESCRIPTOR)
        field(RUNNINGMODE_DESCRIPTOR)
        field(RUNNINGMODEAUTOSTOPTIMEOUTINMINUTES_DESCRIPTOR)
        field(USERVOLUMESIZEGIB_DESCRIPTOR)
    }

    // For example {"RootVolumeSizeGib": 80, "Extra": 1} sets rootVolumeSizeGib to 80, skips Extra
    // through the else branch, and leaves the other four properties unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                COMPUTETYPENAME_DESCRIPTOR.index -> builder.computeTypeName = Compute.fromValue(deserializeString())
                ROOTVOLUMESIZEGIB_DESCRIPTOR.index -> builder.rootVolumeSizeGib = deserializeInt()
                RUNNINGMODE_DESCRIPTOR.index -> builder.runningMode = RunningMode.fromValue(deserializeString())
                // The timeout is read as a plain integer; no range is checked here, so whatever
                // number the input holds reaches the builder.
                RUNNINGMODEAUTOSTOPTIMEOUTINMINUTES_DESCRIPTOR.index -> builder.runningModeAutoStopTimeoutInMinutes = deserializeInt()
                USERVOLUMESIZEGIB_DESCRIPTOR.index -> builder.userVolumeSizeGib = deserializeInt()
                // Reaching the end of the object returns null and ends the loop before build()
                // runs.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
