/*
 * throwCreateWorkspaceBundleError reads a failed response once, parses the error code, throws a
 * typed exception with metadata and never returns. deserializeCreateWorkspaceBundleOperationBody
 * fills the response builder's workspaceBundle from a successful JSON body.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.workspaces.model.CreateWorkspaceBundleResponse
import aws.sdk.kotlin.services.workspaces.model.WorkSpacesException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwCreateWorkspaceBundleError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read into bytes once, and withPayload gives a response backed by those bytes, so
    // both the code lookup and the typed deserializer can read it.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error code itself cannot be parsed, a generic WorkSpacesException with the parse
        // failure as cause is thrown, with metadata but no error details.
        throw WorkSpacesException("Failed to parse response as 'awsJson1_1' error", ex).also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // Dispatch is by exact code string: "ResourceNotFoundException" builds
    // ResourceNotFoundException from the body, while any unlisted code falls to a plain
    // WorkSpacesException with the parsed message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterValuesException" -> InvalidParameterValuesExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceLimitExceededException" -> ResourceLimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceUnavailableException" -> ResourceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> WorkSpacesException(errorDetails.message)
    }

    // Metadata from the wrapped response and the parsed details is attached to whichever exception
    // was chosen, before it is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeCreateWorkspaceBundleOperationBody(builder: CreateWorkspaceBundleResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val WORKSPACEBUNDLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("WorkspaceBundle"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WORKSPACEBUNDLE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read by deserializeWorkspaceBundleDocument on the same
                // deserializer; other top-level keys are skipped.
                WORKSPACEBUNDLE_DESCRIPTOR.index -> builder.workspaceBundle = deserializeWorkspaceBundleDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
