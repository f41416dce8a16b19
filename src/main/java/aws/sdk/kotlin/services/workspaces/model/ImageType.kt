package aws.sdk.kotlin.services.workspaces.model

sealed class ImageType {
    abstract val value: String

    object Owned : ImageType() {
        override val value: String = "OWNED"
    }

    object Shared : ImageType() {
        override val value: String = "SHARED"
    }

    /**
     * A value that this model does not list, kept as the service sent it.
     */
    class Unknown(override val value: String) : ImageType()

    companion object {
        /**
         * Exact match on "OWNED" or "SHARED". Tenancy also has a "SHARED" value, but it is an
         * unrelated type.
         */
        fun fromValue(value: String): ImageType = when (value) {
            "OWNED" -> Owned
            "SHARED" -> Shared
            else -> Unknown(value)
        }
    }
}
