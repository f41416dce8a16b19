/*
 * Builds a ResourceAlreadyExistsException from an HTTP error response. It reads the whole body
 * and, if bytes are present, lets deserializeResourceAlreadyExistsExceptionError fill the builder.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.ResourceAlreadyExistsException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ResourceAlreadyExistsExceptionDeserializer : HttpDeserialize<ResourceAlreadyExistsException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ResourceAlreadyExistsException {
        val builder = ResourceAlreadyExistsException.Builder()
        val payload = response.body.readAll()
        // Without a payload the builder is built as is, with no fields taken from the body.
        if (payload != null) {
            deserializeResourceAlreadyExistsExceptionError(builder, payload)
        }
        return builder.build()
    }
}
