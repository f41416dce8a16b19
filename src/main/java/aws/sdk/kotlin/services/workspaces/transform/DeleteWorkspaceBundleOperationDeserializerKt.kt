/*
 * Converts a failed DeleteWorkspaceBundle response into a thrown exception. The body is read once
 * into a byte array and the response is rewrapped around those bytes, so the generic error parser
 * and the typed deserializers all read the same data. The parsed error code selects one of four
 * typed deserializers and falls back to a plain WorkSpacesException carrying the parsed message.
 * Response metadata is attached before the throw.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.workspaces.model.WorkSpacesException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * The return type is Nothing because every path ends in a throw, so callers need no code after the
 * call.
 */
internal suspend fun throwDeleteWorkspaceBundleError(context: ExecutionContext, response: HttpResponse): Nothing {
    // consumes the raw payload in full, caller should not attempt to set the payload as we will consume it here
    val payload = response.body.readAll()
    // The original body is drained at this point, so later readers must use wrappedResponse, which
    // holds the buffered payload.
    val wrappedResponse = response.withPayload(payload)

    // attempt to parse the error response
    val errorDetails = try {
        // Gets the error code and message used below from the response headers and the buffered
        // payload.
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // propagate the cause
        throw WorkSpacesException("Failed to parse response as 'awsJson1_1' error", ex).also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // Matching is on the exact code string: "ResourceNotFoundException" goes to that deserializer,
    // and any code not listed here yields a generic WorkSpacesException.
    val exception = when (errorDetails.code) {
        "ResourceAssociatedException" -> ResourceAssociatedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterValuesException" -> InvalidParameterValuesExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> WorkSpacesException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, whether typed or generic.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)

    throw exception
}
