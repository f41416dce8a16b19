/*
 * Optional per-workspace settings copied once from the Builder: compute type, root and user volume
 * sizes, running mode and an auto-stop timeout.
 */
package aws.sdk.kotlin.services.workspaces.model

class WorkspaceProperties private constructor(builder: Builder) {
    val computeTypeName: Compute? = builder.computeTypeName
    /**
     * Sizes and the timeout are plain nullable Ints; no range check happens here, so any value set
     * on the Builder is kept.
     */
    val rootVolumeSizeGib: Int? = builder.rootVolumeSizeGib
    val runningModeAutoStopTimeoutInMinutes: Int? = builder.runningModeAutoStopTimeoutInMinutes
    val userVolumeSizeGib: Int? = builder.userVolumeSizeGib
    val runningMode: RunningMode? = builder.runningMode

    class Builder {
        var computeTypeName: Compute? = null
        var rootVolumeSizeGib: Int? = null
        var runningModeAutoStopTimeoutInMinutes: Int? = null
        var userVolumeSizeGib: Int? = null
        var runningMode: RunningMode? = null

        fun build(): WorkspaceProperties = WorkspaceProperties(this)
    }
}
