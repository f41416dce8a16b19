/*
 * Branding input keyed by device type for the resource in resourceId. Five device types share
 * DefaultImportClientBrandingAttributes, while iOS uses a type of its own. Each device field is
 * independent and nullable, so a request can carry branding for any subset of devices, or none.
 */
package aws.sdk.kotlin.services.workspaces.model

class ImportClientBrandingRequest private constructor(builder: Builder) {
    val resourceId: String? = builder.resourceId
    val deviceTypeAndroid: DefaultImportClientBrandingAttributes? = builder.deviceTypeAndroid
    val deviceTypeLinux: DefaultImportClientBrandingAttributes? = builder.deviceTypeLinux
    val deviceTypeOsx: DefaultImportClientBrandingAttributes? = builder.deviceTypeOsx
    val deviceTypeWeb: DefaultImportClientBrandingAttributes? = builder.deviceTypeWeb
    val deviceTypeWindows: DefaultImportClientBrandingAttributes? = builder.deviceTypeWindows
    /**
     * iOS gets its own type because it adds logo2X and logo3X byte arrays to the shared fields.
     */
    val deviceTypeIos: IosImportClientBrandingAttributes? = builder.deviceTypeIos

    class Builder {
        var resourceId: String? = null
        var deviceTypeAndroid: DefaultImportClientBrandingAttributes? = null
        var deviceTypeLinux: DefaultImportClientBrandingAttributes? = null
        var deviceTypeOsx: DefaultImportClientBrandingAttributes? = null
        var deviceTypeWeb: DefaultImportClientBrandingAttributes? = null
        var deviceTypeWindows: DefaultImportClientBrandingAttributes? = null
        var deviceTypeIos: IosImportClientBrandingAttributes? = null

        fun build(): ImportClientBrandingRequest = ImportClientBrandingRequest(this)
    }
}
