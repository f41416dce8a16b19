package aws.sdk.kotlin.services.workspaces.model

sealed class Tenancy {
    abstract val value: String

    object Dedicated : Tenancy() {
        override val value: String = "DEDICATED"
    }

    object Shared : Tenancy() {
        override val value: String = "SHARED"
    }

    /**
     * A value that this model does not list, kept as the service sent it.
     */
    class Unknown(override val value: String) : Tenancy()

    companion object {
        /**
         * Exact match only. Tenancy.Shared and ImageType.Shared share the string "SHARED" but are
         * unrelated objects.
         */
        fun fromValue(value: String): Tenancy = when (value) {
            "DEDICATED" -> Dedicated
            "SHARED" -> Shared
            else -> Unknown(value)
        }
    }
}
