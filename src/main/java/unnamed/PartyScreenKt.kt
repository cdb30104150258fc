/*
 * Builds the party authentication screen from a Hilt view model. PartyRoot collects five state
 * flows with lifecycle awareness and passes them down through PartyScreen's titled scaffold into a
 * lazy list. Screen actions go back to the view model as PartyEvent values through its onClick.
 * The settings screen and the auth success sheet are composed only while their state flags are
 * set.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * 派对认证宿主：装配 ViewModel 状态，并把交互事件交给 ViewModel 处理。
 *
 * @param modifier 传给页面布局的 Modifier。
 */
@Composable
fun PartyRoot(modifier: Modifier = Modifier) {
    val vm = hiltViewModel<PaymentViewModel>()
    val uiState by vm.uiState3.collectAsStateWithLifecycle()
    val childState by vm.childState.collectAsStateWithLifecycle()
    val userState by vm.userState.collectAsStateWithLifecycle()
    val statusState by vm.statusFlow.collectAsStateWithLifecycle()
    val isAuthSheetVisible by vm.loadingFlow.collectAsStateWithLifecycle()

    // Remembering the bound reference keyed on vm keeps one lambda instance across recompositions,
    // so children receiving onClick can skip recomposition while vm is unchanged.
    val onClick = remember(vm) { vm::onClick }
    PartyScreen(
        uiState = uiState,
        childState = childState,
        userState =userState,
        status = statusState,
        modifier = modifier,
        onClick =  onClick,
    )

    // SettingsScreen leaves the composition as soon as showSettings turns false, which drops any
    // state it held.
    if (statusState.showSettings) {
        // Both callbacks wrap onClick in a specific PartyEvent and are keyed on onClick, so they
        // are rebuilt only when the view model changes.
        val onRefresh = remember(onClick) { { value: Any? -> onClick(PartyEvent.Refresh(value)) } }
        val onBack = remember(onClick) { { onClick(PartyEvent.CloseSettings) } }
        SettingsScreen(
            onBack = onBack,
            onRefresh = onRefresh,
        )
    }
    // Visibility follows loadingFlow directly, and the sheet's clicks go to onAuthSheetClick
    // rather than the shared onClick.
    if (isAuthSheetVisible) {
        AuthSuccessBottomSheet(
            onClick = vm::onAuthSheetClick,
        )
    }
}

/**
 * 派对认证屏幕的布局壳子：带标题的脚手架，正文由 [PartyScreenContent] 渲染。
 *
 * @param onClick 交互事件回调，返回动作也经由它上报。
 */
@Composable
fun PartyScreen(
    uiState: PartyUiState,
    childState: ChildLiveTypeUiState,
    userState: UiState,
    status: StatusState,
    modifier: Modifier,
    onClick: (PartyEvent) -> Unit
) {
    // The caller's modifier is applied to the scaffold, and the content gets a fresh Modifier.
    // Back presses are reported as PartyEvent.Back on the same onClick channel.
    titledAppScaffold(
        title = "派对认证",
        modifier = modifier,
        onBack = { onClick(PartyEvent.Back) },
        content = {
            PartyScreenContent(uiState, childState, userState, status, Modifier, onClick)
        },
    )
}


/**
 * 派对认证正文区：以纵向列表展示内容，列表项间距 12dp。
 */
@Composable
fun PartyScreenContent(
    uiState: PartyUiState,
    childState: ChildLiveTypeUiState,
    userState: UiState,
    status: StatusState,
    modifier: Modifier,
    onClick: (PartyEvent) -> Unit
) {
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The list rows come from partyFormItems inside the LazyListScope. userState is passed
        // last, after onClick.
        partyFormItems(uiState, childState, status, onClick, userState)
    }
}
