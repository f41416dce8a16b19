/*
 * Reads one JSON object into a ConnectionAlias using the same descriptor-and-loop pattern as the
 * association reader. Its one list field hands each element to
 * deserializeConnectionAliasAssociationDocument on the same deserializer. Plain string fields go
 * straight into the builder, State is mapped through ConnectionAliasState.fromValue, and unknown
 * keys are skipped.
 */
package aws.sdk.kotlin.services.workspaces.transform

import aws.sdk.kotlin.services.workspaces.model.ConnectionAlias
import aws.sdk.kotlin.services.workspaces.model.ConnectionAliasAssociation
import aws.sdk.kotlin.services.workspaces.model.ConnectionAliasState
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConnectionAliasDocument(deserializer: Deserializer): ConnectionAlias {
    val builder = ConnectionAlias.Builder()
    val ALIASID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AliasId"))
    // Associations is the only list-kind field, and its descriptor is also passed to
    // deserializeList below.
    val ASSOCIATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Associations"))
    val CONNECTIONSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConnectionString"))
    val OWNERACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OwnerAccountId"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("State"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALIASID_DESCRIPTOR)
        field(ASSOCIATIONS_DESCRIPTOR)
        field(CONNECTIONSTRING_DESCRIPTOR)
        field(OWNERACCOUNTID_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                ALIASID_DESCRIPTOR.index -> builder.aliasId = deserializeString()
                ASSOCIATIONS_DESCRIPTOR.index -> builder.associations =
                    deserializer.deserializeList(ASSOCIATIONS_DESCRIPTOR) {
                        // A fresh list is built for each Associations key and assigned whole, so a
                        // key that appeared twice would have its later list replace the earlier
                        // one.
                        val _list0 = mutableListOf<ConnectionAliasAssociation>()
                        while (hasNextElement()) {
                            // JSON null elements are consumed with deserializeNull and are not
                            // added, so an array of two objects with a null between them yields a
                            // list of two associations.
                            if (nextHasValue()) {
                                val el0 = deserializeConnectionAliasAssociationDocument(deserializer)
                                _list0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        _list0
                    }
                CONNECTIONSTRING_DESCRIPTOR.index -> builder.connectionString = deserializeString()
                OWNERACCOUNTID_DESCRIPTOR.index -> builder.ownerAccountId = deserializeString()
                STATE_DESCRIPTOR.index -> builder.state = ConnectionAliasState.fromValue(deserializeString())
                // The loop stops when no fields are left, and missing keys leave their builder
                // properties unset.
                null -> break
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
