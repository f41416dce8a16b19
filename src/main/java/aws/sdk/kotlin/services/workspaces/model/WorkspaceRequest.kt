/*
 * Describes one workspace to create: bundle, directory and user, encryption settings, tags and
 * optional properties. Each is nullable and read from the Builder once when build() runs.
 */
package aws.sdk.kotlin.services.workspaces.model

class WorkspaceRequest private constructor(builder: Builder) {
    val bundleId: String? = builder.bundleId
    val directoryId: String? = builder.directoryId
    val userName: String? = builder.userName
    /**
     * The key and both encryption flags are independent fields; nothing here checks that a key
     * accompanies an enabled flag.
     */
    val volumeEncryptionKey: String? = builder.volumeEncryptionKey
    val rootVolumeEncryptionEnabled: Boolean? = builder.rootVolumeEncryptionEnabled
    val userVolumeEncryptionEnabled: Boolean? = builder.userVolumeEncryptionEnabled
    /**
     * Tags keep the list reference given to the Builder.
     */
    val tags: List<Tag>? = builder.tags
    val workspaceProperties: WorkspaceProperties? = builder.workspaceProperties

    class Builder {
        var bundleId: String? = null
        var directoryId: String? = null
        var userName: String? = null
        var volumeEncryptionKey: String? = null
        var rootVolumeEncryptionEnabled: Boolean? = null
        var userVolumeEncryptionEnabled: Boolean? = null
        var tags: List<Tag>? = null
        var workspaceProperties: WorkspaceProperties? = null

        fun build(): WorkspaceRequest = WorkspaceRequest(this)
    }
}
