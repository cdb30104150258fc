package unnamed

/** The layout of a PK battle, with the code ([v]) the backend and the room messages use for it (`pk_mode`). */
enum class BattleLayout(val v: Int) { NORMAL(1), TALENT(2), ANONYMOUS(3) }
