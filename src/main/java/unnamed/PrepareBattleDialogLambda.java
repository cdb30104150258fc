/*
 * Content of an AnimatedContent that renders the page named by a ScreenType. Ordinal 0 shows
 * PrepareBattlePage built from two remembered composable lambdas, 1 shows SearchAnchorScreen and 2
 * shows settingsScreen. The captured states and callbacks go to whichever page is active. The
 * changed flags are recomputed first so the whole body can be skipped when nothing changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PrepareBattleDialogLambda implements Function4 {
    public final PrepareBattleUiState $dialogContent;
    public final AnchorSearchState $screenState;
    public final PkListState $transitionState;
    public final Function1 $onConfirm;
    public final Function1 $onCancel;
    public final UiBattleSettings $onStart;
    public final Function1 $onRetry;
    public final Function1 $onDismiss;
    public final SharedTransitionScope $sharedTransitionScope;

    /**
     * Arguments arrive in a different order from the field declarations; each one is stored under
     * the field of the same name.
     */
    public PrepareBattleDialogLambda(AnchorSearchState $screenState, PkListState $transitionState, Function1 $onDismiss, Function1 $onConfirm, Function1 $onCancel, UiBattleSettings $onStart, Function1 $onRetry, PrepareBattleUiState $dialogContent, SharedTransitionScope $sharedTransitionScope) {
        this.$screenState = $screenState;
        this.$transitionState = $transitionState;
        this.$onDismiss = $onDismiss;
        this.$onConfirm = $onConfirm;
        this.$onCancel = $onCancel;
        this.$onStart = $onStart;
        this.$onRetry = $onRetry;
        this.$dialogContent = $dialogContent;
        this.$sharedTransitionScope = $sharedTransitionScope;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        AnimatedContentScope $this$AnimatedContent = (AnimatedContentScope) o;
        ScreenType page = (ScreenType) o1;
        Composer $composer = (Composer) o2;
        int $changed = (Integer) o3;
        // Both arguments must be non-null; getClass throws NullPointerException otherwise.
        $this$AnimatedContent.getClass();
        page.getClass();
        // Recompute the changed flags for the scope and the current page.
        int $dirty = $changed;
        // Bits 1 and 2 of $changed describe the scope. When both are clear the composer is asked,
        // using changedInstance if bit 3 is set; 4 marks the scope as changed and 2 as unchanged.
        if (($changed & 6) == 0) {
            $dirty |= (($changed & 8) == 0 ? $composer.changed($this$AnimatedContent) : $composer.changedInstance($this$AnimatedContent)) ? 4 : 2;
        }
        // Bits 4 and 5 describe the page, compared by ordinal: 32 marks a new page and 16 the same
        // one.
        if (($dirty & 48) == 0) {
            $dirty |= $composer.changed(page.ordinal()) ? 32 : 16;
        }
        // The body may be skipped only when dirty & 0x93 equals 0x92, for instance dirty = 146
        // from 2 + 16 + 128. With $changed = 0 and nothing new, dirty is 18, so the body still
        // runs.
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(427948942, $dirty, -1, "live.extension.battle.dialogs.prepare.PrepareBattleDialogScreen.<anonymous>.<anonymous> (PrepareBattleDialog.kt:84)");
            }
            // Each page sits in its own replace group with a distinct key, so switching pages
            // swaps the whole group instead of mixing remembered slots.
            switch (page.ordinal()) {
                case 0:
                    $composer.startReplaceGroup(1564129152);
                    PrepareBattlePageKt.PrepareBattlePage(432, ComposableLambdaKt.rememberComposableLambda(-192309125, true, new ComposeLambdaWrapper2(this.$dialogContent, this.$onCancel, (byte) 5), $composer, 54), ComposableLambdaKt.rememberComposableLambda(128671676, true, new NobilityContentLambda(this.$transitionState, this.$sharedTransitionScope, $this$AnimatedContent, this.$onConfirm, this.$onCancel, (byte) 6), $composer, 54), $composer, null);
                    $composer.endReplaceGroup();
                    break;
                case 1:
                    $composer.startReplaceGroup(1566048455);
                    Function1 function1 = this.$onCancel;
                    // The open-history callback is rebuilt only when $onCancel changed or nothing
                    // was stored yet; otherwise the stored instance is reused across
                    // recompositions.
                    boolean invalid$iv = $composer.changed(function1);
                    Object it$iv = $composer.rememberedValue();
                    if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                        it$iv = new BirthdayClickCallback(function1, (byte) 8);
                        $composer.updateRememberedValue(it$iv);
                    }
                    Function0 openHistory = (Function0) it$iv;
                    Object it$iv2 = $composer.rememberedValue();
                    // This callback tracks no input, so it is created once and then kept.
                    if (it$iv2 == Composer.Companion.getEmpty()) {
                        it$iv2 = new SerializerProvider2((byte) 15);
                        $composer.updateRememberedValue(it$iv2);
                    }
                    Function0 showHistoryDetail = (Function0) it$iv2;
                    SearchAnchorScreen.SearchAnchorScreen(this.$screenState, this.$transitionState, null, this.$onDismiss, this.$onConfirm, openHistory, showHistoryDetail, $composer, 1572864);
                    $composer.endReplaceGroup();
                    break;
                case 2:
                    $composer.startReplaceGroup(1566604099);
                    Function1 function12 = this.$onCancel;
                    boolean invalid$iv2 = $composer.changed(function12);
                    Object it$iv3 = $composer.rememberedValue();
                    // Uses the same remember rule as the history callback, keyed on $onCancel,
                    // with opcode 9.
                    if (invalid$iv2 || it$iv3 == Composer.Companion.getEmpty()) {
                        it$iv3 = new BirthdayClickCallback(function12, (byte) 9);
                        $composer.updateRememberedValue(it$iv3);
                    }
                    SettingsScreen.settingsScreen(this.$onStart, null, (Function0) it$iv3, this.$onRetry, $composer, 0);
                    $composer.endReplaceGroup();
                    break;
                default:
                    // A ScreenType ordinal other than 0 to 2 ends in the exception built by
                    // noBranchMatched.
                    throw ComposeErrors.noBranchMatched($composer, -1057923472);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the previously composed page in place.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
