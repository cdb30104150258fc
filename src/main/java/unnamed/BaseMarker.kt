package unnamed

/** The marker type DefaultMarker extends; it carries no members (callers pass null in its place). */
open class BaseMarker
