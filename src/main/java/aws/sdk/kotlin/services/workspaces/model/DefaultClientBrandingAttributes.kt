/*
 * Branding settings for one device type: links, a logo URL, a support email, and loginMessage, a
 * map from string key to message text. ImportClientBrandingResponse uses this type for every
 * device type except iOS.
 */
package aws.sdk.kotlin.services.workspaces.model

class DefaultClientBrandingAttributes private constructor(builder: Builder) {
    val forgotPasswordLink: String? = builder.forgotPasswordLink
    val logoUrl: String? = builder.logoUrl
    val supportEmail: String? = builder.supportEmail
    val supportLink: String? = builder.supportLink
    val loginMessage: Map<String, String>? = builder.loginMessage

    class Builder {
        var forgotPasswordLink: String? = null
        var logoUrl: String? = null
        var supportEmail: String? = null
        var supportLink: String? = null
        var loginMessage: Map<String, String>? = null

        fun build(): DefaultClientBrandingAttributes = DefaultClientBrandingAttributes(this)
    }
}
