/*
 * Message-only exception built through its Builder; the message stays null if never set.
 */
package aws.sdk.kotlin.services.workspaces.model

class ResourceLimitExceededException private constructor(builder: Builder) : WorkSpacesException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): ResourceLimitExceededException = ResourceLimitExceededException(this)
    }
}
