/*
 * Typed image states: Available, Pending and Error are singletons with fixed wire strings, and
 * Unknown keeps any other string.
 */
package aws.sdk.kotlin.services.workspaces.model

sealed class WorkspaceImageState {
    abstract val value: String

    object Available : WorkspaceImageState() {
        override val value: String = "AVAILABLE"
    }

    object Pending : WorkspaceImageState() {
        override val value: String = "PENDING"
    }

    object Error : WorkspaceImageState() {
        override val value: String = "ERROR"
    }

    /**
     * A value that this model does not list, kept as the service sent it.
     */
    class Unknown(override val value: String) : WorkspaceImageState()

    companion object {
        /**
         * Case-sensitive lookup; for example "PENDING" returns the Pending object, whereas
         * "Pending" creates a new Unknown.
         */
        fun fromValue(value: String): WorkspaceImageState = when (value) {
            "AVAILABLE" -> Available
            "PENDING" -> Pending
            "ERROR" -> Error
            else -> Unknown(value)
        }
    }
}
