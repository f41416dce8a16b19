/*
 * Holds the ID of the bundle to delete; build copies it as is, so a null ID is accepted.
 */
package aws.sdk.kotlin.services.workspaces.model

class DeleteWorkspaceBundleRequest private constructor(builder: Builder) {
    val bundleId: String? = builder.bundleId

    class Builder {
        var bundleId: String? = null

        fun build(): DeleteWorkspaceBundleRequest = DeleteWorkspaceBundleRequest(this)
    }
}
