/*
 * Turns a DeleteWorkspaceBundle request into the bytes of a JSON body by describing its one field
 * with a descriptor and writing a single object through a fresh JsonSerializer.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.DeleteWorkspaceBundleRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteWorkspaceBundleOperationBody(context: ExecutionContext, input: DeleteWorkspaceBundleRequest): ByteArray {
    val serializer = JsonSerializer()
    val BUNDLEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BundleId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUNDLEID_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null bundleId writes no key, so the body becomes an empty object, while a bundleId of
        // b-1 gives an object with one BundleId entry holding b-1.
        input.bundleId?.let { field(BUNDLEID_DESCRIPTOR, it) }
    }
    
    return serializer.toByteArray()
}
