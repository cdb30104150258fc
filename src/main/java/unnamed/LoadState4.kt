package unnamed

/** A load's outcome as the contacts search (SearchViewModel2) holds it: Success carries the list. */
interface LoadState4
