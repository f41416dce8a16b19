/*
 * Read-only bundle record: identifiers, name, owner, description, compute type, root and user
 * storage, and two timestamps, all nullable and read from the Builder once during build(). Nested
 * objects such as RootStorage are kept by reference rather than copied.
 */
package aws.sdk.kotlin.services.workspaces.model

import aws.smithy.kotlin.runtime.time.Instant

class WorkspaceBundle private constructor(builder: Builder) {
    val bundleId: String? = builder.bundleId
    val description: String? = builder.description
    val imageId: String? = builder.imageId
    val name: String? = builder.name
    val owner: String? = builder.owner
    val computeType: ComputeType? = builder.computeType
    /**
     * Timestamps use the smithy runtime Instant type and stay null unless set on the Builder.
     */
    val creationTime: Instant? = builder.creationTime
    val lastUpdatedTime: Instant? = builder.lastUpdatedTime
    val rootStorage: RootStorage? = builder.rootStorage
    val userStorage: UserStorage? = builder.userStorage

    class Builder {
        var bundleId: String? = null
        var description: String? = null
        var imageId: String? = null
        var name: String? = null
        var owner: String? = null
        var computeType: ComputeType? = null
        var creationTime: Instant? = null
        var lastUpdatedTime: Instant? = null
        var rootStorage: RootStorage? = null
        var userStorage: UserStorage? = null

        fun build(): WorkspaceBundle = WorkspaceBundle(this)
    }
}
