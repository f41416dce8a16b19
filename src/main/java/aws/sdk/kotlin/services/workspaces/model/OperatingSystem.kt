/*
 * Wraps one optional OperatingSystemType; the example reads it as operatingSystem?.type?.value.
 */
package aws.sdk.kotlin.services.workspaces.model

class OperatingSystem private constructor(builder: Builder) {
    val type: OperatingSystemType? = builder.type

    class Builder {
        var type: OperatingSystemType? = null

        fun build(): OperatingSystem = OperatingSystem(this)
    }
}
