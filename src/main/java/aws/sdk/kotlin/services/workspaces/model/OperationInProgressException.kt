/*
 * Message-only exception; build passes the builder's message, possibly null, to
 * WorkSpacesException.
 */
package aws.sdk.kotlin.services.workspaces.model

class OperationInProgressException private constructor(builder: Builder) : WorkSpacesException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): OperationInProgressException = OperationInProgressException(this)
    }
}
