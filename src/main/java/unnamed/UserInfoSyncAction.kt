/*
 * Copies a remote user profile into local storage in a fixed order. The crash reporter first gets
 * the user id, then the store's credentials are updated with country code and account. Animation
 * state is applied through the user store, and the remaining profile fields are written to the
 * user database inside one Room transaction. Each step is a small invokable class that holds the
 * same remote info and runs when the instance is called.
 */
package unnamed

import androidx.room.withTransaction
import atom.core.database.UserDatabase
import com.tencent.bugly.crashreport.CrashReport

// 同步用户基本信息的逻辑
internal class UserInfoSyncAction(
    private val info: RemoteUserBasicInfo,
    private val repository: LiveApiRepository
) {
    suspend operator fun invoke() {
        // 设置Bugly错误收集上报用户ID
        CrashReport.setUserId(info.uid)
        // `with` makes repository.store the receiver, so updateCredentials, withUserStore and
        // withUserDb are resolved against it.
        with(repository.store) {
            updateCredentials(info.countryCode, info.account)
            // 动画信息同步
            withUserStore {
                AnimSyncAction(info).invoke(this)
            }
            // 普通用户信息同步
            withUserDb {
                UserDbTransaction(info).invoke(it)
            }
        }
    }

    // 动画信息同步
    internal class AnimSyncAction(private val info: RemoteUserBasicInfo) {
        suspend operator fun invoke(scope: AnimSyncScope) {
            // The previous animation is applied before the current one is committed, and both
            // calls go to the same scope.
            scope.applyAnim(info.animPair.previous)
            scope.commitAnim(info.animPair.current)
        }
    }

    // 数据库写操作封装
    internal class UserDbTransaction(private val info: RemoteUserBasicInfo) {
        suspend operator fun invoke(database: UserDatabase) {
            // Because all writes run in one transaction, a failure part-way rolls back the earlier
            // field writes instead of leaving a partly updated user.
            database.withTransaction {
                UserFieldsWriter(database, info).invoke()
            }
        }

        internal class UserFieldsWriter(
            private val database: UserDatabase,
            private val info: RemoteUserBasicInfo
        ) {
            suspend operator fun invoke() {
                database.localPrefDao().update(FontSizeType.TEEN_MODE_ON, info.teenMode)
                database.userInfoDao().setString(UserField.AVATAR, info.avatar)
                database.userInfoDao().setString(UserField.USER_NUM, info.userNum)
                database.userInfoDao().setString(UserField.PREMIUM, info.userNum)
                database.userInfoDao().setString(UserField.NICKNAME, info.nickname)
                database.userInfoDao().setInt(UserField.GENDER, info.gender)
                database.userInfoDao().setInt(UserField.NOBILITY, info.nobility.level)
                database.userInfoDao().setString(UserField.NOBILITY_EXPIRE, info.nobility.expireDate)
                database.userInfoDao().setString(UserField.BIRTHDAY, info.birthday)
                database.userInfoDao().setString(UserField.RELATION, info.relation)
                database.userInfoDao().setString(UserField.JOB, info.job)
                database.userInfoDao().setString(UserField.BIO, info.bio)
                database.userInfoDao().setString(UserField.HOMETOWN, info.hometown)
                val settings = info.animSettings
                // A missing asset is stored as id 0 for each of the four animation slots.
                database.userInfoDao().setInt(UserField.ANIM_ID_AVATAR, settings.avatar.asset?.id ?: 0)
                database.userInfoDao().setInt(UserField.ANIM_ID_BUBBLE, settings.bubble.asset?.id ?: 0)
                database.userInfoDao().setInt(UserField.ANIM_ID_ENTRANCE, settings.entrance.asset?.id ?: 0)
                database.userInfoDao().setInt(UserField.ANIM_ID_VEHICLE, settings.vehicle.asset?.id ?: 0)

            }
        }
    }
}
