/*
 * Holds one account's link to a connection alias. Every field starts null in the Builder and stays
 * null unless set before build. associationStatus may be an Unknown holding unlisted text.
 */
package aws.sdk.kotlin.services.workspaces.model

class ConnectionAliasAssociation private constructor(builder: Builder) {
    val associatedAccountId: String? = builder.associatedAccountId
    val connectionIdentifier: String? = builder.connectionIdentifier
    val resourceId: String? = builder.resourceId
    val associationStatus: AssociationStatus? = builder.associationStatus

    class Builder {
        var associatedAccountId: String? = null
        var connectionIdentifier: String? = null
        var resourceId: String? = null
        var associationStatus: AssociationStatus? = null

        fun build(): ConnectionAliasAssociation = ConnectionAliasAssociation(this)
    }
}
