// Stand-in for the runtime library that the generated transform code is written against.
package aws.sdk.kotlin.runtime.http

class ErrorDetails(val code: String?, val message: String?, val requestId: String?)
