/*
 * Read-only directory record assembled from its Builder: string identifiers, directory type and
 * state, three id lists, and nested permission, tenancy, access and default creation settings.
 * Every property is nullable and read from the Builder once inside the constructor, so build()
 * does no validation and an unset field simply stays null.
 */
package aws.sdk.kotlin.services.workspaces.model

class WorkspaceDirectory private constructor(builder: Builder) {
    val alias: String? = builder.alias
    val customerUserName: String? = builder.customerUserName
    val directoryId: String? = builder.directoryId
    val directoryName: String? = builder.directoryName
    val iamRoleId: String? = builder.iamRoleId
    val registrationCode: String? = builder.registrationCode
    val workspaceSecurityGroupId: String? = builder.workspaceSecurityGroupId
    val directoryType: WorkspaceDirectoryType? = builder.directoryType
    /**
     * The three lists are stored by reference, so a mutable list handed to the Builder and changed
     * later is seen through this object too.
     */
    val dnsIpAddresses: List<String>? = builder.dnsIpAddresses
    val subnetIds: List<String>? = builder.subnetIds
    val ipGroupIds: List<String>? = builder.ipGroupIds
    val selfservicePermissions: SelfservicePermissions? = builder.selfservicePermissions
    /**
     * May be WorkspaceDirectoryState.Unknown, carrying a state string outside the five listed
     * ones.
     */
    val state: WorkspaceDirectoryState? = builder.state
    val tenancy: Tenancy? = builder.tenancy
    val workspaceAccessProperties: WorkspaceAccessProperties? = builder.workspaceAccessProperties
    val workspaceCreationProperties: DefaultWorkspaceCreationProperties? = builder.workspaceCreationProperties

    class Builder {
        var alias: String? = null
        var customerUserName: String? = null
        var directoryId: String? = null
        var directoryName: String? = null
        var iamRoleId: String? = null
        var registrationCode: String? = null
        var workspaceSecurityGroupId: String? = null
        var directoryType: WorkspaceDirectoryType? = null
        var dnsIpAddresses: List<String>? = null
        var subnetIds: List<String>? = null
        var ipGroupIds: List<String>? = null
        var selfservicePermissions: SelfservicePermissions? = null
        var state: WorkspaceDirectoryState? = null
        var tenancy: Tenancy? = null
        var workspaceAccessProperties: WorkspaceAccessProperties? = null
        var workspaceCreationProperties: DefaultWorkspaceCreationProperties? = null

        fun build(): WorkspaceDirectory = WorkspaceDirectory(this)
    }
}
