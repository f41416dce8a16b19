/*
 * Input for registering a directory: its ID, subnet IDs, two nullable Boolean switches, a Tenancy
 * and tags. Tenancy may be Dedicated, Shared, or an Unknown holding other text. Any field may be
 * null, since build checks nothing.
 */
package aws.sdk.kotlin.services.workspaces.model

class RegisterWorkspaceDirectoryRequest private constructor(builder: Builder) {
    val directoryId: String? = builder.directoryId
    val subnetIds: List<String>? = builder.subnetIds
    val enableWorkDocs: Boolean? = builder.enableWorkDocs
    val enableSelfService: Boolean? = builder.enableSelfService
    val tenancy: Tenancy? = builder.tenancy
    val tags: List<Tag>? = builder.tags

    class Builder {
        var directoryId: String? = null
        var subnetIds: List<String>? = null
        var enableWorkDocs: Boolean? = null
        var enableSelfService: Boolean? = null
        var tenancy: Tenancy? = null
        var tags: List<Tag>? = null

        fun build(): RegisterWorkspaceDirectoryRequest = RegisterWorkspaceDirectoryRequest(this)
    }
}
