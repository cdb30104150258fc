package unnamed

// Converts a single paged item into its display model
val toFeedItem: suspend (SourceItem) -> Any = { item -> FeedItemUiMapper.map(item) }
