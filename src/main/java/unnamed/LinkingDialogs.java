/*
 * Compose UI for a link-up dialog flow. showLinkingDialog gets a LinkingViewModel through the Hilt
 * factory for the current ViewModelStoreOwner and collects its four flows as lifecycle-aware
 * state. It passes their values and remembered view-model actions to LinkDialogContent, which lays
 * them out inside a SharedTransitionLayout. While the UI state's showLeaveAlert is true, it also
 * composes showLeaveAlertDialog, a confirm dialog with a fixed prompt. Each function folds
 * per-parameter change bits into its own mask, skips its body when all arguments are known
 * unchanged, and registers a restart lambda built from the same arguments.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.SharedTransitionScopeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.hilt.lifecycle.viewmodel.compose.RememberHiltViewModelFactoryKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStoreOwnerDefaults;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

public abstract class LinkingDialogs {

    /**
     * 退出对话框
     */
    public static final void showLeaveAlertDialog(final Function1 onDismiss, final Function1 onLeave, final Function0 confirmContent, Composer composer, final int i) {
        int i2;
        // Each parameter has a three-bit slot in i: onDismiss in bits 1–3 (masks 6/14), onLeave in
        // bits 4–6 (48/112), and confirmContent in bits 7–9 (384/896). When the caller left a slot
        // empty, it is filled with 4, 32 or 256 if the argument changed since the last
        // composition, and with 2, 16 or 128 if it did not.
        Composer startRestartGroup = composer.startRestartGroup(-1060208895);
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changedInstance(onDismiss) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changedInstance(onLeave) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changedInstance(confirmContent) ? 256 : 128;
        }
        // 146 is 2|16|128, the three "unchanged" values, and 147 adds bit 0. The first argument is
        // therefore false only when every slot reads unchanged; for example, 146 gives false,
        // while 148 (onDismiss changed) gives true.
        if (startRestartGroup.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1060208895, i2, -1, "live.extension.battle.dialogs.linking.LeaveAlertDialog (LinkingDialog.kt:118)");
            }
            // The confirm lambda captures all three arguments, so it is rebuilt when any of their
            // slots reads changed. The dismiss lambda captures only onDismiss and is keyed on that
            // slot alone. Both reads are positional remember slots and must keep this order.
            boolean invalidateOnDismiss = (i2 & 14) == 4;
            boolean invalidateConfirm = (i2 & 112) == 32 | invalidateOnDismiss | (i2 & 896) == 256;
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (invalidateConfirm || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new LambdaDispatcher3(onLeave, onDismiss, confirmContent, (byte) 14);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function0 confirmAction = (Function0) rememberedValue;
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (invalidateOnDismiss || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new ActionDispatcher10(onDismiss, (byte) 20);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            // The prompt asks whether to leave the link-up. Only the prompt, the confirm action
            // and the dismiss action are passed; every other argument is null.
            ConfirmDeleteDialogKt.ConfirmDeleteDialog(
                    "确定要离开连线吗？",
                    null, null, null, null, null, null,
                    confirmAction,
                    (Function0) rememberedValue2,
                    null,
                    startRestartGroup,
                    6,
                    638);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // When the composer returns a scope, it gets a restart lambda holding the same three
        // callbacks and flags, so this dialog can be recomposed on its own.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LeaveAlertDialogRestart(onDismiss, onLeave, confirmContent, i));
        }
    }

    /**
     * 连线弹窗内容
     */
    public static final void LinkDialogContent(final LinkStatus status, final LinkInfo linkInfo, final UiBattleSettings battleSettings, final PkListState linkInfo2, final Modifier modifier, final Function1 onCancel, final Function1 onConfirm, final Function1 onLeave, final Function1 onDismiss, Composer composer, final int i) {
        int i2;
        // Uses the same slot scheme with nine parameters. status is compared by its ordinal, the
        // data values with changed(), and the callbacks with changedInstance().
        Composer startRestartGroup = composer.startRestartGroup(1774406650);
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed(status.ordinal()) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changed(linkInfo) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changed(battleSettings) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            // For linkInfo2, bit 12 (4096) of the caller's flags selects an identity comparison
            // instead of an equality comparison.
            i2 |= ((i & 4096) == 0 ? startRestartGroup.changed(linkInfo2) : startRestartGroup.changedInstance(linkInfo2)) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= startRestartGroup.changed(modifier) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= startRestartGroup.changedInstance(onCancel) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= startRestartGroup.changedInstance(onConfirm) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i2 |= startRestartGroup.changedInstance(onLeave) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            i2 |= startRestartGroup.changedInstance(onDismiss) ? 67108864 : 33554432;
        }
        // 38347922 is the sum of the nine "unchanged" values: 2, 16, 128, 1024, 8192, 65536,
        // 524288, 4194304 and 33554432. Adding bit 0 gives the mask, so the first argument is
        // false only when all nine slots read unchanged.
        if (startRestartGroup.shouldExecute((38347923 & i2) != 38347922, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1774406650, i2, -1, "live.extension.battle.dialogs.linking.LinkDialogScreenContent (LinkingDialog.kt:66)");
            }
            // Every argument except modifier is captured in a remembered composable lambda used as
            // the layout's content. (i2 >> 12) & 14 moves modifier's slot from bits 13–15 down to
            // bits 1–3, SharedTransitionLayout's first slot.
            SharedTransitionScopeKt.SharedTransitionLayout(modifier, (Function3) ComposableLambdaKt.rememberComposableLambda(-439398728, true, new LinkDialogComposable(status, onConfirm, onCancel, linkInfo, linkInfo2, onLeave, battleSettings, onDismiss), startRestartGroup, 54), startRestartGroup, ((i2 >> 12) & 14) | 48, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartGroupLambda(status, linkInfo, battleSettings, linkInfo2, modifier, onCancel, onConfirm, onLeave, onDismiss, i, (byte) 3));
        }
    }

    /**
     * 连线弹窗逻辑
     */
    public static final void showLinkingDialog(final Function0 confirmContent, final Function1 onCancel, final Modifier modifier, Composer composer, final int i) {
        int i2;
        // The slot order here is modifier, then onCancel, then confirmContent, which is not the
        // order of the Java parameters.
        Composer startRestartGroup = composer.startRestartGroup(550639472);
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changedInstance(onCancel) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changedInstance(confirmContent) ? 256 : 128;
        }
        if (startRestartGroup.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(550639472, i2, -1, "live.extension.battle.dialogs.linking.LinkingDialog (LinkingDialog.kt:26)");
            }
            // The view model is looked up through this owner, so composables sharing the same
            // ViewModelStoreOwner get the same LinkingViewModel instance.
            ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(startRestartGroup, LocalViewModelStoreOwner.$stable);
            if (current == null) {
                Errors.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelProvider.Factory access$rememberHiltViewModelFactory = RememberHiltViewModelFactoryKt.rememberHiltViewModelFactory(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(current), startRestartGroup, 0);
            CreationExtras viewModelCreationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(current);
            final LinkingViewModel linkingViewModel = (LinkingViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(LinkingViewModel.class), current, null, access$rememberHiltViewModelFactory, viewModelCreationExtras, startRestartGroup, 0, 0);
            // Each flow is collected with the default lifecycle owner, minimum state and context.
            // Reading getValue below makes this group recompose whenever any of the four emits.
            State uiState = FlowExtKt.collectAsStateWithLifecycle(linkingViewModel.uiState, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, startRestartGroup, 0, 7);
            State linkInfoState = FlowExtKt.collectAsStateWithLifecycle(linkingViewModel.linkInfo, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, startRestartGroup, 0, 7);
            State battleSettingsState = FlowExtKt.collectAsStateWithLifecycle(linkingViewModel.battleSettings, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, startRestartGroup, 0, 7);
            State pkState = FlowExtKt.collectAsStateWithLifecycle(linkingViewModel.pkState, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, startRestartGroup, 0, 7);
            LinkStatus status = ((LinkingUiState) uiState.getValue()).status;
            LinkInfo linkInfo2 = (LinkInfo) linkInfoState.getValue();
            UiBattleSettings uiBattleSettings2 = (UiBattleSettings) battleSettingsState.getValue();
            PkListState linkInfo2_2 = (PkListState) pkState.getValue();
            // Each action wraps the view model in its own positional remember slot and is rebuilt
            // only when the view-model instance changes. The three slots must keep this order.
            boolean changedInstance = startRestartGroup.changedInstance(linkingViewModel);
            Object confirmAction = startRestartGroup.rememberedValue();
            if (changedInstance || confirmAction == Composer.Companion.getEmpty()) {
                confirmAction = new ConfirmLinkAction(linkingViewModel);
                startRestartGroup.updateRememberedValue(confirmAction);
            }
            CallableRef confirmRef = (CallableRef) confirmAction;
            boolean changedInstance1 = startRestartGroup.changedInstance(linkingViewModel);
            Object leaveAction = startRestartGroup.rememberedValue();
            if (changedInstance1 || leaveAction == Composer.Companion.getEmpty()) {
                leaveAction = new LeaveLinkAction(linkingViewModel);
                startRestartGroup.updateRememberedValue(leaveAction);
            }
            CallableRef leaveRef = (CallableRef) leaveAction;
            boolean changedInstance2 = startRestartGroup.changedInstance(linkingViewModel);
            Object dismissAction = startRestartGroup.rememberedValue();
            if (changedInstance2 || dismissAction == Composer.Companion.getEmpty()) {
                dismissAction = new DismissLinkAction(linkingViewModel);
                startRestartGroup.updateRememberedValue(dismissAction);
            }
            CallableRef dismissRef = (CallableRef) dismissAction;
            // (i2 << 12) & 57344 moves modifier's slot 0 flags to bits 13–15, LinkDialogContent's
            // modifier slot. (i2 << 15) & 3670016 moves onCancel's slot 1 flags to bits 19–21, the
            // slot of the argument position it is passed in. All other slots are left empty, so
            // the callee checks them itself.
            LinkDialogContent(status, linkInfo2, uiBattleSettings2, linkInfo2_2, modifier, (Function1) confirmRef, onCancel, (Function1) leaveRef, (Function1) dismissRef, startRestartGroup, ((i2 << 15) & 3670016) | ((i2 << 12) & 57344));
            // Both branches open a replace group with its own key, and the else branch's group is
            // empty. This keeps the slot table aligned when showLeaveAlert flips between
            // compositions.
            if (((LinkingUiState) uiState.getValue()).showLeaveAlert) {
                startRestartGroup.startReplaceGroup(1621356646);
                boolean changedInstance3 = startRestartGroup.changedInstance(linkingViewModel);
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (changedInstance3 || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new LeaveAlertAction(linkingViewModel);
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                Function1 function1 = (Function1) (CallableRef) rememberedValue;
                // 1008 keeps bits 4–9, slots 1 and 2. These are onCancel's and confirmContent's
                // flags, which line up with the callee's second and third slots. Slot 0 stays
                // empty, so the new dismiss action is checked there.
                showLeaveAlertDialog(function1, onCancel, confirmContent, startRestartGroup, i2 & 1008);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(1621521938);
                startRestartGroup.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenLambda(modifier, onCancel, confirmContent, i, (byte) 3));
        }
    }


}
