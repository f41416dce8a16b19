/*
 * Checks the standalone document deserializers and serializers for WorkSpaces model shapes against
 * literal JSON. Deserialization tests feed a string through reader into functions such as
 * deserializeWorkspaceDirectoryDocument. They then compare every filled property, including enums
 * parsed from their wire names, nested objects and lists. Serialization tests build a model with
 * its Builder and compare the text that written returns with an exact JSON string, so key order
 * and explicit false values are part of the check.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.AccessPropertyValue
import aws.sdk.kotlin.services.workspaces.model.AssociationStatus
import aws.sdk.kotlin.services.workspaces.model.Compute
import aws.sdk.kotlin.services.workspaces.model.ConnectionAliasPermission
import aws.sdk.kotlin.services.workspaces.model.ConnectionAliasState
import aws.sdk.kotlin.services.workspaces.model.ReconnectEnum
import aws.sdk.kotlin.services.workspaces.model.RunningMode
import aws.sdk.kotlin.services.workspaces.model.Tenancy
import aws.sdk.kotlin.services.workspaces.model.UserStorage
import aws.sdk.kotlin.services.workspaces.model.WorkspaceAccessProperties
import aws.sdk.kotlin.services.workspaces.model.WorkspaceDirectoryState
import aws.sdk.kotlin.services.workspaces.model.WorkspaceDirectoryType
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import kotlin.test.Test
import kotlin.test.assertEquals

class DocumentTest {
    /**
     * Encodes the JSON as UTF-8 bytes, the form JsonDeserializer takes, so each call starts a
     * fresh reader over its own string.
     */
    private fun reader(json: String) = JsonDeserializer(json.encodeToByteArray())

    @Test
    fun connectionAliasDocuments() {
        // The two associations differ in account, status, connection and resource, so a swapped
        // list order or a field read into the wrong property would show.
        val alias = deserializeConnectionAliasDocument(
            reader(
                """{"AliasId":"wsca-1","ConnectionString":"desk.example.com","OwnerAccountId":"111","State":"CREATED","Associations":[""" +
                    """{"AssociatedAccountId":"111","AssociationStatus":"ASSOCIATED_WITH_OWNER_ACCOUNT","ConnectionIdentifier":"c1","ResourceId":"d-1"},""" +
                    """{"AssociatedAccountId":"222","AssociationStatus":"PENDING_ASSOCIATION","ConnectionIdentifier":"c2","ResourceId":"d-2"}]}""",
            ),
        )
        assertEquals(listOf("wsca-1", "desk.example.com", "111"), listOf(alias.aliasId, alias.connectionString, alias.ownerAccountId))
        assertEquals(ConnectionAliasState.Created, alias.state)
        // Destructuring a List calls component1 and component2, which read index 0 and 1, so fewer
        // than two associations throws instead of failing an assertion; the !! likewise turns a
        // missing list into an exception.
        val (first, second) = alias.associations!!
        assertEquals(listOf("111", "c1", "d-1"), listOf(first.associatedAccountId, first.connectionIdentifier, first.resourceId))
        // Wire names map to PascalCase enum entries, for example PENDING_ASSOCIATION to
        // PendingAssociation.
        assertEquals(AssociationStatus.AssociatedWithOwnerAccount, first.associationStatus)
        assertEquals(listOf("222", "c2", "d-2"), listOf(second.associatedAccountId, second.connectionIdentifier, second.resourceId))
        assertEquals(AssociationStatus.PendingAssociation, second.associationStatus)

        val permission = deserializeConnectionAliasPermissionDocument(reader("""{"SharedAccountId":"333","AllowAssociation":true}"""))
        assertEquals("333", permission.sharedAccountId)
        assertEquals(true, permission.allowAssociation)
        val toWrite = ConnectionAliasPermission.Builder().apply { sharedAccountId = "444"; allowAssociation = false }.build()
        // assertEquals compares exact strings, so the false flag must appear rather than be
        // dropped, and SharedAccountId must precede AllowAssociation.
        assertEquals("""{"SharedAccountId":"444","AllowAssociation":false}""", written(toWrite, ::serializeConnectionAliasPermissionDocument))
    }

    @Test
    fun workspaceDirectoryDocument() {
        // One directory object covers plain strings, three enums, three string lists and three
        // nested objects; the ipGroupIds key starts lower-case while its siblings start
        // upper-case, and the test expects it to be read as written.
        val directory = deserializeWorkspaceDirectoryDocument(
            reader(
                """{"DirectoryId":"d-1","Alias":"corp","DirectoryName":"corp.example.com","CustomerUserName":"admin","IamRoleId":"role",""" +
                    """"RegistrationCode":"SLiad+ABC","WorkspaceSecurityGroupId":"sg-1","DirectoryType":"AD_CONNECTOR","State":"REGISTERED",""" +
                    """"Tenancy":"SHARED","DnsIpAddresses":["10.0.0.2","10.0.0.3"],"SubnetIds":["subnet-1","subnet-2"],"ipGroupIds":["wsipg-1","wsipg-2"],""" +
                    """"SelfservicePermissions":{"RestartWorkspace":"ENABLED","IncreaseVolumeSize":"DISABLED","ChangeComputeType":"ENABLED",""" +
                    """"SwitchRunningMode":"DISABLED","RebuildWorkspace":"ENABLED"},""" +
                    """"WorkspaceAccessProperties":{"DeviceTypeWindows":"ALLOW","DeviceTypeWeb":"DENY"},""" +
                    """"WorkspaceCreationProperties":{"EnableWorkDocs":true,"EnableInternetAccess":false,"UserEnabledAsLocalAdministrator":true,""" +
                    """"EnableMaintenanceMode":false,"DefaultOu":"OU=ws","CustomSecurityGroupId":"sg-2"}}""",
            ),
        )
        assertEquals(
            listOf("d-1", "corp", "corp.example.com", "admin", "role", "SLiad+ABC", "sg-1"),
            with(directory) { listOf(directoryId, alias, directoryName, customerUserName, iamRoleId, registrationCode, workspaceSecurityGroupId) },
        )
        assertEquals(WorkspaceDirectoryType.AdConnector, directory.directoryType)
        assertEquals(WorkspaceDirectoryState.Registered, directory.state)
        assertEquals(Tenancy.Shared, directory.tenancy)
        assertEquals(listOf("10.0.0.2", "10.0.0.3"), directory.dnsIpAddresses)
        assertEquals(listOf("subnet-1", "subnet-2"), directory.subnetIds)
        assertEquals(listOf("wsipg-1", "wsipg-2"), directory.ipGroupIds)
        // Self-service permissions use ReconnectEnum; the alternating ENABLED and DISABLED values
        // mean that two swapped fields would fail the check.
        val permissions = directory.selfservicePermissions!!
        assertEquals(
            listOf(ReconnectEnum.Enabled, ReconnectEnum.Disabled, ReconnectEnum.Enabled, ReconnectEnum.Disabled, ReconnectEnum.Enabled),
            with(permissions) { listOf(restartWorkspace, increaseVolumeSize, changeComputeType, switchRunningMode, rebuildWorkspace) },
        )
        // Only two access properties appear in the input; the ?. call gives null for a missing
        // object, so the assertion fails instead of throwing.
        assertEquals(AccessPropertyValue.Allow, directory.workspaceAccessProperties?.deviceTypeWindows)
        assertEquals(AccessPropertyValue.Deny, directory.workspaceAccessProperties?.deviceTypeWeb)
        // The four booleans alternate true and false, so each one must be read from its own key.
        val creation = directory.workspaceCreationProperties!!
        assertEquals(
            listOf(true, false, true, false),
            with(creation) { listOf(enableWorkDocs, enableInternetAccess, userEnabledAsLocalAdministrator, enableMaintenanceMode) },
        )
        assertEquals("OU=ws", creation.defaultOu)
        assertEquals("sg-2", creation.customSecurityGroupId)
    }

    @Test
    fun workspaceRequestDocument() {
        val request = deserializeWorkspaceRequestDocument(
            reader(
                """{"DirectoryId":"d-1","UserName":"jdoe","BundleId":"wsb-1","VolumeEncryptionKey":"key-1",""" +
                    """"RootVolumeEncryptionEnabled":true,"UserVolumeEncryptionEnabled":false,""" +
                    """"Tags":[{"Key":"team","Value":"it"},{"Key":"env","Value":"prod"}],""" +
                    """"WorkspaceProperties":{"RunningMode":"ALWAYS_ON","RootVolumeSizeGib":80,"UserVolumeSizeGib":50,""" +
                    """"ComputeTypeName":"GRAPHICSPRO","RunningModeAutoStopTimeoutInMinutes":120}}""",
            ),
        )
        assertEquals(listOf("d-1", "jdoe", "wsb-1", "key-1"), listOf(request.directoryId, request.userName, request.bundleId, request.volumeEncryptionKey))
        assertEquals(true, request.rootVolumeEncryptionEnabled)
        assertEquals(false, request.userVolumeEncryptionEnabled)
        // Mapping tags to pairs checks list order and each key/value pairing in one comparison.
        assertEquals(listOf("team" to "it", "env" to "prod"), request.tags!!.map { it.key to it.value })
        val properties = request.workspaceProperties!!
        assertEquals(RunningMode.AlwaysOn, properties.runningMode)
        assertEquals(Compute.Graphicspro, properties.computeTypeName)
        // The properties are nullable Ints, and the list equals listOf(80, 50, 120) element by
        // element, so root size, user size and timeout must land in those properties respectively.
        assertEquals(listOf(80, 50, 120), listOf(properties.rootVolumeSizeGib, properties.userVolumeSizeGib, properties.runningModeAutoStopTimeoutInMinutes))
    }

    @Test
    fun userStorageAndWorkspaceAccessPropertiesWritten() {
        // Capacity is a string property, so 50 is expected quoted in the output.
        assertEquals("""{"Capacity":"50"}""", written(UserStorage.Builder().apply { capacity = "50" }.build(), ::serializeUserStorageDocument))
        // All eight device types are set, alternating Allow and Deny, in an order unlike the
        // expected output.
        val access = WorkspaceAccessProperties.Builder().apply {
            deviceTypeAndroid = AccessPropertyValue.Allow
            deviceTypeChromeOs = AccessPropertyValue.Deny
            deviceTypeIos = AccessPropertyValue.Allow
            deviceTypeLinux = AccessPropertyValue.Deny
            deviceTypeOsx = AccessPropertyValue.Allow
            deviceTypeWeb = AccessPropertyValue.Deny
            deviceTypeWindows = AccessPropertyValue.Allow
            deviceTypeZeroClient = AccessPropertyValue.Deny
        }.build()
        // The expected keys run Windows, Osx, Web, Ios, Android, ChromeOs, ZeroClient, Linux, not
        // the assignment order above, so the serializer fixes the output order whatever order the
        // builder was filled in.
        assertEquals(
            """{"DeviceTypeWindows":"ALLOW","DeviceTypeOsx":"ALLOW","DeviceTypeWeb":"DENY","DeviceTypeIos":"ALLOW","DeviceTypeAndroid":"ALLOW",""" +
                """"DeviceTypeChromeOs":"DENY","DeviceTypeZeroClient":"DENY","DeviceTypeLinux":"DENY"}""",
            written(access, ::serializeWorkspaceAccessPropertiesDocument),
        )
    }
}
