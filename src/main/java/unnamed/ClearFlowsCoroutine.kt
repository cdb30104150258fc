package unnamed

/**
 * Each step retries with compareAndSet until no other write lands in between. Each step is atomic
 * alone, but the two are not atomic together.
 */
fun ShareIntentViewModel.clearFlows(manager: PersonalInfoFormViewModel) {
    // 从有序索引中移除该用户，并把前后节点重新相连
    do {
        val oldIdx = userIndex.value
        val key = manager.uid
        var newIdx = oldIdx as CharacterFilter
        var e = newIdx.entries
        val lru = e[key]
        // An absent key leaves newIdx as the old index, so the loop stops after one compareAndSet.
        if (lru != null) {
            val prev = lru.prev
            val next = lru.next
            val node = e.node
            val newNode = node.remove(key.hashCode(), 0, key)
            if (node !== newNode) {
                e = if (newNode == null) LinkMap.EMPTY else LinkMap(newNode, e.size - 1)
            }
            if (prev !== ValueAdapter.NO_LINK) {
                val prevLink = e[prev]!! as Link
                e = e.put(prev, Link(prevLink.prev, next))
            }
            if (next !== ValueAdapter.NO_LINK) {
                val nextLink = e[next]!! as Link
                e = e.put(next, Link(prev, nextLink.next))
            }
            // Removing the head makes next the new first entry, and removing the tail makes prev
            // the new last entry.
            val first = if (prev !== ValueAdapter.NO_LINK) newIdx.primary else next
            val last = if (next !== ValueAdapter.NO_LINK) newIdx.secondary else prev
            newIdx = CharacterFilter(first, last, e)
        }
    } while (!userIndex.compareAndSet(oldIdx, newIdx))

    // 移除与该用户匹配的全部条目
    while (true) {
        val oldState = assetSpecs.value
        val newState = oldState.removeAll(FilterPredicate(manager, 17))
        if (assetSpecs.compareAndSet(oldState, newState)) break
    }
}
