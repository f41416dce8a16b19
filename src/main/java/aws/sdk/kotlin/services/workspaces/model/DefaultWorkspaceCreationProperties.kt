/*
 * Read-only defaults for creating workspaces: four nullable Boolean switches, a default OU string
 * and a custom security group ID. Each Boolean has three states, so null means not set rather than
 * false. build copies the builder's values as they stand at that moment.
 */
package aws.sdk.kotlin.services.workspaces.model

class DefaultWorkspaceCreationProperties private constructor(builder: Builder) {
    val enableWorkDocs: Boolean? = builder.enableWorkDocs
    val enableInternetAccess: Boolean? = builder.enableInternetAccess
    val userEnabledAsLocalAdministrator: Boolean? = builder.userEnabledAsLocalAdministrator
    val enableMaintenanceMode: Boolean? = builder.enableMaintenanceMode
    val defaultOu: String? = builder.defaultOu
    val customSecurityGroupId: String? = builder.customSecurityGroupId

    class Builder {
        var enableWorkDocs: Boolean? = null
        var enableInternetAccess: Boolean? = null
        var userEnabledAsLocalAdministrator: Boolean? = null
        var enableMaintenanceMode: Boolean? = null
        var defaultOu: String? = null
        var customSecurityGroupId: String? = null

        fun build(): DefaultWorkspaceCreationProperties = DefaultWorkspaceCreationProperties(this)
    }
}
