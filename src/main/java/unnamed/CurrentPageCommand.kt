package unnamed

/** The UI command that reports the pager's current [page] ([emitCurrentPage]). */
class CurrentPageCommand(val page: Int)
