/*
 * Runs one DescribeWorkspaceImages round trip offline. It builds a request, turns it into an HTTP
 * request with the operation serializer, and prints the method, path, content type and body. It
 * then feeds canned JSON responses to the operation deserializer. The same ExecutionContext goes
 * to the serializer and to both deserialize calls. A 200 response with IMAGES_JSON is read into a
 * typed response whose images and paging token are printed. A 400 response with ERROR_JSON is
 * wrapped in a try, and the catch handles it if it surfaces as a WorkSpacesException.
 */
package aws.sdk.kotlin.services.workspaces.example

import aws.sdk.kotlin.services.workspaces.model.DescribeWorkspaceImagesRequest
import aws.sdk.kotlin.services.workspaces.model.WorkSpacesException
import aws.sdk.kotlin.services.workspaces.transform.DescribeWorkspaceImagesOperationDeserializer
import aws.sdk.kotlin.services.workspaces.transform.DescribeWorkspaceImagesOperationSerializer
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.runBlocking

// What the service might answer; a real caller gets these from its HTTP client.
private const val IMAGES_JSON = """{
  "Images": [
    {"ImageId": "wsi-1a2b3c", "Name": "Base Windows", "Created": 1600000000, "State": "AVAILABLE",
     "OperatingSystem": {"Type": "WINDOWS"}, "Updates": {"UpdateAvailable": true, "Description": "Patch level 7"}},
    {"ImageId": "wsi-4d5e6f", "Name": "Build agents", "Created": 1650000000.5, "State": "PENDING",
     "OperatingSystem": {"Type": "LINUX"}, "Updates": {"UpdateAvailable": false}}
  ],
  "NextToken": "page-2"
}"""

/**
 * Error body with a __type code and a message; it is paired with status 400 below to drive the
 * error path.
 */
private const val ERROR_JSON = """{"__type": "workspaces#AccessDeniedException", "message": "not allowed to list images"}"""

fun main(): Unit = runBlocking {
    val context = ExecutionContext()

    val request = DescribeWorkspaceImagesRequest.Builder().apply {
        imageIds = listOf("wsi-1a2b3c", "wsi-4d5e6f")
        maxResults = 10
    }.build()
    val httpRequest = DescribeWorkspaceImagesOperationSerializer().serialize(context, request)
    println("${httpRequest.method} ${httpRequest.url.path}")
    println("Content-Type: ${httpRequest.headers["Content-Type"]}")
    // readAll can yield null, so decodeToString is called through ?. and an absent body prints as
    // null.
    println(httpRequest.body.readAll()?.decodeToString())

    val deserializer = DescribeWorkspaceImagesOperationDeserializer()
    val response = deserializer.deserialize(context, HttpResponse(HttpStatusCode(200), Headers(), ByteArrayContent(IMAGES_JSON.encodeToByteArray())))
    // orEmpty makes a missing Images list loop zero times rather than throw.
    for (image in response.images.orEmpty()) {
        // Every nested field is reached with ?., so a missing OperatingSystem, State or Updates
        // prints null. Enum fields print through value, the exact string held by the object or by
        // Unknown.
        println("${image.imageId} ${image.name}: ${image.operatingSystem?.type?.value}, ${image.state?.value}, created ${image.created}, update available ${image.updates?.updateAvailable}")
    }
    // With IMAGES_JSON this is page-2, the kind of value the request's nextToken field carries.
    println("NextToken: ${response.nextToken}")

    try {
        // The result is discarded; only the exception path is of interest here.
        deserializer.deserialize(context, HttpResponse(HttpStatusCode(400), Headers(), ByteArrayContent(ERROR_JSON.encodeToByteArray())))
    } catch (e: WorkSpacesException) {
        // simpleName shows which WorkSpacesException subclass was thrown.
        println("${e::class.simpleName}: ${e.message} (error code ${e.errorCode})")
    }
}
