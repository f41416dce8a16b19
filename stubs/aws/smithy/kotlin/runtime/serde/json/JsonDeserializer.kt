// Stand-in for the runtime library that the generated transform code is written against.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

/**
 * Reads JSON through Jackson's streaming parser. Nested structs, lists and maps read on from where
 * the enclosing one stands, so a document reader may be handed this same deserializer.
 */
class JsonDeserializer(payload: ByteArray) :
    Deserializer,
    Deserializer.ElementIterator,
    Deserializer.EntryIterator {
    private val parser = JsonFactory().createParser(payload)

    // True when the parser's current token has been looked at but not yet consumed.
    private var peeked = false

    private fun peek(): JsonToken? {
        if (!peeked) {
            parser.nextToken()
            peeked = true
        }
        return parser.currentToken()
    }

    private fun next(): JsonToken? {
        val token = peek()
        peeked = false
        return token
    }

    private fun expect(expected: JsonToken) {
        val token = next()
        if (token != expected) throw IllegalStateException("expected $expected, found $token")
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        expect(JsonToken.START_OBJECT)
        return JsonFieldIterator(descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        expect(JsonToken.START_ARRAY)
        return this
    }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator {
        expect(JsonToken.START_OBJECT)
        return this
    }

    override fun deserializeString(): String = when (val token = next()) {
        JsonToken.VALUE_STRING, JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT -> parser.text
        else -> throw IllegalStateException("expected a string, found $token")
    }

    override fun deserializeInt(): Int = when (val token = next()) {
        JsonToken.VALUE_NUMBER_INT -> parser.intValue
        else -> throw IllegalStateException("expected an integer, found $token")
    }

    override fun deserializeBoolean(): Boolean = when (val token = next()) {
        JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE -> parser.booleanValue
        else -> throw IllegalStateException("expected a boolean, found $token")
    }

    override fun deserializeNull(): Nothing? {
        expect(JsonToken.VALUE_NULL)
        return null
    }

    override fun hasNextElement(): Boolean {
        if (peek() != JsonToken.END_ARRAY) return true
        next()
        return false
    }

    override fun hasNextEntry(): Boolean {
        if (peek() != JsonToken.END_OBJECT) return true
        next()
        return false
    }

    override fun key(): String {
        expect(JsonToken.FIELD_NAME)
        return parser.currentName()
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    private inner class JsonFieldIterator(private val descriptor: SdkObjectDescriptor) :
        Deserializer.FieldIterator,
        Deserializer.PrimitiveDeserializer by this@JsonDeserializer {

        override fun findNextFieldIndex(): Int? {
            while (true) {
                when (val token = next()) {
                    JsonToken.END_OBJECT -> return null
                    JsonToken.FIELD_NAME -> {
                        val name = parser.currentName()
                        // A key whose value is null is passed over, so its field stays unset.
                        if (peek() == JsonToken.VALUE_NULL) {
                            next()
                            continue
                        }
                        // An unknown key gives fields.size here, one past the last registered
                        // index; the library's JSON deserializer returns
                        // FieldIterator.UNKNOWN_FIELD instead. Neither value matches the index of
                        // any field.
                        return descriptor.fields.find { it.serialName == name }?.index ?: descriptor.fields.size
                    }
                    else -> throw IllegalStateException("expected a key, found $token")
                }
            }
        }

        override fun skipValue() {
            val token = next()
            if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) parser.skipChildren()
        }
    }
}
