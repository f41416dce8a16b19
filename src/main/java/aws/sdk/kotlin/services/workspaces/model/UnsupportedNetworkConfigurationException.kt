/*
 * Error type whose nested Builder holds only a nullable message; build() hands that message up to
 * WorkSpacesException.
 */
package aws.sdk.kotlin.services.workspaces.model

class UnsupportedNetworkConfigurationException private constructor(builder: Builder) : WorkSpacesException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): UnsupportedNetworkConfigurationException = UnsupportedNetworkConfigurationException(this)
    }
}
