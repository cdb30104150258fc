/*
 * Shows a paged list of guild applicants inside a titled scaffold with pull-to-refresh, and sends
 * every user intent through one ApplicantsAction callback. The index-taking entry gets a view
 * model for that index, collects its state while the lifecycle is active, and passes the state and
 * the view model's onAction to the stateless overload. That overload gives the paging flow to
 * ApplicantsListView and picks a row composable for each item's viewType. Pending applicants get
 * reject and agree buttons, and each button opens a confirmation dialog before the action is sent.
 * The list view keeps the refresh indicator state locally.
 */
@file:JvmName("ApplicantsScreenKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey

@Composable
@JvmName("applicantAgreedComponent")
fun ApplicantAgreedComponent(applicant: UiApplicant, onAction: Function1<ApplicantsAction, Unit>) {
    // Keyed on applicant, so the lambda is rebuilt only when this row shows a different applicant.
    val onClick = remember(applicant) { { onAction(ApplicantsAction.OpenApplicant(applicant)) } }
    ApplicantItemView(applicant = applicant, onClick = onClick, content = {})
}

@Composable
@JvmName("applicantNotHandledComponent")
fun ApplicantNotHandledComponent(applicant: UiApplicant, onAction: Function1<ApplicantsAction, Unit>) {
    val onClick = remember(applicant) { { onAction(ApplicantsAction.OpenApplicant(applicant)) } }
    // Agree and reject are called only from the dialog confirm handlers below, never straight from
    // the buttons.
    val agree = remember(applicant) { { onAction(ApplicantsAction.Agree(applicant)) } }
    val reject = remember(applicant) { { onAction(ApplicantsAction.Reject(applicant)) } }
    // The two flags are separate, so each dialog opens on its own; within a keyed lazy row this
    // state is tied to that item's key.
    var showMessageBoxAgree by remember { mutableStateOf(false) }
    var showMessageBoxReject by remember { mutableStateOf(false) }
    ApplicantItemView(applicant = applicant, onClick = onClick, content = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Tapping only opens the confirmation; the Reject action is sent only if the dialog is
            // confirmed.
            TextButton(onClick = { showMessageBoxReject = true }) {
                TextLabel(text = "拒绝")
            }
            TextButton(onClick = { showMessageBoxAgree = true }) {
                TextLabel(text = "同意")
            }
        }
    })

    // On confirm, the action is sent first and then the flag is cleared; dismissing clears the
    // flag without sending anything.
    if (showMessageBoxAgree) {
        messageDialog(
            msg = "确定要同意${applicant.nickname}加入公会吗？",
            onConfirm = {
                agree()
                showMessageBoxAgree = false
            },
            dismiss = { showMessageBoxAgree = false })
    }
    if (showMessageBoxReject) {
        messageDialog(
            msg = "确定要拒绝${applicant.nickname}加入公会吗？",
            onConfirm = {
                reject()
                showMessageBoxReject = false
            },
            dismiss = { showMessageBoxReject = false })
    }

}

@Composable
@JvmName("applicantRejectedComponent")
fun ApplicantRejectedComponent(applicant: UiApplicant, onAction: Function1<ApplicantsAction, Unit>) {
    val onClick = remember(applicant) { { onAction(ApplicantsAction.OpenApplicant(applicant)) } }
    ApplicantItemView(applicant = applicant, onClick = onClick, content = {})
}

/**
 * Shared row layout used by all three applicant states: a 56dp avatar in a 70dp-high row, the
 * nickname column filling the leftover width, then trailing content from the caller.
 */
@Composable
fun ApplicantItemView(
    applicant: UiApplicant,
    onClick: () -> Unit,
    content: @Composable (RowScope.() -> Unit)
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .height(70.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // Only the avatar gets onClick, so taps on the nickname or the empty row area do not open
        // the applicant.
        Avatar(applicant.avatar, 0, size = 56.dp, onClick = onClick)
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TextLabel(text = applicant.nickname)
        }
        // Content runs in RowScope after the weighted column, so trailing buttons keep their
        // natural width and the nickname column shrinks to fit.
        content()
    }
}

