/*
 * Carries the group ID for a created IP group, or null when the builder never set it.
 */
package aws.sdk.kotlin.services.workspaces.model

class CreateIpGroupResponse private constructor(builder: Builder) {
    val groupId: String? = builder.groupId

    class Builder {
        var groupId: String? = null

        fun build(): CreateIpGroupResponse = CreateIpGroupResponse(this)
    }
}
