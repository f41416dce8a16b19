package aws.sdk.kotlin.services.workspaces.model

sealed class AccessPropertyValue {
    abstract val value: String

    object Allow : AccessPropertyValue() {
        override val value: String = "ALLOW"
    }

    object Deny : AccessPropertyValue() {
        override val value: String = "DENY"
    }

    /**
     * A value that this model does not list, kept as the service sent it.
     */
    class Unknown(override val value: String) : AccessPropertyValue()

    companion object {
        /**
         * Matching is exact and case-sensitive: "allow" becomes Unknown, not Allow. No input makes
         * this throw.
         */
        fun fromValue(value: String): AccessPropertyValue = when (value) {
            "ALLOW" -> Allow
            "DENY" -> Deny
            else -> Unknown(value)
        }
    }
}
