package unnamed

/** How a PK battle was matched, by the code the room messages carry ([fromCode]; an unknown code is [NONE]). */
enum class BattleMode(val code: Int) {
    NONE(0), LINK(1), RANDOM_SINGLE_PLAYER(2), RANDOM_MULTI_PLAYER(3), TEAM(4), CONVERTED_TO_MULTI(5);

    companion object {
        fun fromCode(code: Int): BattleMode = entries.firstOrNull { it.code == code } ?: NONE
    }
}
