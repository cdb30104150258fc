package unnamed

/** A user's level progress: the level, the experience gathered, the experience the next level needs and the level's badge. */
data class ProgressModel(
    @JvmField val id: Int = 0,
    val level: Int = 0,
    val currentExp: Int = 0,
    val upgradeExp: Int = 0,
    val badgeUrl: String = "",
)
