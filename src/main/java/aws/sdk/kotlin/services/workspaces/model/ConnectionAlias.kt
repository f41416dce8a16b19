/*
 * Read-only snapshot of a connection alias, made by setting the Builder's nullable vars and
 * calling build, which copies each into a val. Reassigning a builder var later does not change an
 * object already built. The associations list itself is the same reference the builder held.
 */
package aws.sdk.kotlin.services.workspaces.model

class ConnectionAlias private constructor(builder: Builder) {
    val aliasId: String? = builder.aliasId
    val connectionString: String? = builder.connectionString
    val ownerAccountId: String? = builder.ownerAccountId
    val associations: List<ConnectionAliasAssociation>? = builder.associations
    val state: ConnectionAliasState? = builder.state

    class Builder {
        var aliasId: String? = null
        var connectionString: String? = null
        var ownerAccountId: String? = null
        var associations: List<ConnectionAliasAssociation>? = null
        var state: ConnectionAliasState? = null

        fun build(): ConnectionAlias = ConnectionAlias(this)
    }
}
