/*
 * Response-side iOS branding. It has the same links, logo URL, support email and loginMessage map
 * as DefaultClientBrandingAttributes, plus logo2XUrl and logo3XUrl for two more logo URLs. All
 * seven fields are nullable and are copied from the builder at build time.
 */
package aws.sdk.kotlin.services.workspaces.model

class IosClientBrandingAttributes private constructor(builder: Builder) {
    val forgotPasswordLink: String? = builder.forgotPasswordLink
    val logoUrl: String? = builder.logoUrl
    val supportEmail: String? = builder.supportEmail
    val supportLink: String? = builder.supportLink
    val loginMessage: Map<String, String>? = builder.loginMessage
    val logo2XUrl: String? = builder.logo2XUrl
    val logo3XUrl: String? = builder.logo3XUrl

    class Builder {
        var forgotPasswordLink: String? = null
        var logoUrl: String? = null
        var supportEmail: String? = null
        var supportLink: String? = null
        var loginMessage: Map<String, String>? = null
        var logo2XUrl: String? = null
        var logo3XUrl: String? = null

        fun build(): IosClientBrandingAttributes = IosClientBrandingAttributes(this)
    }
}
