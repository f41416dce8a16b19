/*
 * Request-side iOS branding: the fields of DefaultImportClientBrandingAttributes plus logo2X and
 * logo3X as raw byte arrays. The arrays are kept by reference, so changing a buffer after build
 * changes this object's contents too.
 */
package aws.sdk.kotlin.services.workspaces.model

class IosImportClientBrandingAttributes private constructor(builder: Builder) {
    val forgotPasswordLink: String? = builder.forgotPasswordLink
    val supportEmail: String? = builder.supportEmail
    val supportLink: String? = builder.supportLink
    val logo: ByteArray? = builder.logo
    val loginMessage: Map<String, String>? = builder.loginMessage
    val logo2X: ByteArray? = builder.logo2X
    val logo3X: ByteArray? = builder.logo3X

    class Builder {
        var forgotPasswordLink: String? = null
        var supportEmail: String? = null
        var supportLink: String? = null
        var logo: ByteArray? = null
        var loginMessage: Map<String, String>? = null
        var logo2X: ByteArray? = null
        var logo3X: ByteArray? = null

        fun build(): IosImportClientBrandingAttributes = IosImportClientBrandingAttributes(this)
    }
}
