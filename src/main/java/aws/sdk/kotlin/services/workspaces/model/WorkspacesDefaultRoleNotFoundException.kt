/*
 * Error type whose Builder carries only a nullable message, which build() passes to
 * WorkSpacesException.
 */
package aws.sdk.kotlin.services.workspaces.model

class WorkspacesDefaultRoleNotFoundException private constructor(builder: Builder) : WorkSpacesException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): WorkspacesDefaultRoleNotFoundException = WorkspacesDefaultRoleNotFoundException(this)
    }
}
