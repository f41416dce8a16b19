/*
 * One IP rule string with an optional description. build checks neither, so any string is
 * accepted.
 */
package aws.sdk.kotlin.services.workspaces.model

class IpRuleItem private constructor(builder: Builder) {
    val ipRule: String? = builder.ipRule
    val ruleDesc: String? = builder.ruleDesc

    class Builder {
        var ipRule: String? = null
        var ruleDesc: String? = null

        fun build(): IpRuleItem = IpRuleItem(this)
    }
}
