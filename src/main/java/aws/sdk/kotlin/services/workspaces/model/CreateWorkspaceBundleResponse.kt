/*
 * Wraps a single WorkspaceBundle, which is null unless the builder set it before build.
 */
package aws.sdk.kotlin.services.workspaces.model

class CreateWorkspaceBundleResponse private constructor(builder: Builder) {
    val workspaceBundle: WorkspaceBundle? = builder.workspaceBundle

    class Builder {
        var workspaceBundle: WorkspaceBundle? = null

        fun build(): CreateWorkspaceBundleResponse = CreateWorkspaceBundleResponse(this)
    }
}
