/*
 * Wraps one optional Compute as name, copied from the builder at build.
 */
package aws.sdk.kotlin.services.workspaces.model

class ComputeType private constructor(builder: Builder) {
    val name: Compute? = builder.name

    class Builder {
        var name: Compute? = null

        fun build(): ComputeType = ComputeType(this)
    }
}
