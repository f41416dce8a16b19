/*
 * Maps directory state strings to typed values: five singleton objects carry fixed wire strings,
 * and Unknown wraps any other string so unlisted values still parse.
 */
package aws.sdk.kotlin.services.workspaces.model

sealed class WorkspaceDirectoryState {
    abstract val value: String

    object Registering : WorkspaceDirectoryState() {
        override val value: String = "REGISTERING"
    }

    object Registered : WorkspaceDirectoryState() {
        override val value: String = "REGISTERED"
    }

    object Deregistering : WorkspaceDirectoryState() {
        override val value: String = "DEREGISTERING"
    }

    object Deregistered : WorkspaceDirectoryState() {
        override val value: String = "DEREGISTERED"
    }

    object Error : WorkspaceDirectoryState() {
        override val value: String = "ERROR"
    }

    /**
     * A value that this model does not list, kept as the service sent it.
     */
    class Unknown(override val value: String) : WorkspaceDirectoryState()

    companion object {
        /**
         * Matching is exact and case-sensitive: "REGISTERED" returns the Registered object, while
         * "registered" yields a fresh Unknown. Two Unknown instances with the same text are not
         * equal, because Unknown does not override equals.
         */
        fun fromValue(value: String): WorkspaceDirectoryState = when (value) {
            "REGISTERING" -> Registering
            "REGISTERED" -> Registered
            "DEREGISTERING" -> Deregistering
            "DEREGISTERED" -> Deregistered
            "ERROR" -> Error
            else -> Unknown(value)
        }
    }
}
