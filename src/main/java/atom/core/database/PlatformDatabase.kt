package atom.core.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import unnamed.BannerDao
import unnamed.BannerEntity
import unnamed.ConfigDao
import unnamed.ConfigEntity
import unnamed.GiftCategory
import unnamed.GiftDao
import unnamed.GiftRow
import unnamed.LevelDao
import unnamed.ResourceSyncDao
import unnamed.ResourceVersionEntity
import unnamed.SendTipDao
import unnamed.SendTipEntity
import unnamed.SettingDao
import unnamed.SettingEntity
import unnamed.TLevelEntity

/** The app-wide database ("app_platform.db"): settings, configuration and the resources the backend hands out. */
@Database(
    entities = [
        SettingEntity::class, ConfigEntity::class, GiftCategory::class, GiftRow::class, TLevelEntity::class,
        BannerEntity::class, SendTipEntity::class, ResourceVersionEntity::class,
    ],
    version = 1,
    exportSchema = false,
)
abstract class PlatformDatabase : RoomDatabase() {
    abstract fun settingDao(): SettingDao
    abstract fun configDao(): ConfigDao
    abstract fun giftDao(): GiftDao
    abstract fun levelDao(): LevelDao
    abstract fun bannerDao(): BannerDao
    abstract fun sendTipDao(): SendTipDao
    abstract fun resourceSyncDao(): ResourceSyncDao

    fun level(): LevelDao = levelDao()
}

@Module
@InstallIn(SingletonComponent::class)
object PlatformDatabaseModule {
    @Provides
    @Singleton
    fun platformDatabase(@ApplicationContext context: Context): PlatformDatabase =
        Room.databaseBuilder(context, PlatformDatabase::class.java, "app_platform.db").build()
}
