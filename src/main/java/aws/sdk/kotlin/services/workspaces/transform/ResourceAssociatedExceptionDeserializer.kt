/*
 * Builds a ResourceAssociatedException from an HTTP error response. The body is read in full and
 * any bytes go to deserializeResourceAssociatedExceptionError.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.ResourceAssociatedException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ResourceAssociatedExceptionDeserializer : HttpDeserialize<ResourceAssociatedException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ResourceAssociatedException {
        val builder = ResourceAssociatedException.Builder()
        val payload = response.body.readAll()
        // With a null payload, parsing is skipped and the exception carries nothing from the body.
        if (payload != null) {
            deserializeResourceAssociatedExceptionError(builder, payload)
        }
        return builder.build()
    }
}
