package unnamed

/** A category of a grid of categories and menu entries (Category wraps it, known there as "cat_" + [id]). */
data class CategoryData(@JvmField val id: String)

/** String helpers the Java fragments call. */
object StringOps {
    /** [value] after [prefix]. */
    @JvmStatic
    fun prefixed(value: String, prefix: String): String = prefix + value
}
