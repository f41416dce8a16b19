/*
 * Turns the HTTP response of a DeleteTags call into a result or a thrown exception. A success
 * status yields an empty DeleteTagsResponse without reading the body. A failure goes through
 * throwDeleteTagsError, which reads the body once, parses the error code and message, and throws
 * an InvalidParameterValues, ResourceNotFound or generic WorkSpacesException, each with error
 * metadata attached.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.workspaces.model.DeleteTagsResponse
import aws.sdk.kotlin.services.workspaces.model.WorkSpacesException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DeleteTagsOperationDeserializer : HttpDeserialize<DeleteTagsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteTagsResponse {
        if (!response.status.isSuccess()) {
            throwDeleteTagsError(context, response)
        }

        val builder = DeleteTagsResponse.Builder()
        return builder.build()
    }
}

internal suspend fun throwDeleteTagsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val body = response.body.readAll()
    val wrappedResponse = response.withPayload(body)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, body)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, the thrown exception keeps the parse failure as its
        // cause and gets metadata with no error details.
        val err = WorkSpacesException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // Only two codes get their own deserializer here. Any other code, including ones the
    // DeleteIpGroup handler maps, becomes the generic exception.
    val err = when (errorDetails.code) {
        "InvalidParameterValuesException" -> InvalidParameterValuesExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> WorkSpacesException(errorDetails.message)
    }

    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}
