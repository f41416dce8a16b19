/*
 * Builds a ResourceCreationFailedException from an HTTP error response. It reads the whole body
 * and lets deserializeResourceCreationFailedExceptionError fill the builder when bytes exist.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.ResourceCreationFailedException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ResourceCreationFailedExceptionDeserializer : HttpDeserialize<ResourceCreationFailedException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ResourceCreationFailedException {
        val builder = ResourceCreationFailedException.Builder()
        val payload = response.body.readAll()
        // A null payload means the exception is built with no fields from the body.
        if (payload != null) {
            deserializeResourceCreationFailedExceptionError(builder, payload)
        }
        return builder.build()
    }
}
