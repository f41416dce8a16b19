/*
 * Holds one nullable capacity string, taken from the Builder when build() runs.
 */
package aws.sdk.kotlin.services.workspaces.model

class UserStorage private constructor(builder: Builder) {
    val capacity: String? = builder.capacity

    class Builder {
        var capacity: String? = null

        fun build(): UserStorage = UserStorage(this)
    }
}
