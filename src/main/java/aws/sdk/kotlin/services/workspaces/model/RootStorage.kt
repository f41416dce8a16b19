/*
 * Holds the root storage capacity as a nullable String, not as a number.
 */
package aws.sdk.kotlin.services.workspaces.model

class RootStorage private constructor(builder: Builder) {
    val capacity: String? = builder.capacity

    class Builder {
        var capacity: String? = null

        fun build(): RootStorage = RootStorage(this)
    }
}
