/*
 * Exception carrying only a message, which build hands to the WorkSpacesException constructor.
 */
package aws.sdk.kotlin.services.workspaces.model

class InvalidParameterValuesException private constructor(builder: Builder) : WorkSpacesException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): InvalidParameterValuesException = InvalidParameterValuesException(this)
    }
}
