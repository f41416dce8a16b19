/*
 * Message-only exception; its private constructor makes build the only way to create one.
 */
package aws.sdk.kotlin.services.workspaces.model

class InvalidResourceStateException private constructor(builder: Builder) : WorkSpacesException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): InvalidResourceStateException = InvalidResourceStateException(this)
    }
}
