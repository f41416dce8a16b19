package aws.sdk.kotlin.services.workspaces.model

sealed class WorkspaceDirectoryType {
    abstract val value: String

    object SimpleAd : WorkspaceDirectoryType() {
        override val value: String = "SIMPLE_AD"
    }

    object AdConnector : WorkspaceDirectoryType() {
        override val value: String = "AD_CONNECTOR"
    }

    /**
     * A value that this model does not list, kept as the service sent it.
     */
    class Unknown(override val value: String) : WorkspaceDirectoryType()

    companion object {
        /**
         * Never throws. Each unmatched string becomes a new Unknown, and two Unknown("X") results
         * are not ==, so compare their value.
         */
        fun fromValue(value: String): WorkspaceDirectoryType = when (value) {
            "SIMPLE_AD" -> SimpleAd
            "AD_CONNECTOR" -> AdConnector
            else -> Unknown(value)
        }
    }
}
