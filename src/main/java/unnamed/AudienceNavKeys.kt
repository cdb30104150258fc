package unnamed

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

/** The pages and dialogs of a viewer's room (its own navigation inside the room). */
@Serializable
sealed interface AudienceNavKey : NavKey {
    /** The room itself, the root's home: the root's pop predicates (every key but an ExcludedNavKey) close what is over it and keep it. */
    @Serializable data object Home : AudienceNavKey, ExcludedNavKey
    @Serializable data object Charge : AudienceNavKey
    @Serializable data object DragonLotteryDialog : AudienceNavKey
    @Serializable data object MonsterLotteryDialog : AudienceNavKey
    @Serializable data object Font : AudienceNavKey
    @Serializable data object GamesList : AudienceNavKey
    @Serializable data object HourRank : AudienceNavKey
    @Serializable data object RankDialog : AudienceNavKey
    @Serializable data object ImConversationList : AudienceNavKey
    @Serializable data object ReminderDialog : AudienceNavKey
    @Serializable data object Settings : AudienceNavKey
    @Serializable data object Share : AudienceNavKey
    @Serializable data object VipDialog : AudienceNavKey
}

/** The pages and dialogs of a radio (voice-party) anchor's room. */
@Serializable
sealed interface AudioAnchorNavKey : NavKey {
    @Serializable data object Charge : AudioAnchorNavKey
    @Serializable data object Clear : AudioAnchorNavKey
    @Serializable data object CoverManager : AudioAnchorNavKey
    @Serializable data object SelectCover : AudioAnchorNavKey
    @Serializable data object DayHourRank : AudioAnchorNavKey
    @Serializable data object DragonLotteryDialog : AudioAnchorNavKey
    @Serializable data object Font : AudioAnchorNavKey
    @Serializable data object GamesList : AudioAnchorNavKey
    @Serializable data object ImConversationList : AudioAnchorNavKey
    @Serializable data object Management : AudioAnchorNavKey
    @Serializable data object More : AudioAnchorNavKey
    @Serializable data object Rocket : AudioAnchorNavKey
    @Serializable data object SetAudioRoomInfo : AudioAnchorNavKey
    @Serializable data object SetWishDialog : AudioAnchorNavKey
    @Serializable data object Settings : AudioAnchorNavKey
    @Serializable data object ShowAnnounce : AudioAnchorNavKey
    @Serializable data object SupporterDialog : AudioAnchorNavKey
}
