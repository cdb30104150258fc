package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.navigation3.runtime.NavKey
import kotlinx.coroutines.launch

/**
 * The certification home's state (ApprovalViewModel): the status code ([ApprovalStatus] ordinal) and remark of
 * each certification in [ApprovalResult]'s order: item1 personal, item2 video, item3 audio, item4 party.
 * HomeScreen.kt reads the first three under its own names.
 */
data class ApprovalState(
    val item1Status: Int = 0,
    val item1Label: String = "",
    val item2Status: Int = 0,
    val item2Label: String = "",
    val item3Status: Int = 0,
    val item3Label: String = "",
    val item4Status: Int = 0,
    val item4Label: String = "",
) {
    val personalAuthStatus get() = item1Status
    val personalAuthRemark get() = item1Label
    val videoAuthStatus get() = item2Status
    val videoAuthRemark get() = item2Label
    val audioAuthStatus get() = item3Status
    val audioAuthRemark get() = item3Label
}

/** What the certification home asks of ApprovalViewModel: HomeScreen.kt's actions, and the items' taps that handleAction takes. */
interface ApprovalAction {
    class InitAuthList : ApprovalAction
    object NavigateBack : ApprovalAction
    data class OpenAuth(val title: String) : ApprovalAction
}

object ItemOneAction : ApprovalAction
object ItemTwoAction : ApprovalAction
object ItemThreeAction : ApprovalAction
object ItemFourAction : ApprovalAction
object RetryAction : ApprovalAction, AudienceAction

/** The certification pages that the items open: personal (the identity form), video, audio and party. */
val ButtonNavKey: NavKey get() = AuthRoutes.AnchorInfo
val ItemTwoNavKey: NavKey get() = AuthRoutes.Video
/** The audio certification's page; its first-commit key, RadioNavKey, waits on NavKeySerializerFactory (left out). */
object ItemThreeNavKey : NavKey
val ItemFourNavKey: NavKey get() = AuthRoutes.Party

/** HomeScreen.kt's entry into ApprovalViewModel: loads the states, goes back, or taps the item of a card's title. */
fun ApprovalViewModel.onAction(action: ApprovalAction) {
    when (action) {
        is ApprovalAction.InitAuthList -> viewModelScope.launch { fetchStatus() }
        ApprovalAction.NavigateBack -> ToastPresenter.back()
        is ApprovalAction.OpenAuth -> when (action.title) {
            AuthItems.personalAuth.title -> handleAction(ItemOneAction)
            AuthItems.videoAuth.title -> handleAction(ItemTwoAction)
            AuthItems.audioAuth.title -> handleAction(ItemThreeAction)
            AuthItems.dispatchAuth.title -> handleAction(ItemFourAction)
        }
        else -> handleAction(action)
    }
}

/** One certification's card: its tinted icon, title, the remark (else its description) and its [status]; a tap gives its title. */
@Composable
fun AuthCardComponent(status: ApprovalStatus, description: String, cardItem: AuthItem, modifier: Modifier, onClick: (String) -> Unit) {
    Row(modifier.clickable { onClick(cardItem.title) }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(44.dp).background(cardItem.iconTint, RoundedCornerShape(8.dp)), contentAlignment = Alignment.Center) {
            Image(painterResource(cardItem.iconRes), null, Modifier.size(28.dp))
        }
        Column(Modifier.weight(1f).padding(horizontal = 12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(cardItem.title, fontSize = 16.sp, color = Color(0xFF333333))
            Text(description.ifBlank { cardItem.description }, fontSize = 12.sp, color = Color(0xFF999999))
        }
        Text(
            when (status) {
                ApprovalStatus.IDLE -> "去认证"
                ApprovalStatus.WAITING -> "审核中"
                ApprovalStatus.APPROVED -> "已认证"
                ApprovalStatus.REJECTED -> "重新认证"
            },
            fontSize = 14.sp, color = Color(0xFF9B69FF),
        )
    }
}

/** The line between the cards of a list (the settings rows' divider). */
@Composable
fun SectionDivider() = ItemDivider(null)

/** [titledAppScaffold] under the name and argument names its callers use. */
@Composable
fun TitledAppScaffold(title: String, onBack: () -> Unit, insets: WindowInsets, content: @Composable (PaddingValues) -> Unit) =
    titledAppScaffold(title, onBack = onBack, windowInsets = insets, content = content)
