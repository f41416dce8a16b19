package aws.sdk.kotlin.services.workspaces.model

sealed class OperatingSystemType {
    abstract val value: String

    object Windows : OperatingSystemType() {
        override val value: String = "WINDOWS"
    }

    object Linux : OperatingSystemType() {
        override val value: String = "LINUX"
    }

    /**
     * A value that this model does not list, kept as the service sent it.
     */
    class Unknown(override val value: String) : OperatingSystemType()

    companion object {
        /**
         * Only exact "WINDOWS" and "LINUX" match. For an Unknown, value still returns the raw
         * string, which the example prints.
         */
        fun fromValue(value: String): OperatingSystemType = when (value) {
            "WINDOWS" -> Windows
            "LINUX" -> Linux
            else -> Unknown(value)
        }
    }
}
