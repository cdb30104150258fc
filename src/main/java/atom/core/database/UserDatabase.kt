package atom.core.database

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.ApplicantEntity
import unnamed.BeautyEffectEntity
import unnamed.EmployeeEntity
import unnamed.IMConversationEntity
import unnamed.IMMessageEntity
import unnamed.ManagementEntity
import unnamed.RemoteKeyEntity
import unnamed.ThreadItemEntity
import unnamed.UserDeviceEntity
import unnamed.UserEntity
import unnamed.UserInBagPropertiesEntity
import unnamed.UserInfoDao
import unnamed.UserLocalPrefEntity
import unnamed.UserMediaProperty
import unnamed.UserToyEntity

/**
 * The signed-in user's own database (one file per user id, opened by DatabaseRegistry). Its
 * schema is the one UserDatabaseOpenDelegate creates and checks at version 3.
 */
@Database(
    entities = [
        RemoteKeyEntity::class, UserEntity::class, UserMediaProperty::class, UserToyEntity::class,
        UserLocalPrefEntity::class, UserDeviceEntity::class, UserInBagPropertiesEntity::class,
        ThreadItemEntity::class, ManagementEntity::class, ApplicantEntity::class, EmployeeEntity::class,
        BeautyEffectEntity::class, IMConversationEntity::class, IMMessageEntity::class,
    ],
    version = 3,
    exportSchema = false,
)
abstract class UserDatabase : RoomDatabase() {
    abstract fun userInfoDao(): UserInfoDao
}
