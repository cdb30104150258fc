package unnamed

/** The direction a banner pages in. */
enum class Orientation2 { HORIZONTAL, VERTICAL }