@Composable
fun ApplicantsUiScreen(index: Int) {
    // The view model is created through its assisted factory with the screen index.
    val vm = hiltViewModel<GuildApplicantViewModel, GuildApplicantViewModel.Factory>(
        creationCallback = { factory -> factory.create(index) }
    )
    // Collection pauses while the lifecycle is below STARTED, so the UI only reacts to state while
    // visible.
    val uiState = vm.state.collectAsStateWithLifecycle()
    val state = uiState.value
    // The remembered method reference stays the same object for this view model, which keeps the
    // remember(onAction) keys below from rebuilding on each recomposition.
    ApplicantsUiScreen(state = state, remember(vm) { vm::onAction })
}

@Composable
fun ApplicantsUiScreen(
    state: ApplicantsUiState,
    onAction: Function1<ApplicantsAction, Unit>,
) {
    titledAppScaffold(
        title = "申请列表",
        onBack = remember(onAction) { { onAction(ApplicantsAction.Back) } },
    ) {
        // Items are nullable because paging can hand back placeholders; a null item renders
        // nothing.
        ApplicantsListView(holder = state.applicants, Modifier.padding(it), itemContent = { item: UiApplicant? ->
            if (item != null) {
                when (item.viewType) {
                    // VIEW_TYPE_NONE renders nothing, and since this when is a statement, any
                    // other unmatched viewType renders nothing too.
                    UiApplicant.VIEW_TYPE_NONE -> {
                    }

                    UiApplicant.VIEW_TYPE_APPLICANT_NOT_HANDLED -> {
                        ApplicantNotHandledComponent(applicant = item, onAction = onAction)
                    }

                    UiApplicant.VIEW_TYPE_APPLICANT_REJECTED -> {
                        ApplicantRejectedComponent(applicant = item, onAction = onAction)

                    }

                    UiApplicant.VIEW_TYPE_APPLICANT_AGREED -> {
                        ApplicantAgreedComponent(applicant = item, onAction = onAction)
                    }
                }
            }
        })
    }
}

@Composable
fun ApplicantsListView(
    holder: PagingFlowWrapper<UiApplicant>,
    modifier: Modifier,
    itemContent: @Composable (UiApplicant?) -> Unit,
) {
    // The returned LazyPagingItems exposes itemCount and loadState as Compose state, so page loads
    // recompose this list.
    val uiList = holder.flow.collectAsLazyPagingItems()
    var isRefreshing by remember { mutableStateOf(false) }

    uiList.apply {
        // Shows the refresh indicator only for a refresh started by the user.
        val res = remember(loadState, isRefreshing) {
            derivedStateOf {
                // Stays false for the initial load, so the indicator only appears after a pull to
                // refresh has set isRefreshing. It is reset to false once that refresh finishes.
                isRefreshing && uiList.loadState.refresh is LoadState.Loading
            }
        }
        // The effect restarts each time the refresh state changes. For example, a pull sets the
        // flag to true, refresh goes Loading then NotLoading, and the NotLoading pass resets the
        // flag.
        LaunchedEffect(loadState.refresh) {
            if (loadState.refresh !is LoadState.Loading) isRefreshing = false
        }

        AppRefreshContainer(
            isRefreshing = res.value,
            onRefresh = remember(uiList) {
                {
                    // The flag is set before refresh() so the derived value turns true as soon as
                    // loadState.refresh becomes Loading.
                    isRefreshing = true
                    uiList.refresh()
                }
            },
            modifier = modifier.fillMaxSize(),

            ) {
            LazyColumn(
                contentPadding = PaddingValues(0.dp),
                content = {
                    items(
                        count = uiList.itemCount,
                        key = uiList.itemKey { it.id },
                    ) { index ->
                        val item = uiList[index]
                        // Reading uiList[index] also tells paging which position is being shown,
                        // which triggers loading more pages near the ends.
                        itemContent(item)

                    }
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            )
        }

    }
}
