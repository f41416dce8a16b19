/*
 * One key-value tag; both parts are nullable Strings copied from the builder at build.
 */
package aws.sdk.kotlin.services.workspaces.model

class Tag private constructor(builder: Builder) {
    val key: String? = builder.key
    val value: String? = builder.value

    class Builder {
        var key: String? = null
        var value: String? = null

        fun build(): Tag = Tag(this)
    }
}
