package aws.sdk.kotlin.services.workspaces.model

sealed class RunningMode {
    abstract val value: String

    object AutoStop : RunningMode() {
        override val value: String = "AUTO_STOP"
    }

    object AlwaysOn : RunningMode() {
        override val value: String = "ALWAYS_ON"
    }

    /**
     * A value that this model does not list, kept as the service sent it.
     */
    class Unknown(override val value: String) : RunningMode()

    companion object {
        /**
         * Exact match on "AUTO_STOP" or "ALWAYS_ON". Lower-case or hyphenated forms become Unknown
         * rather than failing.
         */
        fun fromValue(value: String): RunningMode = when (value) {
            "AUTO_STOP" -> AutoStop
            "ALWAYS_ON" -> AlwaysOn
            else -> Unknown(value)
        }
    }
}
