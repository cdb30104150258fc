package atom.core.database

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.AdminDao
import unnamed.ApplicantEntity
import unnamed.ApplicantDaoImpl
import unnamed.ApplicantQueries
import unnamed.CacheStore
import unnamed.CategoryDao
import unnamed.CategoryDaoImpl
import unnamed.CategoryEntity
import unnamed.ChatDao
import unnamed.DatabaseHandle
import unnamed.BeautyEffectEntity
import unnamed.EmployeeEntity
import unnamed.IMConversationEntity
import unnamed.IMMessageEntity
import unnamed.ListPageInfo
import unnamed.LocalPrefDao
import unnamed.ManagementEntity
import unnamed.RemoteKeyDao
import unnamed.RoomTransactionRunner
import unnamed.PageEntity
import unnamed.PropertyDao
import unnamed.SimpleEntity
import unnamed.ThreadItemEntity
import unnamed.UserDeviceDao
import unnamed.UserDeviceEntity
import unnamed.UserEntity
import unnamed.UserGalleryDao
import unnamed.UserHistoryDao
import unnamed.UserInBagPropertiesEntity
import unnamed.UserInfoDao
import unnamed.UserLocalPrefEntity
import unnamed.UserMediaProperty
import unnamed.UserToyDao
import unnamed.UserToyEntity

/**
 * The signed-in user's own database (one file per user id, opened by DatabaseRegistry). Its
 * schema is the one UserDatabaseOpenDelegate creates and checks at version 3, with the paged lists'
 * t_page_info and t_simple_cache (ManagementRemoteMediator) and t_category added at version 4.
 */
@Database(
    entities = [
        PageEntity::class, UserEntity::class, UserMediaProperty::class, UserToyEntity::class,
        UserLocalPrefEntity::class, UserDeviceEntity::class, UserInBagPropertiesEntity::class,
        ThreadItemEntity::class, ManagementEntity::class, ApplicantEntity::class, EmployeeEntity::class,
        BeautyEffectEntity::class, IMConversationEntity::class, IMMessageEntity::class,
        ListPageInfo::class, SimpleEntity::class, CategoryEntity::class,
    ],
    version = 4,
    exportSchema = false,
)
abstract class UserDatabase : RoomDatabase() {
    abstract fun localPrefDao(): LocalPrefDao
    abstract fun userInfoDao(): UserInfoDao
    abstract fun deviceDao(): UserDeviceDao
    abstract fun remoteKeyDao(): RemoteKeyDao
    abstract fun historyDao(): UserHistoryDao
    abstract fun chatDao(): ChatDao
    abstract fun galleryDao(): DatabaseHandle
    abstract fun adminDao(): AdminDao
    abstract fun applicantDao(): ApplicantDaoImpl
    abstract fun cacheStore(): CacheStore
    abstract fun categoryDao(): CategoryDaoImpl
    abstract fun itemDao(): PropertyDao
    abstract fun toyDao(): UserToyDao

    /** The categories, as CategoryReplaceTransactionCoroutine replaces a category's list. */
    fun databaseInterface(): CategoryDao = categoryDao()

    /** The paged lists' stored pages, as ManagementRemoteMediator clears and writes them. */
    fun pageStore(): CacheStore = cacheStore()

    /** The profile fields of t_user_info, as the anchor's pages read and write them. */
    fun anchorDao(): UserInfoDao = userInfoDao()

    /** The management lists (t_management), as KickoutAction records a kick-out. */
    fun operationDao(): UserHistoryDao = historyDao()

    /** The same rows, as the identity check writes them. */
    fun userDao(): UserInfoDao = userInfoDao()

    /** The user's images of t_user_media_property, as MediaRepository stores and reads them. */
    fun mediaDao(): UserGalleryDao = galleryDao()
    fun userMediaPropertyDao(): DatabaseHandle = galleryDao()
    fun storage(): DatabaseHandle = galleryDao()

    /** The covers' transaction, as UserDatabaseTransactionLambda2 puts the cover it names in use. */
    fun transactionRunner(): RoomTransactionRunner = galleryDao()
    fun mediaPropertyDao(): DatabaseHandle = galleryDao()

    /** The applications of t_applicants by review state, as ApprovalCountAction reads them. */
    fun rejectionDao(): ApplicantQueries = applicantDao()
    fun recordDao(): ApplicantQueries = applicantDao()
}
