/*
 * Every member copies what it is given into an immutable list or map from
 * kotlinx.collections.immutable, so screens receive collections Compose can treat as stable. Most
 * members share the same body under different names. They differ only in what they accept: an
 * Iterable, an Array, a Sequence, varargs or a Map. @JvmStatic lets Java code call them on the
 * object without going through INSTANCE.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap

/** Turns the lists and maps handed to the screens into immutable ones (stable for Compose). */
object CartMapper {
    @JvmStatic fun <T> fromList(items: Iterable<T>): ImmutableList<T> = items.toImmutableList()
    @JvmStatic fun <T> map(items: Iterable<T>): ImmutableList<T> = items.toImmutableList()
    /**
     * This is the only overload that gives a map; the keys and values are copied as they are.
     */
    @JvmStatic fun <K, V> map(items: Map<K, V>): ImmutableMap<K, V> = items.toImmutableMap()
    @JvmStatic fun <T> toAssetSpec(items: Iterable<T>): ImmutableList<T> = items.toImmutableList()
    @JvmStatic fun <T> toItemList(items: Iterable<T>): ImmutableList<T> = items.toImmutableList()
    /**
     * The array's elements are copied, so changing the array later does not change the list.
     */
    @JvmStatic fun <T> toItemList(items: Array<T>): ImmutableList<T> = items.toImmutableList()
    @JvmStatic fun <T> toImmutable(items: Iterable<T>): ImmutableList<T> = items.toImmutableList()
    @JvmStatic fun <T> toImmutableList(items: Iterable<T>): ImmutableList<T> = items.toImmutableList()
    @JvmStatic fun <T> toEntry(items: Iterable<T>): ImmutableList<T> = items.toImmutableList()
    @JvmStatic fun <T> toTabList(items: Iterable<T>): ImmutableList<T> = items.toImmutableList()
    @JvmStatic fun <T> toStableList(items: Iterable<T>): ImmutableList<T> = items.toImmutableList()
    @JvmStatic fun <T> toSpecList(items: Iterable<T>): ImmutableList<T> = items.toImmutableList()
    @JvmStatic fun <T> toSpec(items: Iterable<T>): ImmutableList<T> = items.toImmutableList()
    /**
     * The sequence is consumed once here, so a sequence that can be iterated only once cannot be
     * passed again. An empty sequence gives an empty list.
     */
    @JvmStatic fun <T> fromSequence(items: Sequence<T>): ImmutableList<T> = items.toImmutableList()
    @JvmStatic fun <T> collect(items: Sequence<T>): ImmutableList<T> = items.toImmutableList()
    /**
     * No arguments give an empty list, and of(a, b) gives [a, b] in that order.
     */
    @JvmStatic fun <T> of(vararg items: T): ImmutableList<T> = items.toImmutableList()
    @JvmStatic fun <T> build(vararg items: T): ImmutableList<T> = items.toImmutableList()
    @JvmStatic fun <T> listOfItems(vararg items: T): ImmutableList<T> = items.toImmutableList()
    @JvmStatic fun <T> asList(items: Array<T>): ImmutableList<T> = items.toImmutableList()
    @JvmStatic fun <T> immutableListOf(items: Array<T>): ImmutableList<T> = items.toImmutableList()
    @JvmStatic fun fromStrings(items: Array<String>): ImmutableList<String> = items.toImmutableList()
    /**
     * A new persistent list is returned with the items appended in the collection's order; the
     * list passed in stays unchanged.
     */
    @JvmStatic fun <T> plusAll(list: PersistentList<T>, items: Collection<T>): PersistentList<T> = list.addAll(items)
}
