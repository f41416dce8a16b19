/*
 * Builds a ResourceLimitExceededException from an HTTP error response. The entire body is read and
 * any bytes are handed to deserializeResourceLimitExceededExceptionError.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.ResourceLimitExceededException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ResourceLimitExceededExceptionDeserializer : HttpDeserialize<ResourceLimitExceededException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ResourceLimitExceededException {
        val builder = ResourceLimitExceededException.Builder()
        val payload = response.body.readAll()
        // When the payload is null the builder is built untouched, with nothing taken from the
        // body.
        if (payload != null) {
            deserializeResourceLimitExceededExceptionError(builder, payload)
        }
        return builder.build()
    }
}
