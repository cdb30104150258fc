package unnamed

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

/*
 * The video host's singleton pages (VideoHostNavKey.*), as its navigator opens them (DispatchingLambda2) and
 * SerializerSupplier names them; VideoNavKey (Home), MoreNavKey, RankDialogKey, SetPlaybillNavKey and ShareNavKey
 * are the others.
 */

/** VideoHostNavKey.GamesList */
@Serializable data object VideoNavKeySerializerA : NavKey

/** VideoHostNavKey.HourRank */
@Serializable data object ViewStateError : NavKey

/** VideoHostNavKey.ImConversationList */
@Serializable data object VideoImDialogHost : NavKey

/** VideoHostNavKey.Management */
@Serializable data object ManagementScopeC : NavKey

/** VideoHostNavKey.MonsterLotteryDialog */
@Serializable data object ViewStatePaste : NavKey

/** VideoHostNavKey.OutdoorRankDialog */
@Serializable data object OutdoorRankDialogNavKey : NavKey

/** VideoHostNavKey.PayRecordsDialog */
@Serializable data object PayRecordsDialogNavKey : NavKey

/** VideoHostNavKey.PreparePkDialog */
@Serializable data object PreparePkDialogNavKey : NavKey

/** VideoHostNavKey.Reminder */
@Serializable data object ViewStateDelete : NavKey

/** VideoHostNavKey.SelectCover */
@Serializable data object CoverDialogHostData : NavKey

/** VideoHostNavKey.SetWishDialog */
@Serializable data object SetWishDialogNavKey : NavKey

/** VideoHostNavKey.Settings */
@Serializable data object SettingsNavKey : NavKey

/** VideoHostNavKey.VipDialog */
@Serializable data object ViewStateClose : NavKey

/** What SerializerSupplier reads before building a pk_mode payload; nothing uses the value. */
object PkModeHolder {
    const val FLAGS: Int = 0
}
