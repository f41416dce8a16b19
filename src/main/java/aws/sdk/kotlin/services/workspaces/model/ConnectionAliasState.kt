/*
 * Represents the three alias lifecycle strings as objects, with Unknown holding any other text.
 */
package aws.sdk.kotlin.services.workspaces.model

sealed class ConnectionAliasState {
    abstract val value: String

    object Creating : ConnectionAliasState() {
        override val value: String = "CREATING"
    }

    object Created : ConnectionAliasState() {
        override val value: String = "CREATED"
    }

    object Deleting : ConnectionAliasState() {
        override val value: String = "DELETING"
    }

    /**
     * A value that this model does not list, kept as the service sent it.
     */
    class Unknown(override val value: String) : ConnectionAliasState()

    companion object {
        /**
         * An unlisted state such as "FAILED" becomes Unknown("FAILED"), so a when over this sealed
         * type must also cover Unknown.
         */
        fun fromValue(value: String): ConnectionAliasState = when (value) {
            "CREATING" -> Creating
            "CREATED" -> Created
            "DELETING" -> Deleting
            else -> Unknown(value)
        }
    }
}
