/*
 * Derives room feature state as flows built from stored settings, config values, the gift category
 * table and per-user preferences. rankingLimits turns five setting ints into LevelLimits;
 * giftCategories joins those limits with the user's level and the gift categories into level-gated
 * RoomState2 flags; livechatSettings groups local preferences into a LocalRoomSettings. The last
 * two drop consecutive equal values and log each value they emit, and every combine waits until
 * each of its sources has emitted once.
 */
package unnamed

import android.content.Context
import atom.core.database.PlatformDatabase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.json.Json

class LiveBaseProvider @Inject constructor(
    @ApplicationContext val context: Context,
    val settings: SettingsManager,
    val repository: UserSessionManager,
    val userStore: UserStore,
    val database: PlatformDatabase,
    val json: Json,
    val configStore: AnimationDownloader,
    val sessionStore: SoundEffectPlayer,
    val clock: AbstractWebSocketClient,
    val api: RoomApis,
    val roomStore: RoomStore,
    val giftBox: GiftBoxManager,
) {
    /**
     * A null setting becomes 0, so a missing limit lets any level through; the IM flag is on only
     * when its stored value is above 0, so 1 gives true and 0 or null gives false.
     */
    val rankingLimits: Flow<LevelLimits> = combine(
        database.settingDao().observeInt(SettingKey.HOUR_RANKINGS_LEVEL_LIMIT),
        database.settingDao().observeInt(SettingKey.DAY_RANKINGS_LEVEL_LIMIT),
        database.settingDao().observeInt(SettingKey.CONTRIBUTOR_RANKINGS_LEVEL_LIMIT),
        database.settingDao().observeInt(SettingKey.GAME_LEVEL_LIMIT),
        database.settingDao().observeInt(SettingKey.IM_STATE)
    ) { hour, day, contributor, game, imState ->
        LevelLimits(
            hour ?: 0,
            day ?: 0,
            contributor ?: 0,
            game ?: 0,
            (imState ?: 0) > 0,
        )
    }

    /**
     * getCategories runs again each time the t_gift_category table is invalidated, so category
     * changes reach the flags; the last source is the SPEND_REMINDER preference, read below as a
     * millisecond timestamp.
     */
    val giftCategories: Flow<RoomState2> = combine(
        repository.observeUserStore { it.statistics },
        database.invalidationTracker.createFlow("t_gift_category").map { database.giftDao().getCategories() },
        database.configDao().observeInt(ConfigKey2.MONSTER_CATEGORY_ID),
        rankingLimits,
        repository.observeUserDb { it.localPrefDao().observeByKey(FontSizeType.SPEND_REMINDER.fKey) }

    ) { userInfo, list, monsterCategoryId, levelLimits, lastTime ->
        val level = userInfo?.level ?: 0
        // If no category has id 11, the first flag is false.
        val giftCategory = list.firstOrNull { it.id == 11 }
        // A null MONSTER_CATEGORY_ID matches no category, which keeps the second flag false.
        val selected = list.firstOrNull { monsterCategoryId != null && it.id == monsterCategoryId }
        // A null preference becomes 0L, the epoch, before the same-day check.
        val time  = lastTime?.toLong() ?: 0L
        // The stored time is compared with the current clock, so this flag can change as the day
        // changes, but only when some source emits again.
        val expired = !DateUtil.isSameDay(Date(time), Date(System.currentTimeMillis()))

        // Arguments are positional: with level 10, an hour limit of 5 and a game limit of 20, the
        // hour flag is true and the game flag false, while the IM flag is passed through with no
        // level check.
        RoomState2(
            giftCategory != null && level >= giftCategory.restrict,
            selected != null && level >= selected.restrict,
            level >= levelLimits.hour,
            level >= levelLimits.day,
            level >= levelLimits.contributor,
            levelLimits.im,
            level >= levelLimits.game,
            expired
        )
    }.distinctUntilChanged()
        .onEach { state ->
            AppLogger.tag("LiveBaseProvider")
            // The tag is set right before each debug call, and because of distinctUntilChanged
            // only changed states are logged.
            AppLogger.debug(state.toString())
        }

    /**
     * Each inner combine builds one group; a null preference falls back to its FontSizeType
     * default and counts as on only when it equals 1, font size falls back to 15, and the third
     * animation value is always false.
     */
    val livechatSettings = combine(
        combine(
            repository.observeUserDb { it.localPrefDao().observe(FontSizeType.ENABLE_LUCKY_SOUND) },
            repository.observeUserDb { it.localPrefDao().observe(FontSizeType.ENABLE_LUCKY_VIBRATE) },
        ) { soundValue, vibrateValue ->
            LocalRoomSettings.BonusSettings(
                (soundValue ?: FontSizeType.ENABLE_LUCKY_SOUND.default) == 1,
                (vibrateValue
                    ?: FontSizeType.ENABLE_LUCKY_VIBRATE.default) == 1
            )
        },

        combine(
            repository.observeUserDb { it.localPrefDao().observe(FontSizeType.SHOW_LIVECHAT_FULL_ENTRANCE) },
            repository.observeUserDb { it.localPrefDao().observe(FontSizeType.SHOW_GAMES_IN_LIVECHAT) },
            repository.observeUserDb { it.localPrefDao().observe(FontSizeType.FONT) },
        ) { fullEntrance, game, fontSize ->
            LocalRoomSettings.LiveChatSettings(
                (fullEntrance
                    ?: FontSizeType.SHOW_LIVECHAT_FULL_ENTRANCE.default) == 1,
                (game ?: FontSizeType.SHOW_GAMES_IN_LIVECHAT.default) == 1,
                fontSize ?: 15
            )
        },

        combine(
            repository.observeUserDb { it.localPrefDao().observe(FontSizeType.PLAY_ANIMATION) },
            repository.observeUserDb { it.localPrefDao().observe(FontSizeType.PLAY_ANIMATION_SOUND) }
        ) { playAnimValue, playAnimSoundValue ->
            LocalRoomSettings.AnimationSettings(
                (playAnimValue ?: FontSizeType.PLAY_ANIMATION.default) == 1,
                (playAnimSoundValue
                    ?: FontSizeType.PLAY_ANIMATION_SOUND.default) == 1,
                false
            )
        },
    )
    { bonus, liveChat, animation ->
        LocalRoomSettings(bonus, liveChat, animation)
    }.distinctUntilChanged().onEach { roomSettings ->
        AppLogger.tag("LiveBaseProvider")
        // A preference write that leaves all three groups equal emits nothing and logs nothing.
        AppLogger.debug(roomSettings.toString())
    }
}
