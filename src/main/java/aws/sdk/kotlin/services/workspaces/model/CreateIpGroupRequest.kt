/*
 * Input for creating an IP group: a name, a description, rule items and tags. build runs no
 * checks, so a request with every field null can be built.
 */
package aws.sdk.kotlin.services.workspaces.model

class CreateIpGroupRequest private constructor(builder: Builder) {
    val groupName: String? = builder.groupName
    val groupDesc: String? = builder.groupDesc
    val userRules: List<IpRuleItem>? = builder.userRules
    val tags: List<Tag>? = builder.tags

    class Builder {
        var groupName: String? = null
        var groupDesc: String? = null
        var userRules: List<IpRuleItem>? = null
        var tags: List<Tag>? = null

        fun build(): CreateIpGroupRequest = CreateIpGroupRequest(this)
    }
}
