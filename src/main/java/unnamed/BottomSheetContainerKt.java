/*
 * Wraps a Material 3 modal bottom sheet in one composable that fills each omitted argument, many
 * of them from a ColorScheme3, and hands the result to JavaComposeBridge.modalBottomSheet.
 * AppBottomSheet first builds change bits for each parameter from the caller's changed, changed1
 * and defaultFlags words. It then either skips the whole group when every slot reports unchanged,
 * or resolves the defaults and calls the bridge. The caller's content is wrapped with the scheme
 * in a remembered composable lambda. On exit, the resolved arguments and the original flag words
 * are handed to the restart scope, so a later recomposition can run the call again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.material3.ModalBottomSheetDefaults;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Dp;

public abstract class BottomSheetContainerKt
{

    /**
     * Each parameter owns a three-bit slot above bit 0. The word changed holds slots 0 to 9
     * (onDismissRequest through tonalElevation), and changed1 holds slots 0 to 4 (scrimColor
     * through content). A set bit in defaultFlags at the parameter's position marks it omitted,
     * for example bit 2 for sheetState and bit 13 for modalBottomSheetProperties. Within a slot,
     * value 2 means changed, 1 means same and 3 means static.
     */
    public static final void AppBottomSheet(Function0 onDismissRequest, Modifier modifier, SheetState sheetState, boolean sheetGesturesEnabled, ColorScheme3 colorScheme3, float sheetMaxWidth, Shape shape, long containerColor, long contentColor, float tonalElevation, long scrimColor, Function2 dragHandle, Function2 windowInsets, ModalBottomSheetProperties modalBottomSheetProperties, Function3 content, Composer composer, int changed, int changed1, int defaultFlags) {
        // These are the required arguments: getClass throws NullPointerException when
        // onDismissRequest or content is null, before any group is opened.
        onDismissRequest.getClass();
        content.getClass();
        // Opens the restart group under this composable's fixed key; endRestartGroup below closes
        // it on both the execute path and the skip path.
        Composer composerStartRestartGroup = composer.startRestartGroup(-477958426);
        // Slot 0 gets 4 when onDismissRequest is a new instance and 2 when it is the same one. The
        // modifier slot is 0x30 when omitted, else 32 when it changed and 16 when it is the same.
        int dirty = ((changed & 6) == 0 ? (composerStartRestartGroup.changedInstance(onDismissRequest) ? 4 : 2) | changed : changed) | ((defaultFlags & 2) != 0 ? 0x30 : (changed & 0x30) == 0 ? (composerStartRestartGroup.changed(modifier) ? 32 : 16) : 0);
        SheetState sheetState1;
        // Slot 2 is compared only when the caller left it uncertain; an omitted sheetState is
        // recorded as same (128), because a remembered state replaces it later.
        if ((changed & 0x180) == 0) {
            int sheetStateFlag;
            if ((defaultFlags & 4) == 0) {
                sheetState1 = sheetState;
                if (composerStartRestartGroup.changed(sheetState)) {
                    sheetStateFlag = 256;
                } else {
                    sheetStateFlag = 128;
                }
            } else {
                sheetState1 = sheetState;
                sheetStateFlag = 128;
            }
            dirty |= sheetStateFlag;
        } else {
            sheetState1 = sheetState;
        }
        int gesturesDefault = defaultFlags & 8;
        if (gesturesDefault != 0) {
            // An omitted sheetGesturesEnabled is flagged static (0xc00); its value later resolves
            // to false, the starting value of gesturesEnabled.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerStartRestartGroup.changed(sheetGesturesEnabled) ? 2048 : 1024;
        }
        // This is the value 2 in slot 4 of changed1, used at the content check to mark a changed
        // content lambda.
        int contentChangedFlag = 16384;
        ColorScheme3 colorScheme31;
        if ((changed & 0x6000) == 0) {
            int colorSchemeFlag;
            if ((defaultFlags & 0x10) == 0) {
                colorScheme31 = colorScheme3;
                if (composerStartRestartGroup.changed(colorScheme3)) {
                    colorSchemeFlag = 16384;
                } else {
                    colorSchemeFlag = 8192;
                }
            } else {
                colorScheme31 = colorScheme3;
                colorSchemeFlag = 8192;
            }
            dirty |= colorSchemeFlag;
        } else {
            colorScheme31 = colorScheme3;
        }
        // sheetMaxWidth is never compared: slot 5 is set to same, and the value is recomputed
        // whenever the defaults are evaluated.
        if ((changed & 0x30000) == 0) {
            dirty |= 0x10000;
        }
        Shape shape1;
        if ((changed & 0x180000) == 0) {
            shape1 = shape;
            // The && short-circuits, so an omitted shape is never compared and records same
            // (524288); the same holds for containerColor and scrimColor below.
            dirty |= (defaultFlags & 0x40) == 0 && composerStartRestartGroup.changed(shape) ? 1048576 : 524288;
        } else {
            shape1 = shape;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= (defaultFlags & 0x80) == 0 && composerStartRestartGroup.changed(containerColor) ? 8388608 : 4194304;
        }
        // contentColor (slot 8) becomes same and tonalElevation (slot 9) becomes static without
        // any comparison; both are overwritten whenever the defaults are evaluated.
        int dirtyAll = ((changed & 0x6000000) == 0 ? dirty | 0x2000000 : dirty) | 0x30000000;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ((defaultFlags & 0x400) == 0 && composerStartRestartGroup.changed(scrimColor) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int dragHandleDefault = defaultFlags & 0x800;
        if (dragHandleDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composerStartRestartGroup.changedInstance(dragHandle) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= (defaultFlags & 0x1000) == 0 && composerStartRestartGroup.changedInstance(windowInsets) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= (defaultFlags & 0x2000) == 0 && composerStartRestartGroup.changed(modalBottomSheetProperties) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            // The content lambda is compared on every call, since it has no default.
            dirty1 |= !composerStartRestartGroup.changedInstance(content) ? 8192 : contentChangedFlag;
        }
        boolean gesturesEnabled = false;
        Modifier modifier1;
        Function2 dragHandle1;
        Function2 windowInsets1;
        ModalBottomSheetProperties properties1;
        // The group skips only when force bit 0 is clear and every slot in both words has its
        // lowest value bit set, meaning same or static. 0x12492493 masks bit 0 plus that bit of
        // all ten slots of dirtyAll, and 0x2493 does the same for the five slots of dirty1.
        // Example: a changed modifier leaves slot 1 at 32, its bit 16 is clear, the masked value
        // differs from 306783378, and the body runs.
        if (composerStartRestartGroup.shouldExecute((0x12492493 & dirtyAll) != 306783378 || (dirty1 & 0x2493) != 9362, dirtyAll & 1)) {
            composerStartRestartGroup.startDefaults();
            int dirtyFinal;
            // Bit 0 of changed, set while the defaults are still valid, means the previous
            // composition already resolved them. The defaults group is skipped and the passed
            // values are used as they are. Each slot whose value would have come from a default is
            // cleared to uncertain, so the callee compares it itself.
            if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                if ((defaultFlags & 4) != 0) {
                    dirtyAll &= ~0x380;
                }
                if ((defaultFlags & 0x10) != 0) {
                    dirtyAll &= ~0xe000;
                }
                // sheetMaxWidth (slot 5) is always cleared; an omitted shape clears slots 5 and 6
                // together through ~0x3f0000.
                int masked = dirtyAll & ~0x70000;
                if ((defaultFlags & 0x40) != 0) {
                    masked = dirtyAll & ~0x3f0000;
                }
                // 0xfe3fffff clears slot 7 (containerColor) when it was omitted, and 0xf1ffffff
                // always clears slot 8 (contentColor).
                dirtyFinal = ((defaultFlags & 0x80) != 0 ? masked & 0xfe3fffff : masked) & 0xf1ffffff;
                if ((defaultFlags & 0x400) != 0) {
                    dirty1 &= ~0xe;
                }
                if ((defaultFlags & 0x1000) != 0) {
                    dirty1 &= ~0x380;
                }
                dragHandle1 = dragHandle;
                windowInsets1 = windowInsets;
                properties1 = modalBottomSheetProperties;
                dirty1 = (defaultFlags & 0x2000) != 0 ? dirty1 & ~0x1c00 : dirty1;
                modifier1 = modifier;
            } else {
                // Fresh defaults: each omitted argument is computed here, and its slot is cleared
                // to uncertain because the new value has not been compared.
                Modifier.Companion companion = Modifier.Companion;
                if ((defaultFlags & 4) != 0) {
                    // Creates a remembered sheet state, so it is kept across recompositions of
                    // this group; the trailing 3 marks both of its own arguments as omitted.
                    sheetState1 = ModalBottomSheetKt.rememberModalBottomSheetState(false, null, composerStartRestartGroup, 0, 3);
                    dirtyAll &= ~0x380;
                }
                if (gesturesDefault == 0) {
                    gesturesEnabled = sheetGesturesEnabled;
                }
                if ((defaultFlags & 0x10) != 0) {
                    // Later defaults read from colorScheme31, so the scheme must be resolved
                    // before shape, containerColor and contentColor.
                    colorScheme31 = PresetStyles.lightStyle;
                    dirtyAll &= ~0xe000;
                }
                BottomSheetDefaults bottomSheetDefaults = BottomSheetDefaults.INSTANCE;
                // sheetMaxWidth, contentColor and tonalElevation are assigned here whatever the
                // caller passed; tonalElevation becomes 0.
                sheetMaxWidth = JavaComposeBridge.sheetMaxWidth();
                int masked = dirtyAll & ~0x70000;
                if ((defaultFlags & 0x40) != 0) {
                    shape1 = colorScheme31.shape;
                    masked = dirtyAll & ~0x3f0000;
                }
                if ((defaultFlags & 0x80) != 0) {
                    containerColor = colorScheme31.containerColor();
                    masked &= 0xfe3fffff;
                }
                contentColor = colorScheme31.contentColor();
                dirtyFinal = masked & 0xf1ffffff;
                tonalElevation = (0.0F);
                if ((defaultFlags & 0x400) != 0) {
                    scrimColor = bottomSheetDefaults.getScrimColor(composerStartRestartGroup, 6);
                    dirty1 &= ~0xe;
                }
                // An omitted dragHandle becomes null.
                dragHandle1 = dragHandleDefault != 0 ? null : dragHandle;
                if ((defaultFlags & 0x1000) != 0) {
                    windowInsets1 = new DispatchingFunction2((byte) 17);
                    dirty1 &= ~0x380;
                } else {
                    windowInsets1 = windowInsets;
                }
                if ((defaultFlags & 0x2000) != 0) {
                    properties1 = ModalBottomSheetDefaults.INSTANCE.getProperties();
                    dirty1 &= ~0x1c00;
                } else {
                    properties1 = modalBottomSheetProperties;
                }
                modifier1 = (defaultFlags & 2) != 0 ? companion : modifier;
                // Writes back the resolved gesture flag, which is false when the argument was
                // omitted.
                sheetGesturesEnabled = gesturesEnabled;
            }
            composerStartRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-477958426, dirtyFinal, dirty1, "core.design.container.AppBottomSheet (BottomSheetContainer.kt:46)");
            }
            ComposableLambda sheetContent = ComposableLambdaKt.rememberComposableLambda(-1784088504, true, new AppBottomSheetContent(colorScheme31, content, (byte) 12), composerStartRestartGroup, 54);
            int shifted = dirtyFinal >> 3;
            int shifted1 = dirty1 >> 3;
            // Repacks the slots into the bridge's parameter order. dirtyFinal & 0x3fe keeps slots
            // 0 to 2 in place, and << 3 moves gestures from slot 3 to slot 4. >> 3 moves shape,
            // containerColor and tonalElevation down one slot each, and dirty1 << 27 puts
            // scrimColor in slot 9. The bridge's sheetMaxWidth (3) and contentColor (7) slots stay
            // uncertain. In the second word, dragHandle, windowInsets and properties move to slots
            // 0 to 2, and 0xc00 marks the wrapped content as static.
            JavaComposeBridge.modalBottomSheet(onDismissRequest, modifier1, sheetState1, sheetMaxWidth, sheetGesturesEnabled, shape1, containerColor, contentColor, tonalElevation, scrimColor, dragHandle1, windowInsets1, properties1, (Function3) sheetContent, composerStartRestartGroup, dirtyFinal & 0x3fe | dirtyFinal << 3 & 0xe000 | 0x70000 & shifted | 0x380000 & shifted | shifted & 0xe000000 | dirty1 << 27 & 0x70000000, shifted1 & 0xe | 0xc00 | shifted1 & 0x70 | shifted1 & 0x380);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On the skip path nothing is composed, and the values captured for restart are the
            // caller's own.
            composerStartRestartGroup.skipToGroupEnd();
            modifier1 = modifier;
            windowInsets1 = windowInsets;
            properties1 = modalBottomSheetProperties;
            dragHandle1 = dragHandle;
        }
        // endRestartGroup returns null when there is no scope to restart. Otherwise the scope
        // receives the resolved arguments together with the caller's original changed, changed1
        // and defaultFlags, not the dirty words.
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModalBottomSheetComposable(onDismissRequest, modifier1, sheetState1, sheetGesturesEnabled, colorScheme31, sheetMaxWidth, shape1, containerColor, contentColor, tonalElevation, scrimColor, dragHandle1, windowInsets1, properties1, content, changed, changed1, defaultFlags));
        }
    }
}
