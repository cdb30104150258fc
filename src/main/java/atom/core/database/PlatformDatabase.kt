/*
 * Declares the app-wide Room database. The annotation lists every table class, and Room generates
 * a subclass that implements each abstract DAO accessor and property. The resource workers reach
 * their tables through it, including banners, send tips, gifts, animations, levels and resource
 * versions. The two concrete functions at the end only forward to accessors declared above, so
 * either name reaches the same DAO.
 */
package atom.core.database

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.BannerDao
import unnamed.BannerEntity
import unnamed.ChargeItem
import unnamed.ConfigDao
import unnamed.ConfigEntity
import unnamed.CountryCode
import unnamed.GiftCategory
import unnamed.FeedDao
import unnamed.GiftDao
import unnamed.GiftEntity
import unnamed.GiftRow
import unnamed.LevelDao
import unnamed.LoggedAccount
import unnamed.NetworkCache
import unnamed.MessageDao
import unnamed.MessageEntity
import unnamed.RegionDao
import unnamed.ResourceSyncDao
import unnamed.ResourceVersionEntity
import unnamed.SendTipDao
import unnamed.EffectDao
import unnamed.EntranceEntity
import unnamed.SendTipEntity
import unnamed.SettingDao
import unnamed.SettingEntity
import unnamed.TLevelEntity
import unnamed.UserDatabase2

/** The app-wide database ("app_platform.db"): settings, configuration, the resources the backend hands out, dialling regions and the accounts logged in here. */
@Database(
    entities = [
        SettingEntity::class, ConfigEntity::class, GiftCategory::class, GiftRow::class, TLevelEntity::class,
        BannerEntity::class, SendTipEntity::class, ResourceVersionEntity::class, CountryCode::class, LoggedAccount::class,
        ChargeItem::class,
        MessageEntity::class, GiftEntity::class,
        EntranceEntity::class,
        unnamed.AgreementEntity::class,
        unnamed.InfoEntity::class,
        unnamed.ThreadItemEntity::class,
        unnamed.GoodsCategory::class,
        unnamed.AnimationEntity::class,
        unnamed.PictureEntity::class,
        unnamed.UserBriefEntity::class,
        unnamed.BulletPriceEntity::class,
        unnamed.NobilityInfo::class,
        unnamed.NobilityPrivilege::class,
        unnamed.PageEntity::class, unnamed.ListPageInfo::class, unnamed.SimpleEntity::class, unnamed.ApplicantEntity::class,
        unnamed.ItemEntity::class,
        unnamed.GoodsEntity::class, unnamed.GoodsCombo::class,
    ],
    version = 1,
    exportSchema = false,
)
/**
 * Room checks the opened file against this entity list at version 1. Changing any listed entity's
 * columns without raising the version makes opening the database fail Room's schema identity
 * check.
 */
abstract class PlatformDatabase : RoomDatabase() {
    abstract fun settingDao(): SettingDao
    abstract fun configDao(): ConfigDao
    /**
     * UpdateGiftsWorker clears and rewrites categories and gifts through this DAO inside one
     * transaction.
     */
    abstract fun giftDao(): GiftDao
    /**
     * RocketLevelWorker replaces one role's rows through this DAO, which level() also returns.
     */
    abstract fun levelDao(): LevelDao
    abstract fun bannerDao(): BannerDao
    abstract fun sendTipDao(): SendTipDao
    /**
     * Holds a version per resource kind. RocketLevelWorker compares its "rocket_level" entry to
     * skip a refresh when nothing changed.
     */
    abstract fun resourceSyncDao(): ResourceSyncDao
    abstract fun regionDao(): RegionDao
    abstract fun chargeItemDao(): NetworkCache
    abstract fun messageDao(): MessageDao
    abstract fun feedDao(): FeedDao
    abstract fun effectDao(): EffectDao
    abstract fun agreementDao(): unnamed.AgreementDao
    abstract fun infoDao(): unnamed.InfoDao
    abstract fun entityDao(): unnamed.PostCacheDao
    abstract fun goodsCategoryDao(): unnamed.GoodsCategoryDao
    abstract fun animationDao(): unnamed.AnimationDao
    /**
     * This DAO is an abstract property rather than a function, and Room implements its getter like
     * the accessors around it.
     */
    abstract val entityUpsert: UserDatabase2
    abstract fun pictureDao(): unnamed.PictureDao
    abstract fun userBriefDao(): unnamed.UserBriefDao
    abstract fun bulletPriceDao(): unnamed.BulletPriceDao
    abstract fun summaryDao(): unnamed.BaseDao
    /** The paged lists' next keys (t_remote_keys), as PagingMediator stores them. */
    abstract fun cacheStore(): unnamed.CacheStore
    /** The paged video rows (t_video), as PagingMediator writes them. */
    abstract fun pagingDbHolder(): unnamed.PagingDbHolder

    /** The shop's props and their terms (t_goods, t_goods_combo). */
    abstract fun goodsDao(): unnamed.GoodsDao

    fun level(): LevelDao = levelDao()
    /** The items that a bag holds are gifts. */
    fun itemDao(): GiftDao = giftDao()
}

