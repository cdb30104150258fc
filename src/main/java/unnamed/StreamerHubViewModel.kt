package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation3.runtime.NavKey
import com.obnolia.app.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The streamer hub's header: the anchor's name and avatar. */
data class HomeScreenState(val name: String = "", val avatarUrl: String = "")

/** Today's figures of the anchor (get_today_data): valid live seconds, coins and gifts received. */
@Serializable
data class TodayStatistics(
    @SerialName("live_duration") val liveDuration: Long = 0,
    val coin: Long = 0,
    val gift: Long = 0,
)

/** A day's live record: total and valid time and the coins of the day. */
data class DayRecordData(val totalDuration: String, val validDuration: String, val coinCount: String)

/** A function the hub links to on another site; SwitchAction 1 hands on its [uid]. */
data class RemoteAnchor(val title: String, val iconUrl: String, val url: String, @JvmField val uid: String = "") {
    /** The page it opens, as the hub's click hands it on (CallbackRunner 16). */
    val key: String get() = url
}

/** What a streamer hub page's user does (StreamerHubUiAction): open today's earnings, a function cell, an outside page. */
interface UiAction : FuncSource {
    object OpenEarn : UiAction

    class OpenExternalTabUrl(val url: String) : UiAction

    /* The video anchor's page: go live, end it, leave, the PK panel, the two camera commands and the cart. */
    object Publish : UiAction
    object Stop : UiAction
    object Exit : UiAction
    class TogglePanel(val expanded: Boolean) : UiAction
    object PrimaryEngine : UiAction
    object SecondaryEngine : UiAction
    class ToggleCart(val visible: Boolean) : UiAction

    companion object {
        /** Opens the page of a function cell. */
        fun OpenTts(item: ValueFunc): UiAction = FixedFunc(item)
    }
}

/** The streamer center's pages (c.core.navigation.routes.StreamerCenterRoute). */
@Serializable
object SteamerCenterGraphScopeA : NavKey

@Serializable
object SteamerCenterGraphScopeB : NavKey

@Serializable
object SteamerCenterGraphScopeC : NavKey

@Serializable
object SteamerCenterGraphScopeD : NavKey

@Serializable
object SteamerCenterGraphScopeE : NavKey

@Serializable
object SteamerCenterGraphScopeF : NavKey

/** StreamerCenterRoute.IncomeStatistic and StreamerCenterRoute.SetVipPrice (SerializerProvider3 names their serializers). */
@Serializable
object VipRoute : NavKey

@Serializable
object SetVipPriceRoute : NavKey

/**
 * The streamer hub: the anchor's own name and avatar, today's figures from the live centre, and the
 * cells of the streamer center's pages (banned, kicked out, blacklist, managers, records, covers, the members' prices).
 */
@HiltViewModel
class StreamerHubViewModel @Inject constructor(
    private val api: ChatApi,
    store: PrefsStore,
) : ViewModel() {
    val header: StateFlow<HomeScreenState> = combine(
        store.observeUserDb { it.userInfoDao().observeString(UserField.NICKNAME) },
        store.observeUserDb { it.userInfoDao().observeString(UserField.AVATAR) },
    ) { name, avatar -> HomeScreenState(name.orEmpty(), avatar.orEmpty()) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(1000), HomeScreenState())

    val records: StateFlow<ItemList> = MutableStateFlow(
        persistentListOf<Any?>(
            ValueFunc(R.drawable.streamerhub_ic_banned, R.string.streamer_title_banned, R.string.streamer_desc_banned),
            ValueFunc(R.drawable.streamerhub_ic_kickout, R.string.streamer_title_kickout, R.string.streamer_desc_kickout),
            ValueFunc(R.drawable.streamerhub_ic_blacklist, R.string.streamer_title_blacklist, R.string.streamer_desc_blacklist),
            ValueFunc(R.drawable.streamerhub_ic_time, R.string.streamer_title_records, R.string.streamer_desc_records),
            ValueFunc(R.drawable.streamerhub_ic_covers, R.string.streamer_title_covers, R.string.streamer_covers_hint),
            ValueFunc(R.drawable.vip_icon, R.string.streamer_title_vip, R.string.streamer_desc_vip),
        ),
    )

    private val _stats = MutableStateFlow(TodayStatistics())
    val stats: StateFlow<TodayStatistics> = _stats

    init {
        viewModelScope.launch {
            runCatching { api.fetchDaySummary() }.getOrNull()?.data?.let { day ->
                _stats.value = TodayStatistics(day.liveDuration, day.coin, day.gift)
            }
        }
    }

    /** The page a hub action opens: a cell's page, or today's income (the live records). */
    fun onUiAction(action: StreamerHubUiAction) {
        val key: NavKey = when (action) {
            is FixedFunc -> when (action.func.text) {
                R.string.streamer_title_banned -> SteamerCenterGraphScopeB
                R.string.streamer_title_kickout -> SteamerCenterGraphScopeC
                R.string.streamer_title_blacklist -> SteamerCenterGraphScopeD
                R.string.streamer_title_records -> SteamerCenterGraphScopeE
                R.string.streamer_title_vip -> SetVipPriceRoute
                else -> SteamerCenterGraphScopeF
            }
            else -> SteamerCenterGraphScopeE
        }
        ToastPresenter.navigate(key)
    }
}

/** A figure with its label under it. */
@Composable
fun StatisticItem(title: String, subtitle: String, bold: Boolean, modifier: Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title, style = TextStyle(color = Color.Black, fontSize = 16.sp, fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal))
        Text(subtitle, style = TextStyle(color = Color.Gray, fontSize = 12.sp))
    }
}

/** [seconds] as hours, minutes and seconds, e.g. 3725 as "1:02:05". */
fun RDuration(seconds: Long): String = "%d:%02d:%02d".format(seconds / 3600, seconds % 3600 / 60, seconds % 60)
