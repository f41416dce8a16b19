/*
 * Message-only exception; the private constructor leaves build as the only way to create it.
 */
package aws.sdk.kotlin.services.workspaces.model

class ResourceAssociatedException private constructor(builder: Builder) : WorkSpacesException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): ResourceAssociatedException = ResourceAssociatedException(this)
    }
}
