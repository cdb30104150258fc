/*
 * Loads the user's nobility level and teen-mode flag from the given database, and the send-gift
 * interval and monster category id from the manager's database. It stores the category id in the
 * manager's own holder and logs it, then merges the other three values into the gift config in a
 * single update of the UI state.
 */
package unnamed

import atom.core.database.UserDatabase
import kotlinx.coroutines.flow.update

internal class InitializeGiftBoxCoroutine(private val manager: GiftBoxManager) {
    suspend operator fun invoke(database: UserDatabase) {
        val status = database.userInfoDao().getInt(UserField.NOBILITY) ?: 0
        val teenMode = database.localPrefDao().fetch(FontSizeType.TEEN_MODE_ON) ?: 0
        val isEnabled = teenMode > 0
        // A missing interval falls back to 200.
        val sendGiftInterval = manager.database.configDao().getGiftConfig(GiftConfigKey.SEND_GIFT_INTERVAL) ?: 200

        val monsterCategoryId = manager.database.configDao().getConfig(ConfigKey2.MONSTER_CATEGORY_ID)
        manager.monsterCategoryId.value = monsterCategoryId

        LoggerHolder.logger.apply {
            setTag("AppGiftBoxManager")
            info("initialize: monsterCategoryId=${manager.monsterCategoryId.value}")
        }
        // The update lambda copies the current state, so fields other than these three in the gift
        // config are kept.
        manager.uiState.update {
            it.copy(
                giftConfig = it.giftConfig.copy(
                    nobilityLevel = status,
                    teenModeEnabled = isEnabled,
                    sendGiftInterval = sendGiftInterval
                )
            )
        }
    }
}
