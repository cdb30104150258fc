/*
 * Sorts asset entries by descending priority, so the highest comes first.
 */
package unnamed

class ByPriorityComparator : Comparator<AssetEntry> {
    override fun compare(a: AssetEntry, b: AssetEntry): Int = b.priority.compareTo(a.priority)
}
