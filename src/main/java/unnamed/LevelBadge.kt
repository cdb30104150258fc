package unnamed

/**
 * The badges a chat line or entrance shows before the name. Each one's id keys its inline content,
 * and its alternate text is what the text holds in that place (Compose's own default placeholder).
 */
enum class LevelBadge {
    LEVEL, NOBILITY, LUXURY_NUM, OFFICIAL, MANAGER, FOLLOW, KNIGHT, RANK, VIP, NEWBIE, FAN_BASE, ROCKET,
    LABEL, ACTIVITY, LUCK, LUCK_BOX, WORLD_HORN, ANCHOR;

    val id: String get() = name

    val alternateText: String get() = "\uFFFD"
}
