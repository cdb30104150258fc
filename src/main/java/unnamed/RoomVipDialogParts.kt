package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

// What the room VIP dialog (RoomVipDialog.kt: 专属会员, the members of the room's host by the month or for ever) reads and
// calls, which no file declares. Its view model stands under the name ScrollController (RoomVipDialog, DispatchThunk).

/** The two memberships a room sells; [code] is the server's vip_type and the member list's level (memberComponent: 1, 9). */
enum class PurchaseType(val code: Int) { MONTHLY(1), FOREVER(9) }

/** The dialog's page: the membership, or the list of members over it. */
enum class DialogPage { OPEN, LIST }

/** The room's VIP prices (get_vip_config's config, set_vip_config's body): each membership, whether sold and for how many diamonds. */
@Serializable
data class RoomVipInfo(
    @SerialName("month_open") val monthlyEnabled: Boolean = false,
    @SerialName("month_price") val monthlyPrice: Long = 0,
    @SerialName("forever_open") val foreverEnabled: Boolean = false,
    @SerialName("forever_price") val foreverPrice: Long = 0,
)

/**
 * The dialog's state (get_vip_config): whether the viewer hosts the room, the viewer's membership [identity] (0 none, else
 * a [PurchaseType.code]), the member count and the room's prices; the texts are the ones the dialog was opened with.
 */
@Serializable
data class RoomVipState(
    @SerialName("is_host") val isHost: Boolean = false,
    @SerialName("vip_type") val identity: Int = 0,
    val count: Int = 0,
    val config: RoomVipInfo = RoomVipInfo(),
    @Transient val baseDesc: String = "",
    @Transient val monthDesc: String = "",
    @Transient val foreverDesc: String = "",
) {
    val monthlyEnabled: Boolean get() = config.monthlyEnabled
    val foreverEnabled: Boolean get() = config.foreverEnabled
    val monthlyPrice: Long get() = config.monthlyPrice
    val foreverPrice: Long get() = config.foreverPrice
}

/** A member as get_vip_list answers it. */
@Serializable
data class RoomVipMember(val avatar: String = "", val nickname: String = "", @SerialName("vip_type") val level: Int = 0)

/** The room VIP calls; the server takes the room the caller hosts or is watching. */
class RoomVipApi @Inject constructor(private val client: HttpClient) {
    suspend fun config(): ApiResponse<RoomVipState> = post(SaverDispatcher2(15), emptyMap<String, Int>())
    suspend fun setConfig(info: RoomVipInfo): ApiResponse<RoomVipState> = post(ApiEndpointInvoker(2), info)
    suspend fun open(type: PurchaseType): ApiResponse<RoomVipState> = post(ApiEndpointInvoker(9), mapOf("vip_type" to type.code))
    suspend fun members(type: Int, page: Int): ApiResponse<PagedResp<RoomVipMember>> = post(EndpointRequestMapper(28), mapOf("vip_type" to type, "page" to page))

    private suspend inline fun <reified T, reified B> post(crossinline path: (Any?, Any?) -> Any?, body: B): ApiResponse<T> = client.post {
        url { path(this, it) }
        contentType(ContentType.Application.Json)
        setBody(body)
    }.body()
}

/**
 * The room VIP dialog's view model: the room's prices and the viewer's membership, the two member lists, buying one (the
 * diamonds come off the balance on the server) and the host setting the prices.
 */
@HiltViewModel(assistedFactory = ScrollController.Factory::class)
class ScrollController @AssistedInject constructor(
    @Assisted val isPendant: Boolean,
    @Assisted("forever") foreverDesc: String,
    @Assisted("base") baseDesc: String,
    @Assisted("month") monthDesc: String,
    @Assisted private val onPurchased: () -> Unit,
    val api: RoomVipApi,
) : BaseViewModel2() {
    private val texts = RoomVipState(baseDesc = baseDesc, monthDesc = monthDesc, foreverDesc = foreverDesc)
    private val _vipState = MutableStateFlow(texts)
    val vipState: StateFlow<RoomVipState> = _vipState.asStateFlow()
    val infoState: StateFlow<RoomVipInfo> = vipState.map { it.config }.stateIn(viewModelScope, SharingStarted.Eagerly, RoomVipInfo())
    val listState: StateFlow<VipMemberListState> = MutableStateFlow(VipMemberListState(members(PurchaseType.MONTHLY), members(PurchaseType.FOREVER)))

    init {
        launchSafe { show(api.config()) }
    }

    /** Its pages load through DispatchThunk kind 4 (ScrollControllerPageLoader). */
    @Suppress("UNCHECKED_CAST")
    private fun members(type: PurchaseType) = PagingFlowWrapper(
        Pager(PagingConfig(pageSize = 10), pagingSourceFactory = DispatchThunk(type.code, this, 4.toByte()) as () -> PagingSource<Int, VipMemberItem>)
            .flow.cachedIn(viewModelScope)
    )

    private fun show(response: ApiResponse<RoomVipState>) {
        val state = response.data ?: throw ApiException(response.code, response.msg)
        _vipState.update { state.copy(baseDesc = texts.baseDesc, monthDesc = texts.monthDesc, foreverDesc = texts.foreverDesc) }
    }

    /** Buys [type]; the dialog's caller hears of it once the server took the diamonds. */
    fun purchase(type: PurchaseType) {
        launchSafe {
            show(api.open(type))
            onPurchased()
        }
    }

    /** The host's new prices. */
    fun setPrice(info: RoomVipInfo) {
        launchSafe { show(api.setConfig(info)) }
    }

    /** Waits until no load of this view model is running (AwaitScrollIdleContinuation). */
    suspend fun awaitScrollIdle() {
        loadingState.first { !it }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            isPendant: Boolean,
            @Assisted("forever") foreverDesc: String,
            @Assisted("base") baseDesc: String,
            @Assisted("month") monthDesc: String,
            onClickPurchase: () -> Unit,
        ): ScrollController
    }
}

