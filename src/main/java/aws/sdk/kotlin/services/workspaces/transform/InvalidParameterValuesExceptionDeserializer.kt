/*
 * Builds an InvalidParameterValuesException from an HTTP error response. It reads the whole body
 * and, when there is one, passes the bytes to deserializeInvalidParameterValuesExceptionError to
 * fill the builder.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.InvalidParameterValuesException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class InvalidParameterValuesExceptionDeserializer : HttpDeserialize<InvalidParameterValuesException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidParameterValuesException {
        val builder = InvalidParameterValuesException.Builder()
        val payload = response.body.readAll()
        // With a null payload no fields are filled from the body, but the exception is still built
        // and returned.
        if (payload != null) {
            deserializeInvalidParameterValuesExceptionError(builder, payload)
        }
        return builder.build()
    }
}
