package unnamed

/**
 * The kinds of paid bullets whose prices are stored (`PurchaseBulletsCoroutine`, `BulletCommentViewModel`), and the
 * sizes of a gift's bullet (`GiftBulletState`: small, big, super).
 */
enum class BulletType { ROOM_BULLET, WORLD_BULLET, CHANGE_NICKNAME, WHISPER, SMALL, BIG, SUPER }
