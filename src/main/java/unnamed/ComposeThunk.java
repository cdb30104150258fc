/*
 * Packs the arguments of one of several composable calls so the call can be replayed later as a
 * two-argument function of Composer and int. Each constructor fixes the variant byte and fills the
 * eight generic slots in its own layout. invoke then switches on the variant, casts the slots back
 * and calls the matching composable. Every branch that calls passes changed with its lowest bit
 * set through updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

public final class ComposeThunk implements Function2 {
    /**
     * This byte selects both the constructor's slot layout and the branch invoke takes. The
     * constructors set only 0 to 5, and 5 reaches invoke's default branch.
     */
    public final byte variant;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;
    public final Object arg8;
    /**
     * These are the caller's changed flags, stored as given. invoke ORs in 1 each time the call is
     * replayed.
     */
    public final int changed;

    /**
     * Variant 1 keeps the slots in argument order. Its invoke branch throws, so the values are
     * only held.
     */
    public ComposeThunk(ComposableLambdaImpl impl, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, int i) {
        this.variant = (byte) 1;
        this.arg1 = impl;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.arg4 = obj4;
        this.arg5 = obj5;
        this.arg6 = obj6;
        this.arg7 = obj7;
        this.arg8 = obj8;
        this.changed = i;
    }

    /**
     * Variant 3 stores the modifier in arg6, the suspend function in arg8 and the last
     * Function3 in arg7. Case 3 of invoke reads the slots in that layout.
     */
    public ComposeThunk(Modifier modifier, Function3 composeFunction3, Function3 composeFunction32, Function3 composeFunction33, Function3 composeFunction34, Function3 composeFunction35, Function2 suspendFunction2, Function3 composeFunction36, int i) {
        this.variant = (byte) 3;
        this.arg6 = modifier;
        this.arg1 = composeFunction3;
        this.arg2 = composeFunction32;
        this.arg3 = composeFunction33;
        this.arg4 = composeFunction34;
        this.arg5 = composeFunction35;
        this.arg8 = suspendFunction2;
        this.arg7 = composeFunction36;
        this.changed = i;
    }

    /**
     * Variant 2 puts the function in arg4 and moves the calendar model and range up to arg2 and
     * arg3. Its invoke branch throws, so this layout is only stored.
     */
    public ComposeThunk(Long l, Function1 function1, CalendarModel calendarModel, kotlin.ranges.IntRange range, DatePickerFormatter datePickerFormatter, SelectableDates selectableDates, DatePickerColors datePickerColors, FocusRequester focusRequester, int i) {
        this.variant = (byte) 2;
        this.arg1 = l;
        this.arg4 = function1;
        this.arg2 = calendarModel;
        this.arg3 = range;
        this.arg5 = datePickerFormatter;
        this.arg6 = selectableDates;
        this.arg7 = datePickerColors;
        this.arg8 = focusRequester;
        this.changed = i;
    }

    /**
     * Variant 0 swaps the modifier and the second Function1, so the modifier lands in arg6, the
     * slot every calling variant uses for it. Case 0 puts them back into the right parameter order
     * when it calls BattleTextures.
     */
    public ComposeThunk(BattleInfo battleInfo, SharedTransitionScope sharedTransitionScope, AnimatedContentScope animatedContentScope, Function1 function1, Modifier modifier, Function1 function12, Function1 quadFunction, Function2 suspendFunction2, int i) {
        this.variant = (byte) 0;
        this.arg1 = battleInfo;
        this.arg2 = sharedTransitionScope;
        this.arg3 = animatedContentScope;
        this.arg4 = function1;
        this.arg6 = modifier;
        this.arg5 = function12;
        this.arg7 = quadFunction;
        this.arg8 = suspendFunction2;
        this.changed = i;
    }

    /**
     * Variant 5 keeps the modifier in arg6 and puts the four callbacks in arg4, arg5, arg7 and
     * arg8 in argument order. The default branch reads them back in that same order.
     */
    public ComposeThunk(PanelConfig panelConfig, PanelState panelState, PanelStyle panelStyle, Modifier modifier, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int i) {
        this.variant = (byte) 5;
        this.arg1 = panelConfig;
        this.arg2 = panelState;
        this.arg3 = panelStyle;
        this.arg6 = modifier;
        this.arg4 = function1;
        this.arg5 = function12;
        this.arg7 = function13;
        this.arg8 = function14;
        this.changed = i;
    }

    /**
     * Variant 4 stores the grid state holder in arg7 and the Function0 in arg8. Case 4 passes them
     * back in their original positions, fourth and eighth.
     */
    public ComposeThunk(ProfileListModel profileListModel, ProfileListState profileListState, ListActions listActions, GridStateHolder gridStateHolder, Modifier modifier, Function1 function1, Function1 function12, Function0 composeNodeFactory, int i) {
        this.variant = (byte) 4;
        this.arg1 = profileListModel;
        this.arg2 = profileListState;
        this.arg3 = listActions;
        this.arg7 = gridStateHolder;
        this.arg6 = modifier;
        this.arg4 = function1;
        this.arg5 = function12;
        this.arg8 = composeNodeFactory;
        this.changed = i;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the Composer and the second an int. Cases 0, 4 and the default
        // unbox the int only to check its type, then ignore it.
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Each branch passes the slots in the callee's parameter order, not in slot order.
                // Here, for example, arg6 goes fifth, ahead of arg5.
                AudienceRoomMessageTypesKt.BattleTextures((BattleInfo) this.arg1, (SharedTransitionScope) this.arg2, (AnimatedContentScope) this.arg3, (Function1) this.arg4, (Modifier) this.arg6, (Function1) this.arg5, (Function1) this.arg7, (Function2) this.arg8, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                throw new UnsupportedOperationException("ComposableLambdaImpl.q");
            case 2:
                throw new UnsupportedOperationException("DateInputKt.b");
            case 3:
                Unit unit = Unit.INSTANCE;
                // Case 3 never touches the int argument, so unlike the other calling branches it
                // does not even unbox it.
                GiftBoxContainerKt.GiftBoxContainer((Modifier) this.arg6, (Function3) this.arg1, (Function3) this.arg2, (Function3) this.arg3, (Function3) this.arg4, (Function3) this.arg5, (Function2) this.arg8, (Function3) this.arg7, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 4:
                Unit unit2 = Unit.INSTANCE;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ProfileListContent.render((ProfileListModel) this.arg1, (ProfileListState) this.arg2, (ListActions) this.arg3, (GridStateHolder) this.arg7, (Modifier) this.arg6, (Function1) this.arg4, (Function1) this.arg5, (Function0) this.arg8, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit2;
            default:
                Unit unit3 = Unit.INSTANCE;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // Any byte other than 0 to 4 lands here and casts the slots as PanelLayout
                // arguments. Only instances built by the variant 5 constructor get past those
                // casts.
                PanelLayout.render((PanelConfig) this.arg1, (PanelState) this.arg2, (PanelStyle) this.arg3, (Modifier) this.arg6, (Function1) this.arg4, (Function1) this.arg5, (Function1) this.arg7, (Function1) this.arg8, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit3;
        }
    }
}
