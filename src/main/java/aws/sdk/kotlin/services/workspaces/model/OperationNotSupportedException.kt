/*
 * Exception with one optional message, created only through its Builder because the constructor is
 * private.
 */
package aws.sdk.kotlin.services.workspaces.model

class OperationNotSupportedException private constructor(builder: Builder) : WorkSpacesException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): OperationNotSupportedException = OperationNotSupportedException(this)
    }
}
