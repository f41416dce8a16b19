/*
 * Drives operation deserializers with failing HTTP responses to check how an error code is found
 * and mapped. The code comes from the body's __type, with the namespace before # removed, or from
 * the X-Amzn-ErrorType header, with the text after the colon removed. A code modeled for the
 * operation yields its own exception type. An unlisted code or a non-JSON body yields a plain
 * WorkSpacesException. In every case the request id comes from the x-amzn-RequestId header.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.InvalidResourceStateException
import aws.sdk.kotlin.services.workspaces.model.ResourceNotFoundException
import aws.sdk.kotlin.services.workspaces.model.WorkSpacesException
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class ErrorTest {
    /**
     * Besides message, the body carries ResourceId, which the modeled exception exposes as
     * resourceId.
     */
    private val notFound = """{"__type":"x#ResourceNotFoundException","message":"no such directory","ResourceId":"d-1"}"""

    @Test
    fun codeFromTypeWithNamespaceGivesModeledException() = runBlocking<Unit> {
        val e = assertFailsWith<ResourceNotFoundException> {
            DeregisterWorkspaceDirectoryOperationDeserializer().deserialize(context, response(400, notFound, "x-amzn-RequestId" to "req-1"))
        }
        assertEquals("no such directory", e.message)
        assertEquals("d-1", e.resourceId)
        assertEquals("ResourceNotFoundException", e.errorCode)
        assertEquals("req-1", e.requestId)
    }

    @Test
    fun codeFromErrorTypeHeaderWithSuffix() = runBlocking<Unit> {
        val e = assertFailsWith<InvalidResourceStateException> {
            DeleteWorkspaceImageOperationDeserializer().deserialize(
                context,
                response(409, """{"message":"image in use"}""", "X-Amzn-ErrorType" to "InvalidResourceStateException:http://internal.example/"),
            )
        }
        assertEquals("image in use", e.message)
        assertEquals("InvalidResourceStateException", e.errorCode)
    }

    @Test
    fun unlistedCodeGivesPlainException() = runBlocking<Unit> {
        val e = assertFailsWith<WorkSpacesException> {
            DescribeWorkspaceImagesOperationDeserializer().deserialize(context, response(400, notFound))
        }
        // assertFailsWith also accepts subclasses, so this exact-class check shows that the
        // modeled ResourceNotFoundException was not used for this operation.
        assertEquals(WorkSpacesException::class, e::class)
        assertEquals("no such directory", e.message)
        assertEquals("ResourceNotFoundException", e.errorCode)
    }

    @Test
    fun bodyThatIsNotJson() = runBlocking<Unit> {
        val e = assertFailsWith<WorkSpacesException> {
            CreateIpGroupOperationDeserializer().deserialize(context, response(500, "<html>Bad Gateway</html>", "x-amzn-RequestId" to "req-2"))
        }
        // Parsing fails, yet the exception still gets a fixed message, the parse failure as its
        // cause and the request id from the header.
        assertEquals("Failed to parse response as 'awsJson1_1' error", e.message)
        assertNotNull(e.cause)
        assertEquals("req-2", e.requestId)
    }
}
