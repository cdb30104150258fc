/*
 * Draws one page of the teen-mode screen for each animated-content target state. The teen state
 * gets a hint page, and three other states each get a text page built from one of the captured
 * texts. Each page's handler is remembered in the composition and rebuilt only when the captured
 * values it uses change. The three text pages also register a back action that goes through
 * onEvent, and any state outside these four throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class TeenModeScreenContent implements Function4 {
    /**
     * These are captured from the enclosing composable; the handlers below receive them.
     */
    public final boolean $enabled;
    public final Function1 $onEvent;
    public final MinorModeState $texts;
    public final SoftwareKeyboardController $keyboardController;

    public TeenModeScreenContent(boolean $enabled, Function1 $onEvent, MinorModeState $texts,
            SoftwareKeyboardController $keyboardController) {
        this.$enabled = $enabled;
        this.$onEvent = $onEvent;
        this.$texts = $texts;
        this.$keyboardController = $keyboardController;
    }

    @Override
    public final Object invoke(Object scopeArg, Object stateArg, Object composerArg, Object changedArg) {
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        ScreenState2 state = (ScreenState2) stateArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        state.getClass();
        // Compute the state's change bits when the caller did not supply them
        if ((changed & 0x30) == 0) {
            // 32 marks the state as changed since the last composition, and 16 marks it as
            // unchanged.
            changed |= composer.changed(state) ? 32 : 16;
        }
        // The first argument is false only when bits 0, 4 and 7 of changed read exactly 144, which
        // lets the composer skip the body. For example, changed = 16 masks to 16, so the body
        // runs.
        if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // The key and label identify this lambda in a trace, and this start is paired with
                // the end call below.
                ComposerKt.traceEventStart(886226145, changed, -1,
                        "x.feature.settings.screen.teen.TeenModelScreen.<anonymous>.<anonymous> (TeenModeScreen.kt:63)");
            }
            boolean isTeen = state.equals(ScreenStateTeen.INSTANCE);
            Function1 onEvent = this.$onEvent;
            if (isTeen) {
                // Each page sits in its own replace group with a distinct key, so switching pages
                // does not read the old page's remembered values as this page's.
                composer.startReplaceGroup(399203179);
                boolean enabled = this.$enabled;
                // The bitwise or keeps both changed calls running every time, so each input is
                // recorded even when the first one already reports a change.
                boolean invalid = composer.changed(enabled) | composer.changed(onEvent);
                Object handler = composer.rememberedValue();
                // The stored handler is reused unless an input changed or the slot is empty on
                // first composition. A new handler is stored for the next pass.
                if (invalid || handler == Composer.Companion.getEmpty()) {
                    handler = new TeenActionHandler(enabled, onEvent);
                    composer.updateRememberedValue(handler);
                }
                TeenModeScreensKt.UserHintUiPage((Function0) handler, enabled, composer, 0);
                composer.endReplaceGroup();
            } else {
                boolean isThird = state.equals(ScreenStateThird.INSTANCE);
                MinorModeState texts = this.$texts;
                SoftwareKeyboardController keyboardController = this.$keyboardController;
                if (isThird) {
                    composer.startReplaceGroup(399534724);
                    String firstText = texts.firstText;
                    boolean invalid = composer.changed(keyboardController) | composer.changed(onEvent);
                    Object handler = composer.rememberedValue();
                    if (invalid || handler == Composer.Companion.getEmpty()) {
                        // Kinds 5, 6 and 7 select this shared handler class's behaviour for the
                        // three text pages.
                        handler = new KeyboardActionHandler2(keyboardController, onEvent, (byte) 5);
                        composer.updateRememberedValue(handler);
                    }
                    NotSetPageKt.NotSetPage(firstText, (Function1) handler, composer, 0);
                    // The back action is keyed on onEvent alone, because it is built only from
                    // onEvent.
                    boolean onEventChanged = composer.changed(onEvent);
                    Object backAction = composer.rememberedValue();
                    if (onEventChanged || backAction == Composer.Companion.getEmpty()) {
                        backAction = new ActionDispatcher10(onEvent, (byte) 26);
                        composer.updateRememberedValue(backAction);
                    }
                    BackHandlerKt.BackHandler(false, (Function0) backAction, composer, 0, 1);
                    composer.endReplaceGroup();
                } else if (state.equals(ScreenStateOther.INSTANCE)) {
                    composer.startReplaceGroup(400122174);
                    String secondText = texts.secondText;
                    boolean invalid = composer.changed(keyboardController) | composer.changed(onEvent);
                    Object handler = composer.rememberedValue();
                    if (invalid || handler == Composer.Companion.getEmpty()) {
                        handler = new KeyboardActionHandler2(keyboardController, onEvent, (byte) 6);
                        composer.updateRememberedValue(handler);
                    }
                    SecondStepPageKt.SecondStepPage(secondText, (Function1) handler, composer, 0);
                    boolean onEventChanged = composer.changed(onEvent);
                    Object backAction = composer.rememberedValue();
                    if (onEventChanged || backAction == Composer.Companion.getEmpty()) {
                        backAction = new ActionDispatcher10(onEvent, (byte) 27);
                        composer.updateRememberedValue(backAction);
                    }
                    BackHandlerKt.BackHandler(false, (Function0) backAction, composer, 0, 1);
                    composer.endReplaceGroup();
                } else {
                    if (!state.equals(ScreenStateFourth.INSTANCE)) {
                        // This is reached only when the state is none of the four known objects,
                        // and nothing is drawn.
                        throw ComposeErrors.noBranchMatched(composer, 1259803379);
                    }
                    composer.startReplaceGroup(400621894);
                    String thirdText = texts.thirdText;
                    boolean invalid = composer.changed(keyboardController) | composer.changed(onEvent);
                    Object handler = composer.rememberedValue();
                    if (invalid || handler == Composer.Companion.getEmpty()) {
                        handler = new KeyboardActionHandler2(keyboardController, onEvent, (byte) 7);
                        composer.updateRememberedValue(handler);
                    }
                    CloseYouthPageKt.CloseYouthPage(thirdText, (Function1) handler, composer, 0);
                    boolean onEventChanged = composer.changed(onEvent);
                    Object backAction = composer.rememberedValue();
                    if (onEventChanged || backAction == Composer.Companion.getEmpty()) {
                        backAction = new ActionDispatcher10(onEvent, (byte) 28);
                        composer.updateRememberedValue(backAction);
                    }
                    BackHandlerKt.BackHandler(false, (Function0) backAction, composer, 0, 1);
                    composer.endReplaceGroup();
                }
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When the composer skips, no handler is remembered or replaced on this pass.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
