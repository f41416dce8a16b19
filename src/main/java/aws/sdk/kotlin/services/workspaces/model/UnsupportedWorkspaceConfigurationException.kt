/*
 * Error type built via its nested Builder; build() passes the Builder's nullable message to the
 * WorkSpacesException constructor.
 */
package aws.sdk.kotlin.services.workspaces.model

class UnsupportedWorkspaceConfigurationException private constructor(builder: Builder) : WorkSpacesException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): UnsupportedWorkspaceConfigurationException = UnsupportedWorkspaceConfigurationException(this)
    }
}
