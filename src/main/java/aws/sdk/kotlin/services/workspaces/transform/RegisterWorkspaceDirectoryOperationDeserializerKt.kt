/*
 * Throws the right exception for a failed register-workspace-directory response. It reads the
 * whole body once, parses the error code from the headers and body, and picks a deserializer by
 * that code. A parse failure and an unknown code both end in a WorkSpacesException, and every
 * thrown exception gets error metadata first.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.workspaces.model.WorkSpacesException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal suspend fun throwRegisterWorkspaceDirectoryError(context: ExecutionContext, response: HttpResponse): Nothing {
    // Reading the body into memory lets the error parser and the chosen deserializer both use the
    // same bytes, the latter through wrapped.
    val body = response.body.readAll()
    val wrapped = response.withPayload(body)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, body)
    } catch (ex: Exception) {
        val e = WorkSpacesException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrapped, null)
        throw e
    }

// For example, "AccessDeniedException" goes to AccessDeniedExceptionDeserializer, while any
// unlisted code becomes a generic WorkSpacesException with the parsed message.
val ex = when (errorDetails.code) {
"ResourceLimitExceededException" -> ResourceLimitExceededExceptionDeserializer().deserialize(context, wrapped)
"InvalidParameterValuesException" -> InvalidParameterValuesExceptionDeserializer().deserialize(context, wrapped)
"WorkspacesDefaultRoleNotFoundException" -> WorkspacesDefaultRoleNotFoundExceptionDeserializer().deserialize(context, wrapped)
"AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrapped)
"UnsupportedNetworkConfigurationException" -> UnsupportedNetworkConfigurationExceptionDeserializer().deserialize(context, wrapped)
"InvalidResourceStateException" -> InvalidResourceStateExceptionDeserializer().deserialize(context, wrapped)
"OperationNotSupportedException" -> OperationNotSupportedExceptionDeserializer().deserialize(context, wrapped)
"ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrapped)
else -> WorkSpacesException(errorDetails.message)
}
 // Metadata is attached whichever branch built the exception, including the fallback one.
 setAseErrorMetadata(ex, wrapped, errorDetails)
 throw ex
}
