/*
 * Common base for this service's errors; both constructors forward a message and an optional cause
 * to AwsServiceException.
 */
package aws.sdk.kotlin.services.workspaces.model

import aws.sdk.kotlin.runtime.AwsServiceException

open class WorkSpacesException : AwsServiceException {
    constructor(message: String?) : super(message, null)

    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
