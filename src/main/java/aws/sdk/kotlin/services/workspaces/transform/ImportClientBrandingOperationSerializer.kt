/*
 * Builds the HTTP request for the import-client-branding call: a POST to "/" whose body is the
 * byte array produced by serializeImportClientBrandingOperationBody. A JSON Content-Type header is
 * added only when the body is not empty.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.ImportClientBrandingRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class ImportClientBrandingOperationSerializer : HttpSerialize<ImportClientBrandingRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ImportClientBrandingRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeImportClientBrandingOperationBody(context, input))
        // setMissing leaves any Content-Type that is already present untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
