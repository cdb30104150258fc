package unnamed

/** A list item known by its [id]. */
interface Identifiable {
    val id: String
}

/** Something that holds a [text] to read characters from. */
interface CharSource {
    val text: CharSequence
}
