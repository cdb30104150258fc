package unnamed

// Names the feed, search and profile pages use and no file declares.

/** What a keyword search shows (ParsedResultCollector): [EmptyState], [SuccessState] or [ErrorState], whose supertype ErrorState.java names ErrorItem. */
typealias ContentState = ErrorItem

/** A search that found [data]. */
data class SuccessState(val data: SearchResult) : ContentState

/** The typed keyword, as ParsedResultCollector reads it off ListViewModel. */
data class KeywordState(val data: String)
