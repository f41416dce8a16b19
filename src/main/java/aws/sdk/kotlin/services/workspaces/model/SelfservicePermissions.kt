/*
 * Five self-service switches, each typed as ReconnectEnum. Each is Enabled, Disabled, an Unknown
 * with other text, or null when unset. build copies all five from the builder, and nothing ties
 * one permission to another.
 */
package aws.sdk.kotlin.services.workspaces.model

class SelfservicePermissions private constructor(builder: Builder) {
    val restartWorkspace: ReconnectEnum? = builder.restartWorkspace
    val increaseVolumeSize: ReconnectEnum? = builder.increaseVolumeSize
    val changeComputeType: ReconnectEnum? = builder.changeComputeType
    val switchRunningMode: ReconnectEnum? = builder.switchRunningMode
    val rebuildWorkspace: ReconnectEnum? = builder.rebuildWorkspace

    class Builder {
        var restartWorkspace: ReconnectEnum? = null
        var increaseVolumeSize: ReconnectEnum? = null
        var changeComputeType: ReconnectEnum? = null
        var switchRunningMode: ReconnectEnum? = null
        var rebuildWorkspace: ReconnectEnum? = null

        fun build(): SelfservicePermissions = SelfservicePermissions(this)
    }
}
