package unnamed

// Names that LazyFactoryThunk's kind 0 uses and no file declares. No file says which host or event they are, and
// nothing builds kind 0 (its one creator, PagingItemContent2, builds kinds 15 and 16).

/** The host that LazyFactoryThunk's kind 0 hands [DefaultEvent] to. */
object EventHost {
    @JvmStatic fun dispatch(event: DefaultEvent) {}
}

/** The event LazyFactoryThunk's kind 0 dispatches. */
object DefaultEvent
