/*
 * Turns the HTTP response of the CreateIpGroup call into a CreateIpGroupResponse. It hands failed
 * responses to throwCreateIpGroupError and successful bodies to
 * deserializeCreateIpGroupOperationBody, which fills a builder.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.CreateIpGroupResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class CreateIpGroupOperationDeserializer : HttpDeserialize<CreateIpGroupResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateIpGroupResponse {
        // throwCreateIpGroupError returns Nothing, so any non-success status ends here with a
        // thrown exception.
        if (!response.status.isSuccess()) throwCreateIpGroupError(context, response)

        val builder = CreateIpGroupResponse.Builder()
        // When readAll yields null, the builder is built untouched and the response has no group
        // id.
        response.body.readAll()?.let { deserializeCreateIpGroupOperationBody(builder, it) }
        return builder.build()
    }
}
