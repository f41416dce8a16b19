/*
 * Turns a failed ModifyWorkspaceProperties HTTP response into a thrown WorkSpacesException. The
 * body is read once, re-wrapped, parsed for an error code, and that code picks a per-error
 * deserializer, with a plain WorkSpacesException for unknown codes.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.workspaces.model.WorkSpacesException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal suspend fun throwModifyWorkspacePropertiesError(context: ExecutionContext, response: HttpResponse): Nothing {
    // Reads the whole body into bytes once; wrappedResponse carries those bytes, so each
    // deserializer below reads the same payload.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the error envelope cannot be parsed, a generic exception wrapping the parse failure is
    // thrown, with metadata from the response but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw WorkSpacesException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // Any code not listed, such as an error type this client does not model, becomes a plain
    // WorkSpacesException with only the parsed message.
    val ex: WorkSpacesException = when (errorDetails.code) {
        "OperationInProgressException" -> OperationInProgressExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterValuesException" -> InvalidParameterValuesExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceUnavailableException" -> ResourceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidResourceStateException" -> InvalidResourceStateExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnsupportedWorkspaceConfigurationException" -> UnsupportedWorkspaceConfigurationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> WorkSpacesException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, so subtypes and the fallback carry
    // the same response details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
