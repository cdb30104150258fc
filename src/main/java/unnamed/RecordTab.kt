package unnamed

/** The tabs of a room's record pager, in page order ([PagerIndexSync] maps the current page to one). */
enum class RecordTab { AUDIENCE, CONTRIBUTION, ROLE_RANK, CHARM }
