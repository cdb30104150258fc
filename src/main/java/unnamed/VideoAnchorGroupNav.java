/*
 * Builds the root composable of the video anchor screen. From an AnchorViewModel it remembers a
 * navigator, scene strategies and a set of room helpers, and starts effects that drive navigation.
 * It hands all of these to NavRootContent through composition locals. Remembered values are read
 * back by position, so the remember calls must run in the same order on every composition. Helpers
 * built from the view model are rebuilt only when anchorViewModel is flagged as changed, and the
 * scope registered at the end lets Compose rerun this function alone with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.reflect.KFunction;
import androidx.compose.material3.adaptive.navigation3.SupportingPaneSceneStrategy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.navigation3.runtime.NavBackStack;
import androidx.navigation3.scene.DialogSceneStrategy;

public abstract class VideoAnchorGroupNav {

    /**
     * Parameter i carries the change flags for anchorViewModel (mask 6) and modifier (mask 48),
     * plus a force bit of value 1.
     */
    public static final void VideoAnchorGroupRoot(
            AnchorViewModel anchorViewModel,
            Modifier modifier,
            Composer composer,
            int i) {
        int i2;

        // Opens a restart group keyed by this constant. endRestartGroup closes it after the
        // if/else, on both the execute and the skip path.
        Composer composerStartRestartGroup = composer.startRestartGroup(398454057);
        // Unset change bits are filled in by asking the composer: 4 or 2 for anchorViewModel, 32
        // or 16 for modifier.
        if ((i & 6) == 0) {
            i2 = i | (composerStartRestartGroup.changed(anchorViewModel) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerStartRestartGroup.changed(modifier) ? 32 : 16;
        }
        // The body is skipped only when both arguments are known to be unchanged (bits 2 and 16)
        // and the force bit is clear. Example: i = 0 with both arguments unchanged gives i2 = 18,
        // and 18 & 19 = 18, so the composer may skip to the group end.
        if (composerStartRestartGroup.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(398454057, i2, -1, "live.group.video.nav.VideoAnchorGroupRoot (VideoAnchorGroupRoot.kt:140)");
            }
            BackStackNavigator navStateHolderRememberVideoNavigator = VideoNavigatorKt.rememberVideoNavigator(composerStartRestartGroup, 0);
            NavBackStack backStack = navStateHolderRememberVideoNavigator.getBackStack();
            SupportingPaneSceneStrategy supportingPaneSceneStrategy = RadioAnchorRootPartsKt.defaultSupportingPaneSceneStrategy(composerStartRestartGroup, 0);
            // rememberedValue returns Empty only the first time this slot is read. The strategy is
            // therefore created once, and the same instance survives every recomposition.
            Object objRememberedValue5 = composerStartRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (objRememberedValue5 == companion.getEmpty()) {
                objRememberedValue5 = new ModalBottomSheetSceneStrategy();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue5);
            }
            ModalBottomSheetSceneStrategy modalBottomSheetSceneStrategy = (ModalBottomSheetSceneStrategy) objRememberedValue5;
            Object objRememberedValue6 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue6 == companion.getEmpty()) {
                objRememberedValue6 = new DialogSceneStrategy<>();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue6);
            }
            DialogSceneStrategy dialogSceneStrategy = (DialogSceneStrategy) objRememberedValue6;
            // Collects the view model's state flow into a State while the lifecycle allows it.
            // Reading getValue below ties this composition to every new state value.
            State stateCollectAsStateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle(anchorViewModel.getState(), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composerStartRestartGroup, 0, 7);
            // i3 == 4 means anchorViewModel was flagged as changed. All eleven remembered helpers
            // below use this test, so a new view model rebuilds every one of them, while an
            // unchanged one keeps the instances stored before.
            int i3 = i2 & 14;
            boolean z = i3 == 4;
            Object objRememberedValue7 = composerStartRestartGroup.rememberedValue();
            if (z || objRememberedValue7 == companion.getEmpty()) {
                // Each rememberedValue reads the next slot in turn, so these remember blocks must
                // run without conditions and in this order on every composition, or a slot would
                // hand back a value of another type.
                objRememberedValue7 = (DialogState) new LiveRoomManager2Factory(anchorViewModel).get();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue7);
            }
            DialogState liveRoomManager3 = (DialogState) objRememberedValue7;
            boolean z2 = i3 == 4;
            Object objRememberedValue8 = composerStartRestartGroup.rememberedValue();
            if (z2 || objRememberedValue8 == companion.getEmpty()) {
                objRememberedValue8 = (LiveRoomManager) new LiveRoomManagerFactory(anchorViewModel).get();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue8);
            }
            LiveRoomManager liveRoomController = (LiveRoomManager) objRememberedValue8;
            boolean z3 = i3 == 4;
            Object objRememberedValue9 = composerStartRestartGroup.rememberedValue();
            if (z3 || objRememberedValue9 == companion.getEmpty()) {
                objRememberedValue9 = (BulletOverlayManager) new BulletOverlayManagerFactory(anchorViewModel).get();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue9);
            }
            BulletOverlayManager bulletOverlayManager = (BulletOverlayManager) objRememberedValue9;
            boolean z4 = i3 == 4;
            Object objRememberedValue10 = composerStartRestartGroup.rememberedValue();
            if (z4 || objRememberedValue10 == companion.getEmpty()) {
                objRememberedValue10 = (VideoExtensionHolder) new VideoExtensionHolderFactory(anchorViewModel).get();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue10);
            }
            VideoExtensionHolder videoExtensionHolder = (VideoExtensionHolder) objRememberedValue10;
            boolean z5 = i3 == 4;
            Object objRememberedValue11 = composerStartRestartGroup.rememberedValue();
            if (z5 || objRememberedValue11 == companion.getEmpty()) {
                objRememberedValue11 = (GiftBoxViewModel3) new GiftBoxViewModelFactory(anchorViewModel).get();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue11);
            }
            GiftBoxViewModel3 giftBoxViewModel3 = (GiftBoxViewModel3) objRememberedValue11;
            boolean z6 = i3 == 4;
            Object objRememberedValue12 = composerStartRestartGroup.rememberedValue();
            if (z6 || objRememberedValue12 == companion.getEmpty()) {
                objRememberedValue12 = (ShareState) new DialogsManagerAccessor2(anchorViewModel).get();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue12);
            }
            ShareState shareState = (ShareState) objRememberedValue12;
            boolean z7 = i3 == 4;
            Object objRememberedValue13 = composerStartRestartGroup.rememberedValue();
            if (z7 || objRememberedValue13 == companion.getEmpty()) {
                objRememberedValue13 = (TrtcSession3) new TrtcSessionFactory(anchorViewModel).get();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue13);
            }
            TrtcSession3 trtcSession3 = (TrtcSession3) objRememberedValue13;
            boolean z8 = i3 == 4;
            Object objRememberedValue14 = composerStartRestartGroup.rememberedValue();
            if (z8 || objRememberedValue14 == companion.getEmpty()) {
                // The four click handlers are stored as KFunction instances bound to the view
                // model and are exposed as Function1 through the composition locals below.
                objRememberedValue14 = new AnchorClickHandler1(anchorViewModel);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue14);
            }
            Function1 function1 = (Function1) (KFunction) objRememberedValue14;
            boolean z9 = i3 == 4;
            Object objRememberedValue15 = composerStartRestartGroup.rememberedValue();
            if (z9 || objRememberedValue15 == companion.getEmpty()) {
                objRememberedValue15 = new AnchorClickHandler2(anchorViewModel);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue15);
            }
            Function1 function12 = (Function1) (KFunction) objRememberedValue15;
            boolean z10 = i3 == 4;
            Object objRememberedValue16 = composerStartRestartGroup.rememberedValue();
            if (z10 || objRememberedValue16 == companion.getEmpty()) {
                objRememberedValue16 = new AnchorClickHandler3(anchorViewModel);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue16);
            }
            Function1 function13 = (Function1) (KFunction) objRememberedValue16;
            boolean z11 = i3 == 4;
            Object objRememberedValue17 = composerStartRestartGroup.rememberedValue();
            if (z11 || objRememberedValue17 == companion.getEmpty()) {
                objRememberedValue17 = new AnchorClickHandler4(anchorViewModel);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue17);
            }
            Function1 function14 = (Function1) (KFunction) objRememberedValue17;
            // stepStore is read from the remembered VideoExtensionHolder, so it changes only when
            // that holder is rebuilt or its room holder returns a different store.
            BattleInfo stepStore = videoExtensionHolder.getRoomHolder().getStepStore();
            // The effect lambda is rebuilt when stepStore is a different instance or the navigator
            // has changed, so it does not keep an older navigator.
            boolean zChanged = composerStartRestartGroup.changedInstance(stepStore) | composerStartRestartGroup.changed(navStateHolderRememberVideoNavigator);
            Object objRememberedValue18 = composerStartRestartGroup.rememberedValue();
            if (zChanged || objRememberedValue18 == companion.getEmpty()) {
                objRememberedValue18 = new BattleSessionNavigationEffect(stepStore, navStateHolderRememberVideoNavigator, null);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue18);
            }
            // LaunchedEffect restarts only when its key changes. A new stepStore cancels the
            // running BattleSessionNavigationEffect and starts the new one, but a rebuilt lambda
            // under the same key does not restart it.
            EffectsKt.LaunchedEffect(stepStore, (Function2) objRememberedValue18, composerStartRestartGroup, 8);
            // Keyed on the current LiveRoomState value, so CloseNavigatorOnClosed is cancelled and
            // relaunched whenever the state value changes by equals.
            LiveRoomState screenState = (LiveRoomState) stateCollectAsStateWithLifecycle.getValue();
            boolean zChanged2 = composerStartRestartGroup.changed(stateCollectAsStateWithLifecycle) | composerStartRestartGroup.changed(navStateHolderRememberVideoNavigator);
            Object objRememberedValue19 = composerStartRestartGroup.rememberedValue();
            if (zChanged2 || objRememberedValue19 == companion.getEmpty()) {
                objRememberedValue19 = new CloseNavigatorOnClosed(navStateHolderRememberVideoNavigator, stateCollectAsStateWithLifecycle, null);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue19);
            }
            EffectsKt.LaunchedEffect(screenState, (Function2) objRememberedValue19, composerStartRestartGroup, 0);
            // DispatchLambda3 is rebuilt only when trtcSession3 is a different instance, and
            // ManagementEffectRunner.run receives it on every composition.
            boolean zChangedInstance = composerStartRestartGroup.changedInstance(trtcSession3);
            Object objRememberedValue20 = composerStartRestartGroup.rememberedValue();
            if (zChangedInstance || objRememberedValue20 == companion.getEmpty()) {
                objRememberedValue20 = new DispatchLambda3(trtcSession3, (byte) 7);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue20);
            }
            ManagementEffectRunner.run((Function2) objRememberedValue20, composerStartRestartGroup, 0);
            // Thirteen values are provided at once, and content under NavRootContent reads the
            // navigator, room helpers, current state and click handlers from these locals rather
            // than from parameters. The state entry reads getValue again, which gives the same
            // value as screenState within this composition.
            ProvidedValue[] providedValueArr = new ProvidedValue[]{
                    VideoNavigatorKt.getLocalVideoNavigator().provides(navStateHolderRememberVideoNavigator),
                    CompositionLocalsKt2.getLocal1().provides(liveRoomManager3),
                    CompositionLocalsKt2.getLocal3().provides(trtcSession3),
                    CompositionLocalsKt2.getLocal4().provides((LiveRoomState) stateCollectAsStateWithLifecycle.getValue()),
                    CompositionLocals.LocalGiftBox.provides(giftBoxViewModel3),
                    CompositionLocals.LocalRoomController.provides(liveRoomController),
                    CompositionLocals.LocalBulletOverlay.provides(bulletOverlayManager),
                    CompositionLocalsKt2.getLocal2().provides(videoExtensionHolder),
                    CompositionLocals.LocalShareState.provides(shareState),
                    CompositionLocals.LocalClickHandler.provides(function12),
                    CompositionLocalsKt2.getLocal5().provides(function1),
                    CompositionLocalsKt2.getLocal6().provides(function13),
                    CompositionLocalsKt2.getLocal7().provides(function14)};
            // NavRootContent is wrapped in a composable lambda remembered under this constant key.
            // It receives the three scene strategies, the navigator and its back stack, the
            // modifier, the room controller and the view model.
            CompositionLocalKt.CompositionLocalProvider(providedValueArr,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(855101929, true,
                            new NavRootContent(supportingPaneSceneStrategy, dialogSceneStrategy, modalBottomSheetSceneStrategy,
                                    navStateHolderRememberVideoNavigator, backStack, modifier, liveRoomController, anchorViewModel),
                            composerStartRestartGroup, 54),
                    composerStartRestartGroup, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the group's previous output is kept and none of the remembers or
            // effects above runs.
            composerStartRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body can invalidate it. Otherwise
        // VideoAnchorGroupUpdate is registered so that Compose can rerun this function alone with
        // the same view model, modifier and flags.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new VideoAnchorGroupUpdate(anchorViewModel, modifier, i, (byte) 2));
        }
    }
}
