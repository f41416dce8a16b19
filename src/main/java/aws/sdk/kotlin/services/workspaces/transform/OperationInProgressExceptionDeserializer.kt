/*
 * Builds an OperationInProgressException from an HTTP error response. It reads the full body and
 * hands any bytes to deserializeOperationInProgressExceptionError.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.OperationInProgressException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class OperationInProgressExceptionDeserializer : HttpDeserialize<OperationInProgressException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): OperationInProgressException {
        val builder = OperationInProgressException.Builder()
        val payload = response.body.readAll()
        // When the payload is null the exception is built with nothing read from the body.
        if (payload != null) {
            deserializeOperationInProgressExceptionError(builder, payload)
        }
        return builder.build()
    }
}
