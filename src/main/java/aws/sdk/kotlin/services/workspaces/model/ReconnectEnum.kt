package aws.sdk.kotlin.services.workspaces.model

/**
 * Used for every SelfservicePermissions setting, not only reconnect. Anything other than the two
 * listed strings becomes Unknown.
 */
sealed class ReconnectEnum {
    abstract val value: String

    object Enabled : ReconnectEnum() {
        override val value: String = "ENABLED"
    }

    object Disabled : ReconnectEnum() {
        override val value: String = "DISABLED"
    }

    /**
     * A value that this model does not list, kept as the service sent it.
     */
    class Unknown(override val value: String) : ReconnectEnum()

    companion object {
        fun fromValue(value: String): ReconnectEnum = when (value) {
            "ENABLED" -> Enabled
            "DISABLED" -> Disabled
            else -> Unknown(value)
        }
    }
}
