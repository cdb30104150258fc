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

/** The page DispatchingLambda2 opens on ActionNone, for its [value]. */
@Serializable data class ViewStateLoading(val value: Int) : NavKey

/** The page DispatchingLambda2 opens on ActionEditName: [text] (empty there) for the room [roomId]. */
@Serializable data class ViewStateText(val text: String, val roomId: String) : NavKey

/** The page opened on a text change of [key] to [value] (DispatchingLambda2's ActionTextChange, DispatchLambda3 8). */
@Serializable data class ViewStateTextChanged(val key: String, val value: Float) : NavKey

/** The completion of DispatchingLambda2 7's scroll: [callback] takes the [page] scrolled to. */
class CompletionHandler(private val callback: (Any?) -> Any?, private val page: Int, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        callback(page)
    }
}
