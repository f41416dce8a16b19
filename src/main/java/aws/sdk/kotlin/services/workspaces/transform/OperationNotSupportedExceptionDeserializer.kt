/*
 * Builds an OperationNotSupportedException from an HTTP error response. The whole body is read,
 * and any bytes are handed to deserializeOperationNotSupportedExceptionError to populate the
 * builder.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.OperationNotSupportedException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class OperationNotSupportedExceptionDeserializer : HttpDeserialize<OperationNotSupportedException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): OperationNotSupportedException {
        val builder = OperationNotSupportedException.Builder()
        val payload = response.body.readAll()
        // A null payload skips parsing, so the exception is still returned, just with no fields
        // from the body.
        if (payload != null) {
            deserializeOperationNotSupportedExceptionError(builder, payload)
        }
        return builder.build()
    }
}
