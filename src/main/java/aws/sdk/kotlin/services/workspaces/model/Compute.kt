/*
 * Gives each of the seven listed compute strings a singleton object, with Unknown for any other
 * text.
 */
package aws.sdk.kotlin.services.workspaces.model

sealed class Compute {
    abstract val value: String

    /**
     * This object is named Value and carries "VALUE"; it is not the value property that every
     * subclass overrides.
     */
    object Value : Compute() {
        override val value: String = "VALUE"
    }

    object Standard : Compute() {
        override val value: String = "STANDARD"
    }

    object Performance : Compute() {
        override val value: String = "PERFORMANCE"
    }

    object Power : Compute() {
        override val value: String = "POWER"
    }

    object Graphics : Compute() {
        override val value: String = "GRAPHICS"
    }

    object Powerpro : Compute() {
        override val value: String = "POWERPRO"
    }

    object Graphicspro : Compute() {
        override val value: String = "GRAPHICSPRO"
    }

    /**
     * A value that this model does not list, kept as the service sent it.
     */
    class Unknown(override val value: String) : Compute()

    companion object {
        /**
         * An exact string match selects an object, so "POWERPRO" gives Powerpro, while "PowerPro"
         * gives a fresh Unknown("PowerPro").
         */
        fun fromValue(value: String): Compute = when (value) {
            "VALUE" -> Value
            "STANDARD" -> Standard
            "PERFORMANCE" -> Performance
            "POWER" -> Power
            "GRAPHICS" -> Graphics
            "POWERPRO" -> Powerpro
            "GRAPHICSPRO" -> Graphicspro
            else -> Unknown(value)
        }
    }
}
