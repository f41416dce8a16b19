/*
 * Branding input for one device type. Unlike DefaultClientBrandingAttributes, it carries the logo
 * as raw bytes instead of a URL. The ByteArray is kept by reference, so changing the array after
 * build changes what this object exposes.
 */
package aws.sdk.kotlin.services.workspaces.model

class DefaultImportClientBrandingAttributes private constructor(builder: Builder) {
    val forgotPasswordLink: String? = builder.forgotPasswordLink
    val supportEmail: String? = builder.supportEmail
    val supportLink: String? = builder.supportLink
    val logo: ByteArray? = builder.logo
    val loginMessage: Map<String, String>? = builder.loginMessage

    class Builder {
        var forgotPasswordLink: String? = null
        var supportEmail: String? = null
        var supportLink: String? = null
        var logo: ByteArray? = null
        var loginMessage: Map<String, String>? = null

        fun build(): DefaultImportClientBrandingAttributes = DefaultImportClientBrandingAttributes(this)
    }
}
