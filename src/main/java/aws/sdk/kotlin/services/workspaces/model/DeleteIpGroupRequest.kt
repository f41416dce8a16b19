/*
 * Names the IP group to delete by groupId, which may be left null.
 */
package aws.sdk.kotlin.services.workspaces.model

class DeleteIpGroupRequest private constructor(builder: Builder) {
    val groupId: String? = builder.groupId

    class Builder {
        var groupId: String? = null

        fun build(): DeleteIpGroupRequest = DeleteIpGroupRequest(this)
    }
}
