/*
 * Tests the WorkSpaces operation deserializers and serializers against JSON bodies built in
 * memory, using the response and assertJsonRequest helpers from TestSupport. The deserialization
 * cases cover unknown and nested keys, null values, repeated keys, empty arrays, fractional
 * timestamps, unlisted enum values and a missing body. The serialization cases check that unset
 * members are left out while empty lists and maps are still written.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.CreateIpGroupRequest
import aws.sdk.kotlin.services.workspaces.model.DefaultImportClientBrandingAttributes
import aws.sdk.kotlin.services.workspaces.model.DeleteTagsRequest
import aws.sdk.kotlin.services.workspaces.model.ImportClientBrandingRequest
import aws.sdk.kotlin.services.workspaces.model.WorkspaceImageState
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs
import kotlin.test.assertNull

class RulesTest {
    /**
     * Each call hands a new deserializer a 200 response built from the given text, or an empty
     * body when the text is null.
     */
    private suspend fun describe(json: String?) = DescribeWorkspaceImagesOperationDeserializer().deserialize(context, response(200, json))

    @Test
    fun unknownKeysAreSkippedNestedOnesToo() = runBlocking<Unit> {
        // The unknown keys hold objects and arrays nested several levels deep, so skipping them
        // must pass over whole values without losing its place.
        val result = describe(
            """{"Extra":{"a":[1,{"b":[true,null]}],"c":"d"},"Images":[{"Unknown":[{"x":{}}],"ImageId":"wsi-1",""" +
                """"Updates":{"Later":{"y":1},"UpdateAvailable":true}}],"NextToken":"t"}""",
        )
        assertEquals("wsi-1", result.images!!.single().imageId)
        assertEquals(true, result.images!!.single().updates?.updateAvailable)
        assertEquals("t", result.nextToken)
    }

    @Test
    fun nullValuesAndRepeatedKeys() = runBlocking<Unit> {
        val result = describe("""{"NextToken":"first","NextToken":null,"Images":[{"ImageId":"a","ImageId":"b"},null,{"ImageId":"c"}]}""")
        // The second NextToken is null, and the JSON field iterator passes over null-valued keys,
        // so the first value stays; a repeated non-null ImageId is expected to replace the earlier
        // one.
        assertEquals("first", result.nextToken)
        // The null array element is expected to be dropped rather than kept as a null entry.
        assertEquals(listOf("b", "c"), result.images!!.map { it.imageId })

        val branding = ImportClientBrandingOperationDeserializer().deserialize(
            context,
            response(200, """{"DeviceTypeWeb":{"LoginMessage":{"en_US":"Hi","de_DE":null,"fr_FR":"Salut"}}}"""),
        )
        // The entry for de_DE maps to null and is expected to be absent, not present with a null
        // value.
        assertEquals(mapOf("en_US" to "Hi", "fr_FR" to "Salut"), branding.deviceTypeWeb?.loginMessage)
    }

    @Test
    fun emptyArrayFractionalTimestampAndUnlistedEnum() = runBlocking<Unit> {
        assertEquals(emptyList(), describe("""{"Images":[]}""").images)
        val image = describe("""{"Images":[{"Created":1600000000.25,"State":"RETIRED"}]}""").images!!.single()
        // 1600000000.25 splits into 1600000000 whole seconds and 250000000 nanoseconds, which
        // prints as .250 in the ISO text.
        assertEquals("2020-09-13T12:26:40.250Z", image.created.toString())
        // RETIRED is not a listed state, so it is expected to arrive as Unknown carrying the raw
        // text.
        assertIs<WorkspaceImageState.Unknown>(image.state)
        assertEquals("RETIRED", image.state?.value)
    }

    @Test
    fun successWithoutBodyLeavesEveryFieldUnset() = runBlocking<Unit> {
        // A null body becomes HttpBody.Empty, so the deserializer has nothing to read.
        val result = describe(null)
        assertNull(result.images)
        assertNull(result.nextToken)
    }

    @Test
    fun nullMembersLeftOutAndEmptyCollectionsWritten() = runBlocking<Unit> {
        // A request with no members set is expected to serialize as an empty object.
        assertJsonRequest("{}", CreateIpGroupOperationSerializer().serialize(context, CreateIpGroupRequest.Builder().build()))
        // An empty list, unlike a null one, is expected to be written out as [].
        assertJsonRequest(
            """{"TagKeys":[]}""",
            DeleteTagsOperationSerializer().serialize(context, DeleteTagsRequest.Builder().apply { tagKeys = emptyList() }.build()),
        )
        val request = ImportClientBrandingRequest.Builder().apply {
            deviceTypeWeb = DefaultImportClientBrandingAttributes.Builder().apply { loginMessage = emptyMap() }.build()
        }.build()
        assertJsonRequest("""{"DeviceTypeWeb":{"LoginMessage":{}}}""", ImportClientBrandingOperationSerializer().serialize(context, request))
    }
}
