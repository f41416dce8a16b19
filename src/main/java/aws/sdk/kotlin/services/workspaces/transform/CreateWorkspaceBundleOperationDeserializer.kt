/*
 * Turns the HTTP response for creating a workspace bundle into a response object or an error. On
 * success the body is read in full and given to the body deserializer, which fills a builder. Any
 * other status goes to throwCreateWorkspaceBundleError.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.CreateWorkspaceBundleResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class CreateWorkspaceBundleOperationDeserializer : HttpDeserialize<CreateWorkspaceBundleResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateWorkspaceBundleResponse  = if (response.status.isSuccess()) {
        val builder = CreateWorkspaceBundleResponse.Builder()

        // When readAll yields null, the body deserializer is skipped and the builder is built with
        // its initial field values.
        response.body.readAll()?.let{deserializeCreateWorkspaceBundleOperationBody(builder, it)}

        builder.build()
    } else {
        throwCreateWorkspaceBundleError(context, response)
    }
}
