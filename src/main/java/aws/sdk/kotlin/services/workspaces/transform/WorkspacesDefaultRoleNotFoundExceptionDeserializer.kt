/*
 * Turns an HTTP error response into a WorkspacesDefaultRoleNotFoundException. The whole body is
 * read and handed to deserializeWorkspacesDefaultRoleNotFoundExceptionError to fill the builder
 * before it is built. When there is no body, the exception is built with no message.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.WorkspacesDefaultRoleNotFoundException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class WorkspacesDefaultRoleNotFoundExceptionDeserializer : HttpDeserialize<WorkspacesDefaultRoleNotFoundException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): WorkspacesDefaultRoleNotFoundException {
        val builder = WorkspacesDefaultRoleNotFoundException.Builder()
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeWorkspacesDefaultRoleNotFoundExceptionError(builder, payload)
        }
        return builder.build()
    }
}
