/*
 * Writes a WorkspaceProperties value as a JSON object through the smithy serializer: five field
 * descriptors tie each property to its JSON key and value kind, an object descriptor groups them,
 * and serializeStruct emits the fields inside one object.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.WorkspaceProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeWorkspacePropertiesDocument(serializer: Serializer, input: WorkspaceProperties) {
    val COMPUTETYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ComputeTypeName"))
    val ROOTVOLUMESIZEGIB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("RootVolumeSizeGib"))
    val RUNNINGMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RunningMode"))
    val RUNNINGMODEAUTOSTOPTIMEOUTINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("RunningModeAutoStopTimeoutInMinutes"))
    val USERVOLUMESIZEGIB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("UserVolumeSizeGib"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPUTETYPENAME_DESCRIPTOR) // computeTypeName
        field(ROOTVOLUMESIZEGIB_DESCRIPTOR) // rootVolumeSizeGib
        field(RUNNINGMODE_DESCRIPTOR) // runningMode
        field(RUNNINGMODEAUTOSTOPTIMEOUTINMINUTES_DESCRIPTOR) // runningModeAutoStopTimeoutInMinutes
        field(USERVOLUMESIZEGIB_DESCRIPTOR) // userVolumeSizeGib
        
    }
    // Each property is written only when it is non-null, so an input whose five properties are all
    // null yields an empty object; keys appear in the order of these calls rather than the
    // descriptor order, so RunningMode comes before ComputeTypeName.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // runningMode and computeTypeName are written through their .value strings, which matches
        // their String descriptors.
        input.runningMode?.let { field(RUNNINGMODE_DESCRIPTOR, it.value) }
        input.runningModeAutoStopTimeoutInMinutes?.let { field(RUNNINGMODEAUTOSTOPTIMEOUTINMINUTES_DESCRIPTOR, it) }
        input.rootVolumeSizeGib?.let { field(ROOTVOLUMESIZEGIB_DESCRIPTOR, it) }
        input.userVolumeSizeGib?.let { field(USERVOLUMESIZEGIB_DESCRIPTOR, it) }
        input.computeTypeName?.let { field(COMPUTETYPENAME_DESCRIPTOR, it.value) }
        
    }
}
