/*
 * Turns the HTTP response of the import-client-branding call into either an
 * ImportClientBrandingResponse or a thrown exception. deserialize checks the status first and
 * sends any non-success response to throwImportClientBrandingError. On success, the whole body is
 * read and passed to deserializeImportClientBrandingOperationBody, which fills a builder field by
 * field. On the error path, the payload is read once and attached to the response, so that both
 * the error-code parser and the per-error deserializers work from the same bytes.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.workspaces.model.ImportClientBrandingResponse
import aws.sdk.kotlin.services.workspaces.model.WorkSpacesException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ImportClientBrandingOperationDeserializer : HttpDeserialize<ImportClientBrandingResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ImportClientBrandingResponse {
        // throwImportClientBrandingError returns Nothing, so the building steps below only run for
        // a success status.
        if (!response.status.isSuccess()) throwImportClientBrandingError(context, response)

        val builder = ImportClientBrandingResponse.Builder()
        // When readAll gives null, parsing is skipped and build() runs with every device field
        // left unset.
        response.body.readAll()?.let { deserializeImportClientBrandingOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwImportClientBrandingError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // withPayload pairs the response with the bytes already read, so the typed error deserializers
    // below can parse the same body again.
    val wrappedResponse = response.withPayload(payload)
    // If the code and message cannot be parsed, a generic exception is thrown with the parse
    // failure as its cause, and metadata is attached with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val e = WorkSpacesException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // For example, code "AccessDeniedException" goes to AccessDeniedExceptionDeserializer, while
    // an unrecognized code becomes a plain WorkSpacesException carrying only the parsed message.
    val e = when (errorDetails.code) {
        "ResourceLimitExceededException" -> ResourceLimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterValuesException" -> InvalidParameterValuesExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> WorkSpacesException(errorDetails.message)
    }
    // The response and the parsed details are attached to whichever exception was chosen,
    // including the fallback.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Reads a JSON object and sets the builder property whose JSON name matches each key.
 */
internal fun deserializeImportClientBrandingOperationBody(builder: ImportClientBrandingResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DEVICETYPEANDROID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DeviceTypeAndroid"))
    val DEVICETYPEIOS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DeviceTypeIos"))
    val DEVICETYPELINUX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DeviceTypeLinux"))
    val DEVICETYPEOSX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DeviceTypeOsx"))
    val DEVICETYPEWEB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DeviceTypeWeb"))
    val DEVICETYPEWINDOWS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DeviceTypeWindows"))
    // The index of each field descriptor is the value findNextFieldIndex returns when that key is
    // met.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEVICETYPEANDROID_DESCRIPTOR)
        field(DEVICETYPEIOS_DESCRIPTOR)
        field(DEVICETYPELINUX_DESCRIPTOR)
        field(DEVICETYPEOSX_DESCRIPTOR)
        field(DEVICETYPEWEB_DESCRIPTOR)
        field(DEVICETYPEWINDOWS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the object; unknown keys are
        // skipped, and a repeated key overwrites the earlier value.
        loop@while(true) {
            when (findNextFieldIndex()) {
                DEVICETYPEANDROID_DESCRIPTOR.index -> builder.deviceTypeAndroid = deserializeDefaultClientBrandingAttributesDocument(deserializer)
                // iOS uses its own attributes deserializer, while the other five device types
                // share the default one.
                DEVICETYPEIOS_DESCRIPTOR.index -> builder.deviceTypeIos = deserializeIosClientBrandingAttributesDocument(deserializer)
                DEVICETYPELINUX_DESCRIPTOR.index -> builder.deviceTypeLinux = deserializeDefaultClientBrandingAttributesDocument(deserializer)
                DEVICETYPEOSX_DESCRIPTOR.index -> builder.deviceTypeOsx = deserializeDefaultClientBrandingAttributesDocument(deserializer)
                DEVICETYPEWEB_DESCRIPTOR.index -> builder.deviceTypeWeb = deserializeDefaultClientBrandingAttributesDocument(deserializer)
                DEVICETYPEWINDOWS_DESCRIPTOR.index -> builder.deviceTypeWindows = deserializeDefaultClientBrandingAttributesDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
