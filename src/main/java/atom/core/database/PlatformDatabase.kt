package atom.core.database

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.ConfigDao
import unnamed.ConfigEntity
import unnamed.SettingDao
import unnamed.SettingEntity

/** The app-wide database ("app_platform.db"): settings and configuration the backend hands out. */
@Database(entities = [SettingEntity::class, ConfigEntity::class], version = 1, exportSchema = false)
abstract class PlatformDatabase : RoomDatabase() {
    abstract fun settingDao(): SettingDao
    abstract fun configDao(): ConfigDao
}
