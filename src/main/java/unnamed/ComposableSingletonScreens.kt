package unnamed

import android.content.Context
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState

// Names that ComposableSingletonsDispatcher calls and no file declares. Its kinds 0 to 11 are the wallet's pages in
// AccountRoute's order (Home, TopUpDialog, TopUp, Exchange, its detail, Income, Trans, the bill home and its four
// lists); 17 the audio anchor's room; 19 to 21 the home and login pages without an outer shared-transition scope;
// 22 to 24 the live certifications; 25 on, previews of common parts. Each name here calls the page that stands
// for it; the previewed parts are drawn in their plainest form.

/** The wallet home (AccountRoute.Home). */
@Composable
fun AccountGraphEntry() = AccountHomeScreen()

/** The recharge page (AccountRoute.TopUp). */
@Composable
fun AccountSectionScreen() = TopUpScreen()

/** The income page (AccountRoute.Income and Trans). */
@Composable
fun SeriesEntry() = IncomeScreen()

/** The exchange detail page (the first commit's Java facade). */
@Composable
fun DrawbackRoot(type: ExchangeType, guildId: Int?) = DrawbackScreenKt.DrawbackRoot(type, guildId, currentComposer, 0)

/** The bill home whose back and four entries are [onBack] and the four lists' navigations. */
@Composable
fun BillContent(onBack: () -> Any?, onRecharge: () -> Any?, onSend: () -> Any?, onReceive: () -> Any?, onDiamondFlow: () -> Any?) =
    appScaffold(title = "账单", onBack = { onBack() }) { padding ->
        BillScreenContent({ onRecharge() }, { onSend() }, { onReceive() }, { onDiamondFlow() }, 1)(padding)
    }

/** The recharge records (AccountRoute.BillTopUp), whose bar goes back. */
@Composable
fun RoomToolbar(@Suppress("UNUSED_PARAMETER") onBack: () -> Any?) = ChargeRecordScreen()

/** The gift records' tab. */
typealias MessageType3 = GiftRecordTab

@Composable
fun GiftRecordList(type: MessageType3, onBack: () -> Any?) = GiftRecordsScreen(type) { onBack() }

@Composable
@JvmName("DiamondFlowScreenOf")
fun DiamondFlowScreen(navigationIcon: () -> Any?) = DiamondFlowScreen { navigationIcon() }

@Composable
@JvmName("LiveRoomScreenOf")
fun LiveRoomScreen(viewModel: LiveRoomViewModel, modifier: Modifier?, onClose: () -> Any?) = LiveRoomScreen(viewModel, modifier) { onClose() }

@Composable
@JvmName("PermissionScreenOf")
fun PermissionScreen(enableContent: () -> Any?, closeContent: () -> Any?) = PermissionScreen({ enableContent() }, { closeContent() })

/** The permission page's 去开启: asks the system for what [state] still lacks. */
@OptIn(ExperimentalPermissionsApi::class)
class PermissionRequestLambda(private val state: MultiplePermissionsState, private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() = state.launchMultiplePermissionRequest()
}

/** A line of text shrunk to fit between the sizes of [autoSize]. */
@Composable
fun AutoSizeText(text: String, style: TextStyle, maxLines: Int, autoSize: TextAutoSize) =
    BasicText(text, style = style, maxLines = maxLines, autoSize = autoSize)

/** The home tabs in their own shared-transition scope. */
@Composable
fun showHomeScreen() = SharedTransitionLayout { AppHomeScreen(this) }

/** The login home, in [scope] or, without one, in its own. */
@Composable
fun LoginScreen(scope: SharedTransitionScope?) =
    if (scope != null) LoginHomeScreen(scope) else SharedTransitionLayout { LoginHomeScreen(this) }

/** The SMS login page in its own shared-transition scope. */
@Composable
fun PhoneLoginScreen() = SharedTransitionLayout { SmsLoginScreen(this) }

/** A message banner (kind 25's preview): its picture's address, two labels, whether it is marked; a tap runs [onClick]. */
@Composable
fun MessageBanner(url: String, firstLabel: String?, secondLabel: String?, flag: Boolean, modifier: Modifier, onClick: () -> Any?) {
    Row(modifier.clickable { onClick() }.padding(12.dp)) {
        RemoteImage(url, Modifier.size(40.dp))
        Column(Modifier.padding(start = 8.dp)) {
            Text(firstLabel.orEmpty(), color = if (flag) Color(0xFFFF5F72) else Color.Unspecified)
            Text(secondLabel.orEmpty())
        }
    }
}

/** The image address of a banner's message. */
val UiMessage.url: String get() = text.orEmpty()

/** A level with its count (kind 26's preview). */
data class ToolingBarItem(val level: Int, val count: Int)

@Composable
fun ToolingLevelRow(level: Int, count: Int, onClick: () -> Any?) =
    Text("Lv.$level  $count", Modifier.clickable { onClick() })

/** A label (kind 27's preview). */
data class ToolingLabel(val label: String)

@Composable
fun ToolingLevelLabel(modifier: Modifier?, label: String, onClick: () -> Any?) =
    Text(label, (modifier ?: Modifier).clickable { onClick() })

/** A tab of a navigation bar (kind 28's preview): its index and title. */
data class NavBarItem(val index: Int, val value: String)

@Composable
fun NavBarButton(index: Int, value: String, modifier: Modifier, onClick: () -> Any?) =
    Text(value, modifier.clickable { onClick() }.padding(8.dp))

/** A text with its link (the last kind's preview): the rich text's title and content. */
val RichText.text: String get() = title
val RichText.link: String get() = content

@Composable
fun LinkText(text: String, link: String, onClick: () -> Any?) =
    Text(text.ifEmpty { link }, Modifier.fillMaxWidth().clickable { onClick() }, textDecoration = TextDecoration.Underline)
