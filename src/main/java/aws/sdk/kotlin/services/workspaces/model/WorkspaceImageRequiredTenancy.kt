package aws.sdk.kotlin.services.workspaces.model

sealed class WorkspaceImageRequiredTenancy {
    abstract val value: String

    object Default : WorkspaceImageRequiredTenancy() {
        override val value: String = "DEFAULT"
    }

    object Dedicated : WorkspaceImageRequiredTenancy() {
        override val value: String = "DEDICATED"
    }

    /**
     * A value that this model does not list, kept as the service sent it.
     */
    class Unknown(override val value: String) : WorkspaceImageRequiredTenancy()

    companion object {
        /**
         * Exact-match lookup: "dedicated" in lower case falls through to Unknown. Each Unknown is
         * a separate instance.
         */
        fun fromValue(value: String): WorkspaceImageRequiredTenancy = when (value) {
            "DEFAULT" -> Default
            "DEDICATED" -> Dedicated
            else -> Unknown(value)
        }
    }
}
