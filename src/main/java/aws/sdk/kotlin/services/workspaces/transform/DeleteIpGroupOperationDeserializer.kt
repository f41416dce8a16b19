/*
 * Turns the HTTP response of a DeleteIpGroup call into a result or a thrown exception. On success
 * the body is ignored and an empty DeleteIpGroupResponse is built. Otherwise
 * throwDeleteIpGroupError reads the body once, parses the error code and message, picks a matching
 * exception deserializer or a generic WorkSpacesException, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.workspaces.model.DeleteIpGroupResponse
import aws.sdk.kotlin.services.workspaces.model.WorkSpacesException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DeleteIpGroupOperationDeserializer : HttpDeserialize<DeleteIpGroupResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteIpGroupResponse {
        // Any non-success status leaves through the helper, whose Nothing return type means the
        // builder below runs only on success.
        if (!response.status.isSuccess()) {
            throwDeleteIpGroupError(context, response)
        }

        val builder = DeleteIpGroupResponse.Builder()
        return builder.build()
    }
}

internal suspend fun throwDeleteIpGroupError(context: ExecutionContext, response: HttpResponse): Nothing {
    val body = response.body.readAll()
    // readAll has consumed the body stream, so the bytes are attached to a wrapped response that
    // the exception deserializers and the metadata call can still read.
    val wrappedResponse = response.withPayload(body)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, body)
    } catch (ex: Exception) {
        val err = WorkSpacesException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // An unknown or absent code falls to the generic exception, built from the parsed message
    // alone; metadata is still attached below.
    val err = when (errorDetails.code) {
        "ResourceAssociatedException" -> ResourceAssociatedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterValuesException" -> InvalidParameterValuesExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> WorkSpacesException(errorDetails.message)
    }

    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}
