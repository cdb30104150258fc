package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A list of collection entries as the server sends it; SwitchSupplier kind 11 builds its list's serializer. */
@Serializable
class CollectionModel(val items: List<CollectionItem> = emptyList())

/** One entry of a [CollectionModel]; the code reads none of its fields. */
@Serializable
class CollectionItem

/** The serializer of [CollectionItem], as the list serializer names it. */
object CollectionItemSerializer : KSerializer<CollectionItem> by CollectionItem.serializer()
