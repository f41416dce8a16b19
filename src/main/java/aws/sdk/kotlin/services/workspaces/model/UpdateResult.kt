/*
 * Immutable pair of a nullable update flag and description, read once from the Builder when
 * build() constructs the instance.
 */
package aws.sdk.kotlin.services.workspaces.model

class UpdateResult private constructor(builder: Builder) {
    val updateAvailable: Boolean? = builder.updateAvailable
    val description: String? = builder.description

    class Builder {
        var updateAvailable: Boolean? = null
        var description: String? = null

        fun build(): UpdateResult = UpdateResult(this)
    }
}
