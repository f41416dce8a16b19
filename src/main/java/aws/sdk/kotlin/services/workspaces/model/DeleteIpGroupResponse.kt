/*
 * Empty result type; its Builder has no fields and build returns a new instance.
 */
package aws.sdk.kotlin.services.workspaces.model

class DeleteIpGroupResponse {
    class Builder {
        fun build(): DeleteIpGroupResponse = DeleteIpGroupResponse()
    }
}
