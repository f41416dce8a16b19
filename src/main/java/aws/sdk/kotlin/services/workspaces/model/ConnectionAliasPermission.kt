/*
 * Pairs a shared account ID with whether it may associate; allowAssociation is a nullable Boolean,
 * so unset differs from false.
 */
package aws.sdk.kotlin.services.workspaces.model

class ConnectionAliasPermission private constructor(builder: Builder) {
    val sharedAccountId: String? = builder.sharedAccountId
    val allowAssociation: Boolean? = builder.allowAssociation

    class Builder {
        var sharedAccountId: String? = null
        var allowAssociation: Boolean? = null

        fun build(): ConnectionAliasPermission = ConnectionAliasPermission(this)
    }
}
