// Stand-in for the runtime library that the generated transform code is written against.
package aws.smithy.kotlin.runtime.serde

class SdkFieldDescriptor(val kind: SerialKind, val trait: FieldTrait) {
    /**
     * Position in the object descriptor that registers this field; -1 until it is registered.
     */
    var index: Int = -1
        internal set
}
