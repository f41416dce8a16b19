/*
 * Turns an HTTP error response into an UnsupportedWorkspaceConfigurationException. deserialize
 * reads the whole body and passes the bytes to
 * deserializeUnsupportedWorkspaceConfigurationExceptionError, which fills the builder, and then
 * builds the exception. When there is no body, the builder is built untouched, so the exception
 * carries no message.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.UnsupportedWorkspaceConfigurationException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class UnsupportedWorkspaceConfigurationExceptionDeserializer : HttpDeserialize<UnsupportedWorkspaceConfigurationException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UnsupportedWorkspaceConfigurationException {
        val builder = UnsupportedWorkspaceConfigurationException.Builder()
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeUnsupportedWorkspaceConfigurationExceptionError(builder, payload)
        }
        return builder.build()
    }
}
