/*
 * Builds an InvalidResourceStateException from an HTTP error response. The class reads the whole
 * body into bytes and, when there are any, passes them with a new builder to the top-level
 * function. That function parses the bytes as a JSON object and sets only the exception's message,
 * from its "message" key.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.InvalidResourceStateException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class InvalidResourceStateExceptionDeserializer : HttpDeserialize<InvalidResourceStateException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidResourceStateException {
        val builder = InvalidResourceStateException.Builder()
        val payload = response.body.readAll()
        // A null payload skips parsing, so the exception is still returned but with no message
        // set.
        if (payload != null) {
            deserializeInvalidResourceStateExceptionError(builder, payload)
        }
        return builder.build()
    }
}

internal fun deserializeInvalidResourceStateExceptionError(builder: InvalidResourceStateException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys other than "message" go to skipValue, which moves the cursor past their values;
            // a null index means the object has ended.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
