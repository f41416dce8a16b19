// Stand-in for the runtime library that the generated transform code is written against.
package aws.sdk.kotlin.runtime.protocol.json

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

object RestJsonErrorDeserializer {
    /**
     * Takes the error code from the X-Amzn-ErrorType header, else from the body's __type or code,
     * and the message from the body's message or Message. Throws when the body is not JSON.
     */
    fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val members = mutableMapOf<String, String>()
        if (payload != null && payload.isNotEmpty()) {
            JsonFactory().createParser(payload).use { parser ->
                if (parser.nextToken() != JsonToken.START_OBJECT) throw IllegalStateException("error body is not a JSON object")
                while (parser.nextToken() == JsonToken.FIELD_NAME) {
                    val name = parser.currentName()
                    val token = parser.nextToken()
                    if (token == JsonToken.VALUE_STRING) members[name] = parser.text else parser.skipChildren()
                }
            }
        }
        val type = headers["X-Amzn-ErrorType"] ?: members["__type"] ?: members["code"]
        val message = members["message"] ?: members["Message"]
        return ErrorDetails(type?.let(::sanitizeErrorType), message, headers["x-amzn-RequestId"])
    }

    // "ns#Name:http://host/path" names the error "Name".
    private fun sanitizeErrorType(type: String): String = type.substringBefore(':').substringAfterLast('#')
}
