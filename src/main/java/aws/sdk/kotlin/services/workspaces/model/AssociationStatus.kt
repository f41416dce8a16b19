/*
 * Maps the association status strings to singleton objects. Each object holds its wire string in
 * value, and fromValue picks the object whose string matches.
 */
package aws.sdk.kotlin.services.workspaces.model

sealed class AssociationStatus {
    abstract val value: String

    object NotAssociated : AssociationStatus() {
        override val value: String = "NOT_ASSOCIATED"
    }

    object AssociatedWithOwnerAccount : AssociationStatus() {
        override val value: String = "ASSOCIATED_WITH_OWNER_ACCOUNT"
    }

    object AssociatedWithSharedAccount : AssociationStatus() {
        override val value: String = "ASSOCIATED_WITH_SHARED_ACCOUNT"
    }

    object PendingAssociation : AssociationStatus() {
        override val value: String = "PENDING_ASSOCIATION"
    }

    object PendingDisassociation : AssociationStatus() {
        override val value: String = "PENDING_DISASSOCIATION"
    }

    /**
     * A value that this model does not list, kept as the service sent it.
     */
    class Unknown(override val value: String) : AssociationStatus()

    companion object {
        /**
         * Matching is exact and case-sensitive, so "pending_association" or any unlisted text
         * becomes a new Unknown instance holding that text instead of an error. Unknown is a plain
         * class, so Unknown("X") == Unknown("X") is false; compare value strings instead.
         */
        fun fromValue(value: String): AssociationStatus = when (value) {
            "NOT_ASSOCIATED" -> NotAssociated
            "ASSOCIATED_WITH_OWNER_ACCOUNT" -> AssociatedWithOwnerAccount
            "ASSOCIATED_WITH_SHARED_ACCOUNT" -> AssociatedWithSharedAccount
            "PENDING_ASSOCIATION" -> PendingAssociation
            "PENDING_DISASSOCIATION" -> PendingDisassociation
            else -> Unknown(value)
        }
    }
}
