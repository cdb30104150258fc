/*
 * Stores the arguments of one composable call and replays that call each time it is invoked with a
 * Composer and an Int. The kind byte picks the target: values 0 to 21 each have a case, and any
 * other value falls through to VipCardComponent. Some constructors fix kind for one target and
 * others take it from the caller. Each maps its inputs onto the same four slots (subjectArg,
 * modifierArg, contentArg and modelFlag), so the constructor used and the case for its kind must
 * agree on what sits in each slot.
 */
package unnamed;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposableSlot implements Function2 {
    /**
     * Set once at construction; it selects the switch branch that invoke runs.
     */
    public final byte kind;
    /**
     * Main argument of the target, and its runtime type depends on kind: for example a
     * ChargeOption for kind 0, a String title for kind 3 and a Function2 for kind 21.
     */
    public final Object subjectArg;
    /**
     * Usually the Modifier, but kind 4 reads it as an ImmutableList and kind 7 as a String.
     */
    public final Object modifierArg;
    /**
     * Callback or content lambda for most kinds; kind 8 reads a SegmentSelection from it.
     */
    public final Object contentArg;
    /**
     * Changed-flags mask captured with the call. Every branch that calls a target reads this
     * field, not the Int that invoke receives.
     */
    public final int changed;
    /**
     * Passed as a boolean to most targets, and as 1 or 0 to the targets that take an int in that
     * position (kinds 7, 15 and 21).
     */
    public final boolean modelFlag;

    /**
     * Casts the stored slots to the types the chosen target declares, so a slot holding the wrong
     * type fails with ClassCastException here rather than at construction. The second argument is
     * only unboxed to Integer and its value is dropped. Each target receives the stored mask with
     * bit 0 set, passed through updateChangedFlags.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                ChargeItemComponentKt.ChargeItemComponent(modelFlag, (ChargeOption) subjectArg, (Modifier) modifierArg, (Function0) contentArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                throw new UnsupportedOperationException("CheckboxKt.d");
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Kind 2 puts the Modifier first, matching the order of the constructor that fixes
                // kind 2.
                ExchangeOptionComponentKt.ExchangeOptionComponent((Modifier) modifierArg, modelFlag, (ExchangeOption) subjectArg, (Function0) contentArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                TitleComponentKt.TitleComponent((String) subjectArg, (Modifier) modifierArg, modelFlag, (Function2) contentArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Kind 4 reads modifierArg as an ImmutableList, so whoever builds this kind must
                // place the list in the second slot.
                ItemListComponentKt.ItemListComponent(modelFlag, (PagingFlowWrapper) subjectArg, (ImmutableList) modifierArg, (Function1) contentArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                ((RewardEventManager) subjectArg).showRoomIndicator((Function0) contentArg, modelFlag, (Modifier) modifierArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), 0);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                GenderPickerKt.GenderPicker(modelFlag, (Gender) subjectArg, (Modifier) modifierArg, (Function1) contentArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Kind 7 reads modifierArg as a String and passes modelFlag as an int: true
                // becomes 1 and false becomes 0.
                ResultKt.ResultComponent((ShareState) subjectArg, (String) modifierArg, (Function0) contentArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), modelFlag ? 1 : 0);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Kind 8 passes contentArg before modifierArg, because the kind-8 constructor
                // stores the SegmentSelection in contentArg.
                SegmentedControlKt.SegmentedControl(modelFlag, (SegmentOptions) subjectArg, (SegmentSelection) contentArg, (Modifier) modifierArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                ManagementDialogKt.ManagementDialogScreen(modelFlag, (CartState) subjectArg, (Modifier) modifierArg, (Function1) contentArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                ((MonsterGameManager) subjectArg).Indicator((Function0) contentArg, modelFlag, (Modifier) modifierArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                Function1 callback = (Function1) contentArg;
                AliPayInfo aliPayInfo = (AliPayInfo) subjectArg;
                Modifier modifier = (Modifier) modifierArg;
                AliPayComponentKt.AliPayComponent(modelFlag, aliPayInfo, modifier, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                Function1 callback = (Function1) contentArg;
                MappedItem mappedItem = (MappedItem) subjectArg;
                Modifier modifier = (Modifier) modifierArg;
                MappedItemComponentKt.MappedItemComponent(modelFlag, mappedItem, modifier, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                PropertiesComponent.PropertyItem(modelFlag, (MyProperty) subjectArg, (Modifier) modifierArg, (Function0) contentArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                ContentComponentKt.ContentComponent(modelFlag, (ContentData) subjectArg, (Modifier) modifierArg, (Function1) contentArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Kind 15 passes modelFlag as a trailing int. A slot built with the int flag 5
                // becomes true after the flag != 0 conversion and arrives here as 1.
                AnchorScreenContent.AnchorScreen((PlayerStateHolder) subjectArg, (Modifier) modifierArg, (Function2) contentArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), modelFlag ? 1 : 0);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                GridItemRenderer.render((GridItemData) subjectArg, modelFlag, (Modifier) modifierArg, (Function0) contentArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                UiAccountScreenKt.UiAccountScreen(modelFlag, (UiAccount) subjectArg, (Modifier) modifierArg, (Function1) contentArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                TeenModeScreenKt.TeenModelScreen(modelFlag, (MinorModeState) subjectArg, (Modifier) modifierArg, (Function1) contentArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                ((TencentBeautyManager) subjectArg).TeBeautyPanelDialog(modelFlag, (Modifier) modifierArg, (Function0) contentArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), 0);
                return Unit.INSTANCE;
            }
            case 20: {
                throw new UnsupportedOperationException("TimePickerKt.q");
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Kind 21 keeps its Function2 in subjectArg and its Function3 in contentArg, and
                // sends modelFlag out as 1 or 0.
                VideoSelectorContainerKt.VideoSelectorContainer((Modifier) modifierArg, (Function2) subjectArg, (Function3) contentArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), modelFlag ? 1 : 0);
                return Unit.INSTANCE;
            }
        }
        // Reached by any kind outside 0 to 21, for example 22 or -1 since byte is signed. Such
        // slots must hold VipCardData, a Modifier and a Function0.
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        VipCardComponentKt.VipCardComponent(modelFlag, (VipCardData) subjectArg, (Modifier) modifierArg, (Function0) contentArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Fixes kind 8 and stores the SegmentSelection in contentArg, where case 8 reads it.
     */
    public ComposableSlot(boolean modelFlag, SegmentOptions segmentOptions, SegmentSelection segmentSelection, Modifier modifier, int changed) {
        this.kind = 8;
        this.modelFlag = modelFlag;
        this.modifierArg = modifier;
        this.subjectArg = segmentOptions;
        this.contentArg = segmentSelection;
        this.changed = changed;
    }

    /**
     * General form: the subject, Modifier and Function0 go to subjectArg, modifierArg and
     * contentArg under the kind the caller chooses.
     */
    public ComposableSlot(Object subject, boolean modelFlag, Modifier modifier, Function0 composeNodeFactory, int changed, byte kind) {
        this.kind = kind;
        this.subjectArg = subject;
        this.modelFlag = modelFlag;
        this.modifierArg = modifier;
        this.contentArg = composeNodeFactory;
        this.changed = changed;
    }

    /**
     * Takes the flag as an int and keeps only whether it is non-zero, so 0 gives false and 1 or 7
     * both give true.
     */
    public ComposableSlot(byte kind, int changed, int flag, Function functionDelegate, Object subject, Object second) {
        this.kind = kind;
        this.modelFlag = flag != 0;
        this.subjectArg = subject;
        this.modifierArg = second;
        this.contentArg = functionDelegate;
        this.changed = changed;
    }

    public ComposableSlot(Modifier modifier, boolean modelFlag, ExchangeOption exchangeOption, Function0 composeNodeFactory, int changed) {
        this.kind = 2;
        this.modifierArg = modifier;
        this.modelFlag = modelFlag;
        this.subjectArg = exchangeOption;
        this.contentArg = composeNodeFactory;
        this.changed = changed;
    }

    /**
     * Fixes kind 3, with the title in subjectArg and a Function2 content lambda in contentArg.
     */
    public ComposableSlot(String title, Modifier modifier, boolean modelFlag, Function2 content, int changed) {
        this.kind = 3;
        this.subjectArg = title;
        this.modifierArg = modifier;
        this.modelFlag = modelFlag;
        this.contentArg = content;
        this.changed = changed;
    }

    /**
     * Fixes kind 21. The int flag becomes true for any non-zero value and is sent back out as 1 by
     * case 21.
     */
    public ComposableSlot(Modifier modifier, Function2 subject, Function3 content, int changed, int flag) {
        this.kind = 21;
        this.modifierArg = modifier;
        this.subjectArg = subject;
        this.contentArg = content;
        this.changed = changed;
        this.modelFlag = flag != 0;
    }

    /**
     * Fully general form with untyped slots. The caller must pick a kind and slot types that match
     * one branch of invoke.
     */
    public ComposableSlot(byte kind, int changed, Object subject, Object second, Object content, boolean modelFlag) {
        this.kind = kind;
        this.modelFlag = modelFlag;
        this.subjectArg = subject;
        this.modifierArg = second;
        this.contentArg = content;
        this.changed = changed;
    }

    public ComposableSlot(Modifier modifier, AnalogTimePickerState state, TimePickerColors colors, boolean modelFlag, int changed) {
        this.kind = 20;
        this.modifierArg = modifier;
        this.subjectArg = state;
        this.contentArg = colors;
        this.modelFlag = modelFlag;
        this.changed = changed;
    }
}
