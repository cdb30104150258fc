/*
 * Stores each of the four prices in a BulletPrice through the database's bullet price DAO, with
 * one updatePrice call per BulletType, all within a single suspending call.
 */
package unnamed

suspend fun AppConfigRepository.purchaseBullets(
    price: BulletPrice
) {
    database.bulletPriceDao().apply {
        updatePrice(
            BulletType.ROOM_BULLET,
            price.roomBullet,
        )
        updatePrice(
            BulletType.WORLD_BULLET,
            price.worldBullet,
        )
        updatePrice(
            BulletType.CHANGE_NICKNAME,
            price.changeNickname,
        )
        updatePrice(
            BulletType.WHISPER,
            price.whisper,
        )
    }
}
