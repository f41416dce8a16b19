/*
 * Read-only image record: creation time, descriptive text, error code and message, ids, operating
 * system, tenancy, state and update info. All of it is nullable and read once from the Builder
 * during build().
 */
package aws.sdk.kotlin.services.workspaces.model

import aws.smithy.kotlin.runtime.time.Instant

class WorkspaceImage private constructor(builder: Builder) {
    val created: Instant? = builder.created
    val description: String? = builder.description
    val errorCode: String? = builder.errorCode
    val errorMessage: String? = builder.errorMessage
    val imageId: String? = builder.imageId
    val name: String? = builder.name
    val ownerAccountId: String? = builder.ownerAccountId
    val operatingSystem: OperatingSystem? = builder.operatingSystem
    val requiredTenancy: WorkspaceImageRequiredTenancy? = builder.requiredTenancy
    /**
     * State may be WorkspaceImageState.Unknown for strings outside AVAILABLE, PENDING and ERROR.
     */
    val state: WorkspaceImageState? = builder.state
    /**
     * Nested UpdateResult with its own flag and description, held by reference.
     */
    val updates: UpdateResult? = builder.updates

    class Builder {
        var created: Instant? = null
        var description: String? = null
        var errorCode: String? = null
        var errorMessage: String? = null
        var imageId: String? = null
        var name: String? = null
        var ownerAccountId: String? = null
        var operatingSystem: OperatingSystem? = null
        var requiredTenancy: WorkspaceImageRequiredTenancy? = null
        var state: WorkspaceImageState? = null
        var updates: UpdateResult? = null

        fun build(): WorkspaceImage = WorkspaceImage(this)
    }
}
