/*
 * Holds one nullable AccessPropertyValue for each of eight client device types. Callers set any
 * subset on the Builder and call build(). The constructor reads every builder field once, so later
 * changes to the Builder do not reach an instance already built. A property left unset stays null
 * rather than taking a default.
 */
package aws.sdk.kotlin.services.workspaces.model

class WorkspaceAccessProperties private constructor(builder: Builder) {
    val deviceTypeAndroid: AccessPropertyValue? = builder.deviceTypeAndroid
    val deviceTypeChromeOs: AccessPropertyValue? = builder.deviceTypeChromeOs
    val deviceTypeIos: AccessPropertyValue? = builder.deviceTypeIos
    val deviceTypeLinux: AccessPropertyValue? = builder.deviceTypeLinux
    val deviceTypeOsx: AccessPropertyValue? = builder.deviceTypeOsx
    val deviceTypeWeb: AccessPropertyValue? = builder.deviceTypeWeb
    val deviceTypeWindows: AccessPropertyValue? = builder.deviceTypeWindows
    val deviceTypeZeroClient: AccessPropertyValue? = builder.deviceTypeZeroClient

    class Builder {
        var deviceTypeAndroid: AccessPropertyValue? = null
        var deviceTypeChromeOs: AccessPropertyValue? = null
        var deviceTypeIos: AccessPropertyValue? = null
        var deviceTypeLinux: AccessPropertyValue? = null
        var deviceTypeOsx: AccessPropertyValue? = null
        var deviceTypeWeb: AccessPropertyValue? = null
        var deviceTypeWindows: AccessPropertyValue? = null
        var deviceTypeZeroClient: AccessPropertyValue? = null

        fun build(): WorkspaceAccessProperties = WorkspaceAccessProperties(this)
    }
}
