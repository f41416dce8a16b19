// Stand-in for the runtime library that the generated transform code is written against.
package aws.smithy.kotlin.runtime.serde

interface FieldTrait
