package unnamed

/** The rocket's level as RocketLevelViewModel shows it: its name, looping animation, description and progress to the next level. */
data class LevelState(
    val levelName: String = "",
    val levelAnimation: LuckyFlyConfig? = null,
    val currentLevel: Int = 0,
    val levelDescription: String = "",
    val progress: Float = 0f,
    val remaining: String = "",
)
