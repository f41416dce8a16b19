/*
 * Runs one WorkSpaces operation per test through its generated serializer and deserializer. A
 * request is built with its Builder, and its serialize output goes to assertJsonRequest along with
 * the expected JSON body. A 200 response body is then read into the output shape. A 400 body from
 * errorResponse checks that the operation maps that code to its modeled exception and keeps the
 * message. Some operations are checked on only one side. Each test wraps its suspend calls in
 * runBlocking<Unit>, which makes the test function return Unit whatever its last expression is.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.AccessDeniedException
import aws.sdk.kotlin.services.workspaces.model.Compute
import aws.sdk.kotlin.services.workspaces.model.CreateIpGroupRequest
import aws.sdk.kotlin.services.workspaces.model.CreateUpdatedWorkspaceImageRequest
import aws.sdk.kotlin.services.workspaces.model.DefaultImportClientBrandingAttributes
import aws.sdk.kotlin.services.workspaces.model.DeleteIpGroupRequest
import aws.sdk.kotlin.services.workspaces.model.DeleteTagsRequest
import aws.sdk.kotlin.services.workspaces.model.DeleteWorkspaceBundleRequest
import aws.sdk.kotlin.services.workspaces.model.DeleteWorkspaceImageRequest
import aws.sdk.kotlin.services.workspaces.model.DescribeWorkspaceImagesRequest
import aws.sdk.kotlin.services.workspaces.model.ImageType
import aws.sdk.kotlin.services.workspaces.model.ImportClientBrandingRequest
import aws.sdk.kotlin.services.workspaces.model.InvalidParameterValuesException
import aws.sdk.kotlin.services.workspaces.model.InvalidResourceStateException
import aws.sdk.kotlin.services.workspaces.model.IosImportClientBrandingAttributes
import aws.sdk.kotlin.services.workspaces.model.IpRuleItem
import aws.sdk.kotlin.services.workspaces.model.ModifyWorkspacePropertiesRequest
import aws.sdk.kotlin.services.workspaces.model.OperatingSystemType
import aws.sdk.kotlin.services.workspaces.model.RegisterWorkspaceDirectoryRequest
import aws.sdk.kotlin.services.workspaces.model.ResourceAssociatedException
import aws.sdk.kotlin.services.workspaces.model.ResourceCreationFailedException
import aws.sdk.kotlin.services.workspaces.model.ResourceLimitExceededException
import aws.sdk.kotlin.services.workspaces.model.ResourceUnavailableException
import aws.sdk.kotlin.services.workspaces.model.RestoreWorkspaceRequest
import aws.sdk.kotlin.services.workspaces.model.RunningMode
import aws.sdk.kotlin.services.workspaces.model.Tag
import aws.sdk.kotlin.services.workspaces.model.Tenancy
import aws.sdk.kotlin.services.workspaces.model.UnsupportedWorkspaceConfigurationException
import aws.sdk.kotlin.services.workspaces.model.UpdateWorkspaceImagePermissionRequest
import aws.sdk.kotlin.services.workspaces.model.WorkspaceImageRequiredTenancy
import aws.sdk.kotlin.services.workspaces.model.WorkspaceImageState
import aws.sdk.kotlin.services.workspaces.model.WorkspaceProperties
import aws.sdk.kotlin.services.workspaces.model.WorkspacesDefaultRoleNotFoundException
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class OperationTest {
    /**
     * Builds a Tag from a key and a value for the Tags lists of several requests below.
     */
    private fun tag(key: String, value: String) = Tag.Builder().apply { this.key = key; this.value = value }.build()
    /**
     * The code and message are placed into the JSON text as they are, so a message given here must
     * not contain quotes or backslashes; __type carries no namespace prefix.
     */
    private fun errorResponse(code: String, message: String) = response(400, """{"__type":"$code","message":"$message"}""")

    @Test
    fun createIpGroup() = runBlocking<Unit> {
        // Two IpRuleItems are given so that the UserRules list is checked for order as well as
        // content.
        val request = CreateIpGroupRequest.Builder().apply {
            groupName = "office"
            groupDesc = "Office ranges"
            userRules = listOf(
                IpRuleItem.Builder().apply { ipRule = "10.0.0.0/16"; ruleDesc = "lan" }.build(),
                IpRuleItem.Builder().apply { ipRule = "192.168.1.0/24"; ruleDesc = "vpn" }.build(),
            )
            tags = listOf(tag("team", "it"))
        }.build()
        // The UserRules members are expected as ipRule and ruleDesc, starting lower-case, while
        // every other key in this body starts upper-case.
        assertJsonRequest(
            """{"GroupName":"office","GroupDesc":"Office ranges","UserRules":[{"ipRule":"10.0.0.0/16","ruleDesc":"lan"},""" +
                """{"ipRule":"192.168.1.0/24","ruleDesc":"vpn"}],"Tags":[{"Key":"team","Value":"it"}]}""",
            CreateIpGroupOperationSerializer().serialize(context, request),
        )
        val result = CreateIpGroupOperationDeserializer().deserialize(context, response(200, """{"GroupId":"wsipg-1"}"""))
        assertEquals("wsipg-1", result.groupId)
        // ResourceCreationFailedException is one of the codes CreateIpGroup maps, so this 400 body
        // becomes that type with its message intact.
        val e = assertFailsWith<ResourceCreationFailedException> {
            CreateIpGroupOperationDeserializer().deserialize(context, errorResponse("ResourceCreationFailedException", "rules rejected"))
        }
        assertEquals("rules rejected", e.message)
    }

    @Test
    fun createUpdatedWorkspaceImage() = runBlocking<Unit> {
        // Name is assigned before Description, yet the expected body starts with Description.
        val request = CreateUpdatedWorkspaceImageRequest.Builder().apply {
            name = "patched"
            description = "with updates"
            sourceImageId = "wsi-1"
            tags = listOf(tag("a", "1"), tag("b", "2"))
        }.build()
        assertJsonRequest(
            """{"Description":"with updates","Name":"patched","SourceImageId":"wsi-1","Tags":[{"Key":"a","Value":"1"},{"Key":"b","Value":"2"}]}""",
            CreateUpdatedWorkspaceImageOperationSerializer().serialize(context, request),
        )
    }

    @Test
    fun createWorkspaceBundle() = runBlocking<Unit> {
        // CreationTime and LastUpdatedTime are epoch seconds given as JSON numbers, ComputeType is
        // an object whose Name holds the Compute wire value, and both storage capacities are
        // strings.
        val body = """{"WorkspaceBundle":{"BundleId":"wsb-1","Name":"Standard","Owner":"me","Description":"std","ImageId":"wsi-1",""" +
            """"ComputeType":{"Name":"STANDARD"},"RootStorage":{"Capacity":"80"},"UserStorage":{"Capacity":"50"},""" +
            """"CreationTime":1600000000,"LastUpdatedTime":1600000060}}"""
        // No request is serialized for this operation here; the !! makes a response without
        // WorkspaceBundle throw.
        val bundle = CreateWorkspaceBundleOperationDeserializer().deserialize(context, response(200, body)).workspaceBundle!!
        assertEquals(listOf("wsb-1", "Standard", "me", "std", "wsi-1"), listOf(bundle.bundleId, bundle.name, bundle.owner, bundle.description, bundle.imageId))
        assertEquals(Compute.Standard, bundle.computeType?.name)
        assertEquals("80", bundle.rootStorage?.capacity)
        assertEquals("50", bundle.userStorage?.capacity)
        // The two timestamps differ by 60 seconds, so their printed UTC forms, ending in Z, differ
        // by exactly one minute.
        assertEquals("2020-09-13T12:26:40Z", bundle.creationTime.toString())
        assertEquals("2020-09-13T12:27:40Z", bundle.lastUpdatedTime.toString())
        // This error body adds ResourceId, which lands on the exception's resourceId, so modeled
        // errors read members beyond message.
        val e = assertFailsWith<ResourceUnavailableException> {
            CreateWorkspaceBundleOperationDeserializer().deserialize(
                context,
                response(400, """{"__type":"ResourceUnavailableException","message":"image unavailable","ResourceId":"wsi-1"}"""),
            )
        }
        assertEquals("image unavailable", e.message)
        assertEquals("wsi-1", e.resourceId)
    }

    @Test
    fun deleteIpGroup() = runBlocking<Unit> {
        val request = DeleteIpGroupRequest.Builder().apply { groupId = "wsipg-1" }.build()
        assertJsonRequest("""{"GroupId":"wsipg-1"}""", DeleteIpGroupOperationSerializer().serialize(context, request))
        // A 200 response with an empty object must deserialize without throwing; the result is
        // ignored because the call itself is the check.
        DeleteIpGroupOperationDeserializer().deserialize(context, response(200, "{}"))
        val e = assertFailsWith<ResourceAssociatedException> {
            DeleteIpGroupOperationDeserializer().deserialize(context, errorResponse("ResourceAssociatedException", "group in use"))
        }
        assertEquals("group in use", e.message)
    }

    @Test
    fun deleteTags() = runBlocking<Unit> {
        // TagKeys is a plain string list, expected as a JSON array in the given order.
        val request = DeleteTagsRequest.Builder().apply { resourceId = "ws-1"; tagKeys = listOf("a", "b") }.build()
        assertJsonRequest("""{"ResourceId":"ws-1","TagKeys":["a","b"]}""", DeleteTagsOperationSerializer().serialize(context, request))
        DeleteTagsOperationDeserializer().deserialize(context, response(200, "{}"))
        val e = assertFailsWith<InvalidParameterValuesException> {
            DeleteTagsOperationDeserializer().deserialize(context, errorResponse("InvalidParameterValuesException", "bad tag key"))
        }
        assertEquals("bad tag key", e.message)
    }

    @Test
    fun deleteWorkspaceBundle() = runBlocking<Unit> {
        val request = DeleteWorkspaceBundleRequest.Builder().apply { bundleId = "wsb-1" }.build()
        assertJsonRequest("""{"BundleId":"wsb-1"}""", DeleteWorkspaceBundleOperationSerializer().serialize(context, request))
        DeleteWorkspaceBundleOperationDeserializer().deserialize(context, response(200, "{}"))
        // A bundle in use maps to ResourceAssociatedException, the same type DeleteIpGroup maps
        // above.
        val e = assertFailsWith<ResourceAssociatedException> {
            DeleteWorkspaceBundleOperationDeserializer().deserialize(context, errorResponse("ResourceAssociatedException", "bundle in use"))
        }
        assertEquals("bundle in use", e.message)
    }

    @Test
    fun deleteWorkspaceImage() = runBlocking<Unit> {
        val request = DeleteWorkspaceImageRequest.Builder().apply { imageId = "wsi-1" }.build()
        assertJsonRequest("""{"ImageId":"wsi-1"}""", DeleteWorkspaceImageOperationSerializer().serialize(context, request))
        // Only the request body and an empty success response are checked here; ErrorTest covers
        // this operation's error mapping through the X-Amzn-ErrorType header.
        DeleteWorkspaceImageOperationDeserializer().deserialize(context, response(200, "{}"))
    }

    @Test
    fun deregisterWorkspaceDirectory() = runBlocking<Unit> {
        // Only the empty success body is read; runBlocking<Unit> keeps the return type Unit even
        // though the deserialize result is the last expression.
        DeregisterWorkspaceDirectoryOperationDeserializer().deserialize(context, response(200, "{}"))
    }

    @Test
    fun describeWorkspaceImages() = runBlocking<Unit> {
        // MaxResults is an Int and is expected unquoted, while ImageType is written by its wire
        // name SHARED.
        val request = DescribeWorkspaceImagesRequest.Builder().apply {
            imageIds = listOf("wsi-1", "wsi-2")
            imageType = ImageType.Shared
            nextToken = "page-2"
            maxResults = 25
        }.build()
        assertJsonRequest(
            """{"ImageIds":["wsi-1","wsi-2"],"ImageType":"SHARED","NextToken":"page-2","MaxResults":25}""",
            DescribeWorkspaceImagesOperationSerializer().serialize(context, request),
        )

        // The first image's Updates object lists UpdateAvailable before Description, and members
        // are matched by name, so their order does not matter. The second image has ErrorCode and
        // ErrorMessage, with no Name or Description, and its Updates object has no Description.
        val body = """{"Images":[{"ImageId":"wsi-1","Name":"win","Description":"base","OwnerAccountId":"111","Created":1600000000,""" +
            """"State":"AVAILABLE","RequiredTenancy":"DEDICATED","OperatingSystem":{"Type":"WINDOWS"},""" +
            """"Updates":{"UpdateAvailable":true,"Description":"patch 7"}},""" +
            """{"ImageId":"wsi-2","State":"ERROR","ErrorCode":"E1","ErrorMessage":"broken","RequiredTenancy":"DEFAULT",""" +
            """"OperatingSystem":{"Type":"LINUX"},"Updates":{"UpdateAvailable":false}}],"NextToken":"page-3"}"""
        val result = DescribeWorkspaceImagesOperationDeserializer().deserialize(context, response(200, body))
        // Destructuring needs at least two images; a shorter list throws
        // IndexOutOfBoundsException.
        val (first, second) = result.images!!
        assertEquals(listOf("wsi-1", "win", "base", "111"), listOf(first.imageId, first.name, first.description, first.ownerAccountId))
        // Created uses the same epoch value as CreationTime in the bundle test and must print the
        // same instant.
        assertEquals("2020-09-13T12:26:40Z", first.created.toString())
        assertEquals(WorkspaceImageState.Available, first.state)
        assertEquals(WorkspaceImageRequiredTenancy.Dedicated, first.requiredTenancy)
        assertEquals(OperatingSystemType.Windows, first.operatingSystem?.type)
        assertEquals(true, first.updates?.updateAvailable)
        assertEquals("patch 7", first.updates?.description)
        assertEquals(listOf("wsi-2", "E1", "broken"), listOf(second.imageId, second.errorCode, second.errorMessage))
        assertEquals(WorkspaceImageState.Error, second.state)
        assertEquals(WorkspaceImageRequiredTenancy.Default, second.requiredTenancy)
        assertEquals(OperatingSystemType.Linux, second.operatingSystem?.type)
        assertEquals(false, second.updates?.updateAvailable)
        // NextToken is read from the top level of the response, beside Images.
        assertEquals("page-3", result.nextToken)
        val e = assertFailsWith<AccessDeniedException> {
            DescribeWorkspaceImagesOperationDeserializer().deserialize(context, errorResponse("AccessDeniedException", "not allowed"))
        }
        assertEquals("not allowed", e.message)
    }

    @Test
    fun importClientBranding() = runBlocking<Unit> {
        val request = ImportClientBrandingRequest.Builder().apply {
            resourceId = "d-1"
            // Logo bytes are blob members, expected as base64 text in the body; mapOf keeps
            // insertion order, so LoginMessage iterates en_US then de_DE, as the expected JSON
            // lists them.
            deviceTypeWindows = DefaultImportClientBrandingAttributes.Builder().apply {
                logo = byteArrayOf(1, 2, 3)
                supportEmail = "help@example.com"
                loginMessage = mapOf("en_US" to "Welcome", "de_DE" to "Willkommen")
            }.build()
            // The property logo2X is expected under the key Logo2x, with a lower-case x, and
            // logo3X likewise under Logo3x.
            deviceTypeIos = IosImportClientBrandingAttributes.Builder().apply {
                logo = byteArrayOf(1)
                logo2X = byteArrayOf(2)
                logo3X = byteArrayOf(3)
                supportLink = "https://help.example.com"
                forgotPasswordLink = "https://reset.example.com"
            }.build()
        }.build()
        assertJsonRequest(
            """{"ResourceId":"d-1","DeviceTypeWindows":{"Logo":"AQID","SupportEmail":"help@example.com",""" +
                """"LoginMessage":{"en_US":"Welcome","de_DE":"Willkommen"}},"DeviceTypeIos":{"Logo":"AQ==","Logo2x":"Ag==","Logo3x":"Aw==",""" +
                """"SupportLink":"https://help.example.com","ForgotPasswordLink":"https://reset.example.com"}}""",
            ImportClientBrandingOperationSerializer().serialize(context, request),
        )

        // The response carries URLs instead of bytes (LogoUrl, Logo2xUrl, Logo3xUrl), and each of
        // the six device types holds only some of its members.
        val body = """{"DeviceTypeWindows":{"LogoUrl":"https://w/logo","SupportEmail":"w@example.com",""" +
            """"LoginMessage":{"en_US":"Welcome","de_DE":"Willkommen"}},"DeviceTypeOsx":{"SupportLink":"osx"},""" +
            """"DeviceTypeAndroid":{"SupportLink":"android"},"DeviceTypeLinux":{"SupportLink":"linux"},"DeviceTypeWeb":{"ForgotPasswordLink":"web"},""" +
            """"DeviceTypeIos":{"LogoUrl":"i1","Logo2xUrl":"i2","Logo3xUrl":"i3","SupportLink":"ios"}}"""
        val result = ImportClientBrandingOperationDeserializer().deserialize(context, response(200, body))
        assertEquals("https://w/logo", result.deviceTypeWindows?.logoUrl)
        assertEquals("w@example.com", result.deviceTypeWindows?.supportEmail)
        // Maps compare by entries regardless of order, so this checks both locale messages.
        assertEquals(mapOf("en_US" to "Welcome", "de_DE" to "Willkommen"), result.deviceTypeWindows?.loginMessage)
        assertEquals("osx", result.deviceTypeOsx?.supportLink)
        assertEquals("android", result.deviceTypeAndroid?.supportLink)
        assertEquals("linux", result.deviceTypeLinux?.supportLink)
        assertEquals("web", result.deviceTypeWeb?.forgotPasswordLink)
        val ios = result.deviceTypeIos!!
        assertEquals(listOf("i1", "i2", "i3", "ios"), listOf(ios.logoUrl, ios.logo2XUrl, ios.logo3XUrl, ios.supportLink))
        // ResourceLimitExceededException is among the codes this operation maps.
        val e = assertFailsWith<ResourceLimitExceededException> {
            ImportClientBrandingOperationDeserializer().deserialize(context, errorResponse("ResourceLimitExceededException", "too many logos"))
        }
        assertEquals("too many logos", e.message)
    }

    @Test
    fun modifyWorkspaceProperties() = runBlocking<Unit> {
        // The properties are assigned in a different order from the expected JSON, which starts
        // with RunningMode and its auto-stop timeout of 60.
        val request = ModifyWorkspacePropertiesRequest.Builder().apply {
            workspaceId = "ws-1"
            workspaceProperties = WorkspaceProperties.Builder().apply {
                computeTypeName = Compute.Performance
                rootVolumeSizeGib = 80
                userVolumeSizeGib = 50
                runningMode = RunningMode.AutoStop
                runningModeAutoStopTimeoutInMinutes = 60
            }.build()
        }.build()
        assertJsonRequest(
            """{"WorkspaceId":"ws-1","WorkspaceProperties":{"RunningMode":"AUTO_STOP","RunningModeAutoStopTimeoutInMinutes":60,""" +
                """"RootVolumeSizeGib":80,"UserVolumeSizeGib":50,"ComputeTypeName":"PERFORMANCE"}}""",
            ModifyWorkspacePropertiesOperationSerializer().serialize(context, request),
        )
        ModifyWorkspacePropertiesOperationDeserializer().deserialize(context, response(200, "{}"))
        // The error body holds only __type and message, and message is the single member that
        // deserializeUnsupportedWorkspaceConfigurationExceptionError maps.
        val e = assertFailsWith<UnsupportedWorkspaceConfigurationException> {
            ModifyWorkspacePropertiesOperationDeserializer().deserialize(context, errorResponse("UnsupportedWorkspaceConfigurationException", "no such mode"))
        }
        assertEquals("no such mode", e.message)
    }

    @Test
    fun modifyWorkspaceState() = runBlocking<Unit> {
        // No request is serialized for ModifyWorkspaceState here; only the empty success body and
        // the InvalidResourceStateException mapping are checked.
        ModifyWorkspaceStateOperationDeserializer().deserialize(context, response(200, "{}"))
        val e = assertFailsWith<InvalidResourceStateException> {
            ModifyWorkspaceStateOperationDeserializer().deserialize(context, errorResponse("InvalidResourceStateException", "workspace is stopping"))
        }
        assertEquals("workspace is stopping", e.message)
    }

    @Test
    fun registerWorkspaceDirectory() = runBlocking<Unit> {
        val request = RegisterWorkspaceDirectoryRequest.Builder().apply {
            directoryId = "d-1"
            subnetIds = listOf("subnet-1", "subnet-2")
            // enableWorkDocs is false and is expected in the body as false rather than left out;
            // Tenancy is written by its wire name DEDICATED.
            enableWorkDocs = false
            enableSelfService = true
            tenancy = Tenancy.Dedicated
            tags = listOf(tag("env", "prod"))
        }.build()
        assertJsonRequest(
            """{"DirectoryId":"d-1","SubnetIds":["subnet-1","subnet-2"],"EnableWorkDocs":false,"EnableSelfService":true,""" +
                """"Tenancy":"DEDICATED","Tags":[{"Key":"env","Value":"prod"}]}""",
            RegisterWorkspaceDirectoryOperationSerializer().serialize(context, request),
        )
        RegisterWorkspaceDirectoryOperationDeserializer().deserialize(context, response(200, "{}"))
        // The only member this code's error parser reads, message, must come through as the
        // exception message.
        val e = assertFailsWith<WorkspacesDefaultRoleNotFoundException> {
            RegisterWorkspaceDirectoryOperationDeserializer().deserialize(context, errorResponse("WorkspacesDefaultRoleNotFoundException", "no default role"))
        }
        assertEquals("no default role", e.message)
    }

    @Test
    fun restoreWorkspace() = runBlocking<Unit> {
        val request = RestoreWorkspaceRequest.Builder().apply { workspaceId = "ws-1" }.build()
        assertJsonRequest("""{"WorkspaceId":"ws-1"}""", RestoreWorkspaceOperationSerializer().serialize(context, request))
        RestoreWorkspaceOperationDeserializer().deserialize(context, response(200, "{}"))
        val e = assertFailsWith<AccessDeniedException> {
            RestoreWorkspaceOperationDeserializer().deserialize(context, errorResponse("AccessDeniedException", "not allowed"))
        }
        assertEquals("not allowed", e.message)
    }

    @Test
    fun updateWorkspaceImagePermission() = runBlocking<Unit> {
        // AllowCopyImage is assigned last but expected first in the body; only the request side of
        // this operation is checked.
        val request = UpdateWorkspaceImagePermissionRequest.Builder().apply {
            imageId = "wsi-1"
            sharedAccountId = "123456789012"
            allowCopyImage = false
        }.build()
        assertJsonRequest(
            """{"AllowCopyImage":false,"ImageId":"wsi-1","SharedAccountId":"123456789012"}""",
            UpdateWorkspaceImagePermissionOperationSerializer().serialize(context, request),
        )
    }
}
