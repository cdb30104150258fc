package unnamed

/** What a search shows (the guild search's result screen crossfades over it): UnionSuccess is its result list. */
interface SearchState
