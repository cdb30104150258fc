package unnamed

/** The queue a PK match is being sought in: none, the one-on-one duel or the royal fight. */
enum class PkMatchQueue { IDLE, DUEL, ROYAL_FIGHT }
