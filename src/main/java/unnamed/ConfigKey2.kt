package unnamed

/** Keys of the gift box's numeric configuration. */
enum class ConfigKey2 { MONSTER_CATEGORY_ID }
