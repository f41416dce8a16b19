/*
 * Builds the in-memory responses and checks the requests that RulesTest passes through the
 * transform code. The response function wraps a JSON string in an HttpResponse, assertJsonRequest
 * checks the fixed POST shape and body of a serialized request, and written runs a serialize
 * function against a fresh JsonSerializer and returns the text it produced.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import kotlinx.coroutines.runBlocking
import kotlin.test.assertEquals

/**
 * A single ExecutionContext is shared by every test call.
 */
internal val context = ExecutionContext()

/**
 * A null json gives HttpBody.Empty. Header names match without regard to case, so a later pair
 * whose name differs only in case replaces an earlier one.
 */
internal fun response(status: Int, json: String?, vararg headers: Pair<String, String>): HttpResponse = HttpResponse(
    HttpStatusCode(status),
    Headers().apply { for ((name, value) in headers) this[name] = value },
    json?.let { ByteArrayContent(it.encodeToByteArray()) } ?: HttpBody.Empty,
)

internal fun assertJsonRequest(expectedBody: String, request: HttpRequestBuilder) {
    assertEquals(HttpMethod.POST, request.method)
    assertEquals("/", request.url.path)
    assertEquals("application/x-amz-json-1.1", request.headers["Content-Type"])
    // readAll gives null for an empty body, so an empty request body compares as null, not as the
    // empty string.
    assertEquals(expectedBody, runBlocking { request.body.readAll() }?.decodeToString())
}

internal fun <T> written(input: T, serializeFn: (Serializer, T) -> Unit): String {
    val serializer = JsonSerializer()
    serializeFn(serializer, input)
    return serializer.toByteArray().decodeToString()
}