/** A click that takes one tap in half a second ([throttleClickable]). */
fun Modifier.clickGap(onClick: () -> Unit): Modifier = throttleClickable(onClick = onClick)

/** A question with a title and two answers. */
@Composable
fun ConfirmDialog(message: String, title: String, confirmText: String, cancelText: String, onConfirm: () -> Unit, onCancel: () -> Unit) =
    AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = { TextButton(onConfirm) { Text(confirmText) } },
        dismissButton = { TextButton(onCancel) { Text(cancelText) } },
        title = { Text(title) },
        text = { Text(message) },
    )

/** How wide an [ActionButton] with a text is: FULL spans its row. */
enum class ButtonStyle { FULL }

@Composable
fun ActionButton(text: String, modifier: Modifier, style: ButtonStyle, onClick: () -> Unit) =
    AppButton(text = text, modifier = if (style == ButtonStyle.FULL) modifier.fillMaxWidth() else modifier, size = AppButtonSize.MEDIUM, onClick = onClick)

/** A dark rounded card of the VIP dialog; [title] and [subtitle] above the content when given. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun SettingCard(style: Int, modifier: Modifier, title: String?, subtitle: String?, content: @Composable () -> Unit) {
    Column(modifier.background(Color(0x33FFFFFF), RoundedCornerShape(12.dp)).padding(8.dp)) {
        title?.let { AppText(it, style = TextStyle(color = Color.White, fontSize = 14.sp)) }
        subtitle?.let { AppText(it, style = TextStyle(color = Color.White.copy(alpha = 0.6f), fontSize = 12.sp)) }
        content()
    }
}

@Composable
fun DialogTitleBar(title: String) =
    Box(Modifier.fillMaxWidth().height(52.dp), contentAlignment = Alignment.Center) {
        AppText(title, style = TextStyle(color = Color.White, fontSize = 16.sp))
    }

/** The viewer's membership (or, for the host, the room's) and the member count; a tap on the count opens the members. */
@Composable
fun MemberInfoPanel(isHost: Boolean, state: RoomVipState, modifier: Modifier, onClick: () -> Unit) {
    val member = when (state.identity) {
        PurchaseType.FOREVER.code -> "永久会员"
        PurchaseType.MONTHLY.code -> "月度会员"
        else -> "未开通会员"
    }
    SettingCard(0, modifier, if (isHost) "我的会员" else member, state.baseDesc.ifEmpty { null }) {
        if (state.monthDesc.isNotEmpty()) AppText(state.monthDesc, style = TextStyle(color = Color.White, fontSize = 12.sp))
        if (state.foreverDesc.isNotEmpty()) AppText(state.foreverDesc, style = TextStyle(color = Color.White, fontSize = 12.sp))
        AppText("会员成员 ${state.count} >", Modifier.clickable(onClick = onClick).padding(vertical = 6.dp), style = TextStyle(color = Color.White, fontSize = 12.sp))
    }
}

/** The colour the dialog draws the membership's base privileges in ([LocalVipResources]). */
class VipResources(val benefits: Color = Color.White)

val LocalVipResources = staticCompositionLocalOf { VipResources() }

/** The membership's fixed base privileges, the first commit's [PrivilegeContainer]. */
@Composable
fun MemberBenefits(benefits: Color, modifier: Modifier) = PrivilegeContainer(benefits, modifier)

/** The host's price form: each membership sold or not, and its price in diamonds. */
@Composable
fun PriceSettingContent(info: RoomVipInfo, onSetPrice: (RoomVipInfo) -> Unit, onDismiss: () -> Unit) {
    val edited = remember(info) { mutableStateOf(info) }
    val month = remember(info) { mutableStateOf(info.monthlyPrice.toString()) }
    val forever = remember(info) { mutableStateOf(info.foreverPrice.toString()) }
    Column(Modifier.background(Color(0xFF2A2440), RoundedCornerShape(12.dp)).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        DialogTitleBar("设置会员价格")
        Row(verticalAlignment = Alignment.CenterVertically) {
            AppText("月度会员", Modifier.weight(1f), style = TextStyle(color = Color.White))
            Switch(edited.value.monthlyEnabled, { edited.value = edited.value.copy(monthlyEnabled = it) })
        }
        TextField(month.value, { month.value = it.filter(Char::isDigit) }, label = { Text("月度会员价格(钻)") })
        Row(verticalAlignment = Alignment.CenterVertically) {
            AppText("永久会员", Modifier.weight(1f), style = TextStyle(color = Color.White))
            Switch(edited.value.foreverEnabled, { edited.value = edited.value.copy(foreverEnabled = it) })
        }
        TextField(forever.value, { forever.value = it.filter(Char::isDigit) }, label = { Text("永久会员价格(钻)") })
        ActionButton("确定", Modifier, ButtonStyle.FULL) {
            onSetPrice(edited.value.copy(monthlyPrice = month.value.toLongOrNull() ?: 0, foreverPrice = forever.value.toLongOrNull() ?: 0))
            onDismiss()
        }
    }
}

/** The members page over the dialog ([vipMemberListScreen]); its title's trailing action goes back. */
@Composable
fun MemberListPage(state: VipMemberListState, onBack: () -> Unit) = vipMemberListScreen(state, Modifier.fillMaxSize(), onBack)
