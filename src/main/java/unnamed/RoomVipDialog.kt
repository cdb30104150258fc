/*
 * Builds the room membership dialog in Compose. RoomVipDialog gets a ScrollController through a
 * Hilt assisted factory, collects its flows and passes them to MemberDialogScreen.
 * MemberDialogScreen picks the bottom controls from state.isHost and state.identity: hosts get a
 * price-setting entry that opens PriceSettingContent in a Dialog, and the audience gets
 * AudienceButtons or a notice. AudienceButtons shows a ConfirmDialog before it forwards a
 * PurchaseType to the controller's purchase. A list page slides over the screen when
 * MemberInfoPanel's callback sets dialogPage to LIST.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obnolia.app.R
import kotlinx.coroutines.launch

/**
 * Draws the two purchase pills and owns the confirmation step. isMontlyMember and
 * isForeverMontlyMember enable the monthly and forever pills; MemberDialogScreen feeds them
 * monthlyEnabled and foreverEnabled. isMonthly only switches each pill's label between its two
 * wordings. A disabled pill shows a notice, and clicking it does nothing.
 */
@Composable
fun AudienceButtons(
    isMonthly: Boolean, isMontlyMember: Boolean, isForeverMontlyMember: Boolean,
    monthlyPrice: String, foreverPrice: String,
    modifier: Modifier = Modifier, onClickPurchase: (PurchaseType) -> Unit
) {
    // Used only by the confirm callbacks, so onClickPurchase and the flag reset run on a later
    // dispatch rather than inside the click handler.
    val scope = rememberCoroutineScope()
    // Remembered per composition, so an open confirm dialog survives recomposition but is lost if
    // AudienceButtons leaves the tree.
    val shouldShowMonthlyBuyDialog = remember { mutableStateOf(false) }
    val shouldShowForeverBuyDialog = remember { mutableStateOf(false) }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(60.dp)
            .padding(horizontal = 18.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.Top
    ) {
        // weight splits the row width evenly after the 20dp gap, and aspectRatio sets height to
        // width / 3.4222221. For example, a 150dp pill is about 44dp tall, and the row's Top
        // alignment keeps it at the top of the 60dp row.
        Box(
            Modifier
                .weight(1f)
                .aspectRatio(3.4222221f)
                .background(
                    if (isMontlyMember) Color(0xFFF76FB0) else Color.Gray,
                    CircleShape
                )
                .clickGap {
                    // The pill stays clickable even when monthly is not offered, so this guard is
                    // what ignores the click.
                    if (isMontlyMember) {
                        shouldShowMonthlyBuyDialog.value = true
                    }
                }, contentAlignment = Alignment.Center
        ) {
            if (isMontlyMember) {
                BuyMemberContent(
                    if (isMonthly)
                        "续费月度会员"
                    else "开通月度会员",
                    monthlyPrice
                )
            } else AppText(
                "主播暂未开通月度会员",
                style = TextStyle(color = Color.White, fontSize = 10.sp)
            )
        }
        // When the forever tier is offered, the background is transparent so the image drawn below
        // fills the pill.
        Box(
            Modifier
                .weight(1f)
                .background(
                    if (isForeverMontlyMember) Color.Transparent else Color(0xFFD1CED0),
                    CircleShape
                )
                .aspectRatio(3.4222221f)
                .clickGap {
                    if (isForeverMontlyMember) {
                        shouldShowForeverBuyDialog.value = true
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            if (isForeverMontlyMember) {
                // Composed before BuyMemberContent in the same Box, so the text renders on top of
                // the image.
                ImageComposable(
                    resId = R.drawable.vip_bg_forever,
                    modifier = Modifier.matchParentSize()
                )
                BuyMemberContent(
                    if (isMonthly) "升级年度会员" else "开通年度会员",
                    foreverPrice
                )
            } else AppText(
                "主播暂未开通永久会员",
                style = TextStyle(color = Color.White, fontSize = 12.sp)
            )
        }
    }
    // The dialog exists only while the flag is true. Confirming closes it only after
    // onClickPurchase returns inside the launched coroutine, while cancelling closes it at once;
    // the forever dialog below works the same way.
    if (shouldShowMonthlyBuyDialog.value) {
        ConfirmDialog(
            "确定要购买月度会员吗？",
            title = "提示",
            confirmText = "确定",
            cancelText = "取消",
            onConfirm = {
                scope.launch {
                    onClickPurchase(PurchaseType.MONTHLY)
                    shouldShowMonthlyBuyDialog.value = false
                }
            },
            onCancel = {
                shouldShowMonthlyBuyDialog.value = false
            }
        )
    }
    if (shouldShowForeverBuyDialog.value) {
        ConfirmDialog(
            "确定要购买永久会员吗？",
            title = "提示",
            confirmText = "确定",
            cancelText = "取消",
            onConfirm = {
                scope.launch {
                    onClickPurchase(PurchaseType.FOREVER)
                    shouldShowForeverBuyDialog.value = false
                }
            },
            onCancel = { shouldShowForeverBuyDialog.value = false }
        )
    }
}

/**
 * Needs the BoxScope receiver for matchParentSize, so it must be placed directly inside a Box. The
 * column fills the pill and centres both lines with 3dp between them.
 */
@Composable
fun BoxScope.BuyMemberContent(
    tip: String,
    hidden: String
) {
    Column(
        modifier = Modifier.matchParentSize(),
        verticalArrangement = Arrangement.spacedBy(3.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppText(
            tip,
            style = TextStyle(color = Color.White, fontSize = 12.sp)
        )
        // hidden is shown as given with a fixed suffix, e.g. "30" becomes "30钻"; nothing is
        // formatted or checked here.
        AppText(
            "${hidden}钻",
            style = TextStyle(color = Color.White, fontSize = 10.sp)
        )
    }
}

/**
 * Renders a 60dp full-width card whose whole area calls onClick. MemberDialogScreen uses it to
 * open the price dialog when at least one tier is enabled.
 */
@Composable
fun HostShowPriceSettings(
    state: RoomVipState,
    modifier: Modifier,
    onClick: () -> Unit
) {
    SettingCard(
        0,
        modifier
            .fillMaxWidth()
            .height(60.dp),
        null,
        null
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .clickable(onClick = onClick),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppText(
                "去设置会员价格",
                style = TextStyle(color = Color.White, fontSize = 14.sp)
            )
        }
    }
}

/**
 * Lays out the body at a fixed 420dp height over an image that fills the width from the top. The
 * benefits list takes the leftover height through weight(1f), which leaves the bottom Box for the
 * role-specific controls.
 */
@Composable
fun MemberDialogScreen(
    state: RoomVipState,
    oh: RoomVipInfo,
    modifier: Modifier = Modifier,
    onClickPurchase: () -> Unit,
    onPurchase: (PurchaseType) -> Unit,
    onSetPrice: (RoomVipInfo) -> Unit
) {
    // isLiving holds foreverEnabled and isOwnLiving holds monthlyEnabled; the checks below only
    // ask whether either tier is enabled.
    val identity = state.identity
    val isLiving = state.foreverEnabled
    val isOwnLiving = state.monthlyEnabled
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .paint(
                painterResource(R.drawable.vip_bg_dialog),
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.FillWidth
            )
            .navigationBarsPadding()
            .height(420.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DialogTitleBar("专属会员")
        MemberInfoPanel(
            state.isHost,
            state,
            Modifier.padding(horizontal = 12.dp).fillMaxWidth(),
            onClickPurchase
        )
        MemberBenefits(
            LocalVipResources.current.benefits,
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(vertical = 20.dp)
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(bottom = 12.dp), contentAlignment = Alignment.Center
        ) {
            if (state.isHost) {
                // Remembered inside the isHost branch, so the open state is dropped if isHost
                // turns false.
                val isVisible = remember { mutableStateOf(false) }
                // Both branches only open the price dialog. They differ in look: a card when a
                // tier is enabled, and a full-width button otherwise.
                if (isOwnLiving || isLiving) {
                    HostShowPriceSettings(state, Modifier.padding(12.dp)) {
                        isVisible.value = true
                    }
                } else {
                    ActionButton(
                        "去设置会员价格",
                        Modifier.padding(12.dp),
                        ButtonStyle.FULL,
                        onClick = { isVisible.value = true })
                }
                if (isVisible.value) {
                    // Tapping outside and PriceSettingContent's onDismiss clear the same flag; oh
                    // and onSetPrice are passed through unchanged.
                    Dialog(
                        onDismissRequest = { isVisible.value = false },
                    ) {
                        PriceSettingContent(oh, onSetPrice, onDismiss = { isVisible.value = false })
                    }
                }
            } else when (identity) {
                    // identity 9 gets no buttons. The 60dp spacer matches the AudienceButtons row
                    // height, so the layout keeps its size.
                    9 -> Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(60.dp)
                    )

                    else ->
                        if (isOwnLiving || isLiving) {
                            // Any positive identity counts as already holding membership, which
                            // only switches the labels. For example, identity 3 gives true, and 0
                            // or a negative value gives false.
                            val isMontlyMember = identity > 0
                            AudienceButtons(
                                isMontlyMember,
                                state.monthlyEnabled,
                                state.foreverEnabled,
                                state.monthlyPrice.toString(),
                                state.foreverPrice.toString(),
                                onClickPurchase = onPurchase
                            )
                        } else ActionButton(
                            "主播未开通会员功能",
                            Modifier.padding(12.dp),
                            ButtonStyle.FULL,
                            onClick = {}
                        )
            }
        }
    }
}

/**
 * Creates the controller, collects its state and stacks MemberDialogScreen under the list overlay
 * inside one Box sized by modifier.
 */
@Composable
fun RoomVipDialog(
    isPendant: Boolean,
    foreverDesc: String,
    baseDesc: String,
    monthDesc: String,
    modifier: Modifier = Modifier,
    onClickPurchase: () -> Unit
) {
    // Keyed on every creation argument. Hilt uses creationCallback only when the ViewModel is
    // first created in its store, so later changes to these arguments do not rebuild an existing
    // controller.
    val transform = remember(isPendant, foreverDesc, baseDesc, monthDesc, onClickPurchase) {
        { factory: ScrollController.Factory ->
            factory.create(
                isPendant,
                foreverDesc,
                baseDesc,
                monthDesc,
                onClickPurchase
            )
        }
    }
    val state = hiltViewModel<ScrollController, ScrollController.Factory>(creationCallback = transform)
    // All three flows stop collecting while the lifecycle is below STARTED. vipState is read
    // through a delegate, and the other two are read via .value below.
    val livingState by state.vipState.collectAsStateWithLifecycle()
    val list = state.listState.collectAsStateWithLifecycle()
    val infoState = state.infoState.collectAsStateWithLifecycle()
    val dialogPage = remember { mutableStateOf(DialogPage.OPEN) }
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        val ls = livingState
        val roomInfoState = infoState.value
        // Remembered per controller, so recomposition passes the same lambda instances down.
        val onGet = remember(state) { state::purchase }
        val onSet = remember(state) { state::setPrice }
        // Shadows the onClickPurchase parameter, which went to the factory above; here the
        // callback only switches to the list page. No key is needed because dialogPage is itself
        // remembered.
        val onClickPurchase = remember {
            {
                dialogPage.value = DialogPage.LIST
            }
        }
        MemberDialogScreen(
            ls, roomInfoState, onClickPurchase = onClickPurchase, onPurchase = onGet,
            onSetPrice = onSet
        )
        // matchParentSize makes the list page cover exactly the screen's area. Both offsets are
        // -1.5 times the page height, so a 400px page starts and ends 600px above its place and
        // slides fully out of view over 200ms.
        AnimatedVisibility(
            visible = dialogPage.value == DialogPage.LIST, modifier = Modifier
                // 设置充满父窗口内容大小
                .matchParentSize(),
            enter = slideInVertically(animationSpec = tween(200), initialOffsetY = { fullHeight ->
                // 设置大小为负的操作显示动画会从上方进入
                -(fullHeight * 1.5).toInt()
            }),
            exit = slideOutVertically(animationSpec = tween(200), targetOffsetY = { fullHeight ->
                // 设置大小为负的操作显示动画会从上方退出
                -(fullHeight * 1.5).toInt()
            }),
        ) {
            // onBack sets dialogPage back to OPEN, which runs the exit slide; the screen
            // underneath stays composed the whole time.
            MemberListPage(list.value, onBack = { dialogPage.value = DialogPage.OPEN })
        }

    }
}
