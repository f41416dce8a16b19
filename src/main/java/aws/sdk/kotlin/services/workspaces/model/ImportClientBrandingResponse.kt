/*
 * Result counterpart of ImportClientBrandingRequest, with the same six device slots. Here the
 * slots hold response-side attribute types that expose logo URLs instead of logo bytes. A slot is
 * null when the builder left it unset.
 */
package aws.sdk.kotlin.services.workspaces.model

class ImportClientBrandingResponse private constructor(builder: Builder) {
    val deviceTypeAndroid: DefaultClientBrandingAttributes? = builder.deviceTypeAndroid
    val deviceTypeLinux: DefaultClientBrandingAttributes? = builder.deviceTypeLinux
    val deviceTypeOsx: DefaultClientBrandingAttributes? = builder.deviceTypeOsx
    val deviceTypeWeb: DefaultClientBrandingAttributes? = builder.deviceTypeWeb
    val deviceTypeWindows: DefaultClientBrandingAttributes? = builder.deviceTypeWindows
    /**
     * IosClientBrandingAttributes adds logo2XUrl and logo3XUrl to the common fields.
     */
    val deviceTypeIos: IosClientBrandingAttributes? = builder.deviceTypeIos

    class Builder {
        var deviceTypeAndroid: DefaultClientBrandingAttributes? = null
        var deviceTypeLinux: DefaultClientBrandingAttributes? = null
        var deviceTypeOsx: DefaultClientBrandingAttributes? = null
        var deviceTypeWeb: DefaultClientBrandingAttributes? = null
        var deviceTypeWindows: DefaultClientBrandingAttributes? = null
        var deviceTypeIos: IosClientBrandingAttributes? = null

        fun build(): ImportClientBrandingResponse = ImportClientBrandingResponse(this)
    }
}
