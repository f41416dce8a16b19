/*
 * Builds an UnsupportedNetworkConfigurationException from an HTTP error response. The whole body
 * is read and any bytes go to deserializeUnsupportedNetworkConfigurationExceptionError to fill the
 * builder.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.UnsupportedNetworkConfigurationException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class UnsupportedNetworkConfigurationExceptionDeserializer : HttpDeserialize<UnsupportedNetworkConfigurationException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UnsupportedNetworkConfigurationException {
        val builder = UnsupportedNetworkConfigurationException.Builder()
        val payload = response.body.readAll()
        // If the payload is null, no parsing happens and the exception is built with nothing from
        // the body.
        if (payload != null) {
            deserializeUnsupportedNetworkConfigurationExceptionError(builder, payload)
        }
        return builder.build()
    }
}
