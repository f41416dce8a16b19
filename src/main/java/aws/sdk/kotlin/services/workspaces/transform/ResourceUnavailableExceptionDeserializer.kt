/*
 * Turns an HTTP error response into a ResourceUnavailableException. It reads the whole body, and
 * when bytes are present it hands them to deserializeResourceUnavailableExceptionError to fill the
 * builder before building.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.ResourceUnavailableException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ResourceUnavailableExceptionDeserializer : HttpDeserialize<ResourceUnavailableException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ResourceUnavailableException {
        val builder = ResourceUnavailableException.Builder()
        val payload = response.body.readAll()
        // With no body, the exception is built with all its fields left unset.
        if (payload != null) {
            deserializeResourceUnavailableExceptionError(builder, payload)
        }
        return builder.build()
    }
}
