package unnamed

/** The player an animation asset needs; the order follows the backend's type codes "1" to "5". */
enum class AssetType { SVGA, ALPHA_PLAYER, VAP, MP4, PAG }
