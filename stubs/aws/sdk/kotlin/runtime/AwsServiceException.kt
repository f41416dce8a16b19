// Stand-in for the runtime library that the generated transform code is written against.
package aws.sdk.kotlin.runtime

import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Base of every service's exceptions; the error metadata is filled in after the exception is built.
 */
open class AwsServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    var errorCode: String? = null
    var errorMessage: String? = null
    var requestId: String? = null
    var httpResponse: HttpResponse? = null
}
