/*
 * Builds the root composable of the radio anchor screen group and registers its navigation entry.
 * RadioAnchorGroupRoot remembers a back stack seeded with RadioHomeKey, three scene strategies,
 * and a set of objects and callbacks taken from the view model. It then publishes all of them
 * through composition locals around a remembered lambda that receives the back stack, the
 * strategies and the caller's content. addRadioAnchorEntries adds the RadioHostBody entry to an
 * EntryProviderScope.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import androidx.compose.material3.adaptive.navigation3.SupportingPaneSceneStrategy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.navigation3.runtime.EntryProviderScope;
import androidx.navigation3.runtime.NavBackStack;
import androidx.navigation3.runtime.NavKey;
import androidx.navigation3.runtime.RememberNavBackStackKt;
import androidx.navigation3.scene.DialogSceneStrategy;

public abstract class RadioAnchorGroupScreen {
    public static final void RadioAnchorGroupRoot(final RadioAnchorViewModel viewModel,
                                                  Modifier modifier,
                                                  final Function0 content,
                                                  Composer $composer,
                                                  int $changed) {
        int $dirty;
        Composer $composer2 = $composer.startRestartGroup(-1383161915);
        // Each parameter owns a slot in $changed: viewModel bits 1-3, modifier bits 4-6, content
        // bits 7-9. A zero slot means unknown, so the value is compared here and marked changed
        // (4, 32, 256) or unchanged (2, 16, 128).
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(viewModel) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed((Object) modifier) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= ($composer2.changedInstance((Object) content) ? 256 : 128);
        }
        // ($dirty & 147) == 146 means all three slots say unchanged and bit 0 is clear, which
        // allows skipping. For example, 2|16|128 = 146 skips, while 4|16|128 = 148 masks to 144
        // and runs.
        if ($composer2.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1383161915, $dirty, -1, "live.group.radio.nav3.RadioAnchorGroupRoot (RadioAnchorGroupRoot.kt:131)");
            }
            // RadioHomeKey only seeds the stack when it is first created; later entries come from
            // navigation.
            NavBackStack<NavKey> backStack = RememberNavBackStackKt.rememberNavBackStack(new NavKey[]{RadioHomeKey.INSTANCE}, $composer2, 0);
            SupportingPaneSceneStrategy supportingPaneStrategy = RadioAnchorRootPartsKt.defaultSupportingPaneSceneStrategy($composer2, 0);
            // The Empty sentinel marks the first composition at this slot, so the strategy is
            // created once and the same object is reused on every recomposition.
            Object bottomSheet$iv = $composer2.rememberedValue();
            if (bottomSheet$iv == Composer.Companion.getEmpty()) {
                bottomSheet$iv = new ModalBottomSheetSceneStrategy();
                $composer2.updateRememberedValue(bottomSheet$iv);
            }
            ModalBottomSheetSceneStrategy bottomSheetStrategy = (ModalBottomSheetSceneStrategy) bottomSheet$iv;
            Object dialog$iv = $composer2.rememberedValue();
            if (dialog$iv == Composer.Companion.getEmpty()) {
                dialog$iv = new DialogSceneStrategy<>();
                $composer2.updateRememberedValue(dialog$iv);
            }
            DialogSceneStrategy dialogStrategy = (DialogSceneStrategy) dialog$iv;
            // Exposes the view model's room state flow as lifecycle-aware State; reading its value
            // below makes this composable recompose on each new emission.
            State roomState = FlowExtKt.collectAsStateWithLifecycle(viewModel.liveRoomStateFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, $composer2, 0, 7);
            // Keeps only the viewModel slot. When it equals 4, the view model changed, and each
            // remembered value below is rebuilt from the new view model instead of reused.
            int $changed$iv = $dirty & 14;
            boolean invalid$iv = $changed$iv == 4;
            Object it$iv = $composer2.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                // Each property object reads one value from the view model once; recompositions
                // reuse the stored result until the view model changes.
                it$iv = (DialogState) new PrepareStateProperty(viewModel).get();
                $composer2.updateRememberedValue(it$iv);
            }
            final DialogState sessionManager = (DialogState) it$iv;
            boolean invalid$iv2 = $changed$iv == 4;
            Object it$iv2 = $composer2.rememberedValue();
            if (invalid$iv2 || it$iv2 == Composer.Companion.getEmpty()) {
                it$iv2 = (LiveRoomManager) new LiveRoomProperty(viewModel).get();
                $composer2.updateRememberedValue(it$iv2);
            }
            final LiveRoomManager liveRoomManager = (LiveRoomManager) it$iv2;
            boolean invalid$iv3 = $changed$iv == 4;
            Object it$iv3 = $composer2.rememberedValue();
            if (invalid$iv3 || it$iv3 == Composer.Companion.getEmpty()) {
                it$iv3 = (BulletOverlayManager) new BulletOverlayProperty(viewModel).get();
                $composer2.updateRememberedValue(it$iv3);
            }
            final BulletOverlayManager giftBoxManager = (BulletOverlayManager) it$iv3;
            boolean invalid$iv4 = $changed$iv == 4;
            Object it$iv4 = $composer2.rememberedValue();
            if (invalid$iv4 || it$iv4 == Composer.Companion.getEmpty()) {
                it$iv4 = (RadioExtensions) new ExtensionAccessor(viewModel).get();
                $composer2.updateRememberedValue(it$iv4);
            }
            // Holds the RadioExtensions value, which is provided under RoomLocals.dialogStateLocal
            // below.
            RadioExtensions bulletOverlayManager = (RadioExtensions) it$iv4;
            boolean invalid$iv5 = $changed$iv == 4;
            Object it$iv5 = $composer2.rememberedValue();
            if (invalid$iv5 || it$iv5 == Composer.Companion.getEmpty()) {
                it$iv5 = (RadioAnchorRepository) new GiftBoxProperty(viewModel).get();
                $composer2.updateRememberedValue(it$iv5);
            }
            final RadioAnchorRepository watermarkManager = (RadioAnchorRepository) it$iv5;
            boolean invalid$iv6 = $changed$iv == 4;
            Object it$iv6 = $composer2.rememberedValue();
            if (invalid$iv6 || it$iv6 == Composer.Companion.getEmpty()) {
                it$iv6 = (ShareState) new ShareStateProperty(viewModel).get();
                $composer2.updateRememberedValue(it$iv6);
            }
            final ShareState onAction = (ShareState) it$iv6;
            boolean invalid$iv7 = $changed$iv == 4;
            Object it$iv7 = $composer2.rememberedValue();
            if (invalid$iv7 || it$iv7 == Composer.Companion.getEmpty()) {
                it$iv7 = (TrtcSession) new TencentVideoEngineProperty(viewModel).get();
                $composer2.updateRememberedValue(it$iv7);
            }
            final TrtcSession onClose = (TrtcSession) it$iv7;
            boolean invalid$iv8 = $changed$iv == 4;
            Object it$iv8 = $composer2.rememberedValue();
            if (invalid$iv8 || it$iv8 == Composer.Companion.getEmpty()) {
                // The view model method references are cached too, so each callback keeps the same
                // instance across recompositions while the view model stays the same.
                it$iv8 = new AnchorIntentHandlerRef(viewModel);
                $composer2.updateRememberedValue(it$iv8);
            }
            final Function1 onRefresh = (Function1) (KFunction) it$iv8;
            boolean invalid$iv9 = $changed$iv == 4;
            Object it$iv9 = $composer2.rememberedValue();
            if (invalid$iv9 || it$iv9 == Composer.Companion.getEmpty()) {
                it$iv9 = new RefreshLambda(viewModel);
                $composer2.updateRememberedValue(it$iv9);
            }
            final Function1 onStop = (Function1) (KFunction) it$iv9;
            boolean invalid$iv10 = $changed$iv == 4;
            Object it$iv10 = $composer2.rememberedValue();
            if (invalid$iv10 || it$iv10 == Composer.Companion.getEmpty()) {
                it$iv10 = new CloseLambda(viewModel);
                $composer2.updateRememberedValue(it$iv10);
            }
            final Function1 onPlay = (Function1) (KFunction) it$iv10;
            boolean invalid$iv11 = $changed$iv == 4;
            Object it$iv11 = $composer2.rememberedValue();
            if (invalid$iv11 || it$iv11 == Composer.Companion.getEmpty()) {
                it$iv11 = new ResetLambda(viewModel);
                $composer2.updateRememberedValue(it$iv11);
            }
            final Function1 onReset = (Function1) (KFunction) it$iv11;
            // Provides twelve values in one call. stateLocal receives the current room state
            // snapshot, so it changes on every emission. The inner lambda is remembered under key
            // -1314884859 and captures the modifier, the three strategies, the back stack, the
            // live room manager and the caller's content.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{RadioLocals.sessionLocal.provides(sessionManager), RoomLocals.videoEngineLocal.provides(onClose), RadioLocals.stateLocal.provides((LiveRoomState) roomState.getValue()), ChatStateKey.liveRoomKey.provides(liveRoomManager), ChatStateKey.giftBoxKey.provides(watermarkManager), ChatStateKey.bulletKey.provides(giftBoxManager), RoomLocals.dialogStateLocal.provides(bulletOverlayManager), ChatStateKey.shareKey.provides(onAction), ChatStateKey.refreshKey.provides(onStop), RadioLocals.onActionLocal.provides(onRefresh), RoomLocals.closeLocal.provides(onPlay), RoomLocals.resetLocal.provides(onReset)}, (Function2) ComposableLambdaKt.rememberComposableLambda(-1314884859, true, new UserCenterLambda(modifier, supportingPaneStrategy, dialogStrategy, bottomSheetStrategy, backStack, liveRoomManager, content), $composer2, 54), $composer2, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing relevant changed, so the whole group, including the provided locals, is left
            // as it was.
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = $composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            // A non-null scope gets MediaItemFastSelectHolder, built from the same view model,
            // $changed, modifier and content, as the callback to run when this scope is
            // recomposed.
            scopeUpdateScope.updateScope(new MediaItemFastSelectHolder(viewModel, $changed, modifier, content, (byte) 19));
        }
    }

    /**
     * Registers content for keys of class RadioHostBody. DefaultContentKey4 supplies the content
     * key, and an EntryMetadataProvider wrapping EmptyTag supplies the metadata.
     */
    public static final void addRadioAnchorEntries(EntryProviderScope $this$addRadioAnchorEntries) {
        ComposableLambda composableRoot = RadioAnchorComposables.content;
        DefaultContentKey4 contentKey = DefaultContentKey4.INSTANCE;
        EmptyTag emptyTag = EmptyTag.INSTANCE;
        $this$addRadioAnchorEntries.addEntryProvider(Reflection.getOrCreateKotlinClass(RadioHostBody.class), contentKey, new EntryMetadataProvider(emptyTag), composableRoot);
    }
}
