/*
 * Holds the arguments of one of many composable calls so the call can be re-run later with a
 * Composer. Each constructor sets a kind byte and spreads its arguments over four untyped slots, a
 * boolean and changedFlags. invoke switches on kind, casts the slots back in the order its target
 * expects and calls that target. Slot placement differs per constructor, so a constructor and its
 * invoke branch must always be changed together.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.collections.immutable.ImmutableList;

public final class ComposableLambdaImpl2 implements Function2 {

    /**
     * Selects the invoke branch. The dedicated constructors set 0, 1, 2, 3, 5, 6, 7, 10, 11, 12,
     * 13 or 15. Kinds 4, 8, 9 and 14 have no dedicated constructor and can only come from the two
     * constructors that take an explicit byte.
     */
    public final byte kind;

    /**
     * The four slots carry no fixed meaning. If a constructor stores a type the matching branch
     * does not cast to, invoke throws ClassCastException rather than the constructor.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * Stored once and never changed, so every invoke starts from the same value.
     */
    public final int changedFlags;

    /**
     * For every kind except 0 this is the target's boolean argument, passed in whichever position
     * that target takes it.
     */
    public final boolean flag;

    public ComposableLambdaImpl2(String str, ImmutableList itemList, boolean z, Modifier modifier, Function1 function1, int changedFlags) {
        this.kind = 10;
        this.first = str;
        this.third = itemList;
        this.flag = z;
        this.second = modifier;
        this.fourth = function1;
        this.changedFlags = changedFlags;
    }

    /**
     * Slots do not follow parameter order here. The Function0 goes to third, the scope to first
     * and the two Function1 values to fourth and second, which is how branch 2 reads them.
     */
    public ComposableLambdaImpl2(Function0 composeNodeFactory, SharedTransitionScope sharedTransitionScope, boolean z, Function1 function1, Function1 function12, int changedFlags) {
        this.kind = 2;
        this.third = composeNodeFactory;
        this.first = sharedTransitionScope;
        this.flag = z;
        this.fourth = function1;
        this.second = function12;
        this.changedFlags = changedFlags;
    }

    public ComposableLambdaImpl2(PopupPositionProvider popupPositionProvider, BasicTooltipState basicTooltipState, CoroutineScope coroutineScope, boolean z, Function2 function2, int changedFlags) {
        this.kind = 3;
        this.first = popupPositionProvider;
        this.second = basicTooltipState;
        this.third = coroutineScope;
        this.flag = z;
        this.fourth = function2;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 0 keeps only whether the last int (the defaults mask) was non-zero. The invoke method
     * passes it back as 2, the bit of anchorHeader's one default (modifier), or 0.
     */
    public ComposableLambdaImpl2(LiveRoomManager liveRoomManager, Modifier modifier, Function0 composeNodeFactory, Function1 function1, int changedFlags, int forceRelayout) {
        this.kind = 0;
        this.first = liveRoomManager;
        this.second = modifier;
        this.third = composeNodeFactory;
        this.fourth = function1;
        this.changedFlags = changedFlags;
        this.flag = forceRelayout != 0;
    }

    public ComposableLambdaImpl2(String str, String str2, Modifier modifier, boolean z, Function1 function1, int changedFlags) {
        this.kind = 15;
        this.first = str;
        this.third = str2;
        this.second = modifier;
        this.flag = z;
        this.fourth = function1;
        this.changedFlags = changedFlags;
    }

    public ComposableLambdaImpl2(String str, boolean z, JsBridge jsBridge, Modifier modifier, Function0 composeNodeFactory, int changedFlags) {
        this.kind = 6;
        this.first = str;
        this.flag = z;
        this.fourth = jsBridge;
        this.second = modifier;
        this.third = composeNodeFactory;
        this.changedFlags = changedFlags;
    }

    /**
     * Four Function0 values fill all four slots in the order third, first, second, fourth,
     * matching branch 5's argument order.
     */
    public ComposableLambdaImpl2(boolean z, Function0 composeNodeFactory, Function0 composeNodeFactory2, Function0 composeNodeFactory3, Function0 composeNodeFactory4, int changedFlags) {
        this.kind = 5;
        this.flag = z;
        this.third = composeNodeFactory;
        this.first = composeNodeFactory2;
        this.second = composeNodeFactory3;
        this.fourth = composeNodeFactory4;
        this.changedFlags = changedFlags;
    }

    public ComposableLambdaImpl2(boolean z, ImmutableList itemList, Modifier modifier, Function1 function1, Function3 composeFunctionN, int changedFlags) {
        this.kind = 7;
        this.flag = z;
        this.first = itemList;
        this.second = modifier;
        this.fourth = function1;
        this.third = composeFunctionN;
        this.changedFlags = changedFlags;
    }

    public ComposableLambdaImpl2(boolean z, Modifier modifier, Function0 composeNodeFactory, Function0 composeNodeFactory2, Function0 composeNodeFactory3, int changedFlags) {
        this.kind = 1;
        this.flag = z;
        this.second = modifier;
        this.third = composeNodeFactory;
        this.first = composeNodeFactory2;
        this.fourth = composeNodeFactory3;
        this.changedFlags = changedFlags;
    }

    public ComposableLambdaImpl2(boolean z, Modifier modifier, Function1 function1, Function0 composeNodeFactory, Function0 composeNodeFactory2, int changedFlags) {
        this.kind = 11;
        this.flag = z;
        this.second = modifier;
        this.fourth = function1;
        this.third = composeNodeFactory;
        this.first = composeNodeFactory2;
        this.changedFlags = changedFlags;
    }

    public ComposableLambdaImpl2(boolean z, Modifier modifier, ImmutableList itemList, Function1 function1, Function0 composeNodeFactory, int changedFlags) {
        this.kind = 12;
        this.flag = z;
        this.second = modifier;
        this.first = itemList;
        this.fourth = function1;
        this.third = composeNodeFactory;
        this.changedFlags = changedFlags;
    }

    public ComposableLambdaImpl2(boolean z, Shape shape, Function0 composeNodeFactory, TimePickerColors timePickerColors, Function3 function3, int changedFlags) {
        this.kind = 13;
        this.flag = z;
        this.first = shape;
        this.third = composeNodeFactory;
        this.second = timePickerColors;
        this.fourth = function3;
        this.changedFlags = changedFlags;
    }

    /**
     * Stores the objects in first, second, third order and the Function1 in fourth, with the kind
     * taken from b2.
     */
    public ComposableLambdaImpl2(boolean z, Object function2, Object obj2, Object obj3, Function1 function1, int changedFlags, byte b2) {
        this.kind = b2;
        this.flag = z;
        this.first = function2;
        this.second = obj2;
        this.third = obj3;
        this.fourth = function1;
        this.changedFlags = changedFlags;
    }

    /**
     * The same as the previous constructor, except that the last three objects are rotated: obj2
     * goes to third, obj3 to fourth and obj4 to second. A call whose fifth argument is statically
     * a Function1 resolves to the previous overload instead.
     */
    public ComposableLambdaImpl2(boolean z, Object function2, Object obj2, Object obj3, Object obj4, int changedFlags, byte b2) {
        this.kind = b2;
        this.flag = z;
        this.first = function2;
        this.third = obj2;
        this.fourth = obj3;
        this.second = obj4;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object arg) {
        // A non-Integer argument fails here with ClassCastException, and a null one with
        // NullPointerException, before any branch runs.
        int intValue = (Integer) arg;
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        switch (this.kind) {
            case 0:
                // The low bit is set on a copy before updateChangedFlags sees it. For example, a
                // stored 6 is passed as 7, while the field itself stays 6.
                AnchorHeaderComponentKt.anchorHeader((LiveRoomManager)this.first, (Modifier)this.second, (Function0)this.third, (Function1)this.fourth, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), flag ? 2 : 0);
                break;
            case 1:
                AnchorHeaderComponentKt.followCrossfade(this.flag, (Modifier)this.second, (Function0)this.third, (Function0)this.first, (Function0)this.fourth, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;

            case 2:
                AppHomeScreenKt.LiquidAppHomeScreen((Function0)this.third, (SharedTransitionScope)this.first, this.flag, (Function1)this.fourth, (Function1)this.second, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;

            case 3:
                // Kinds 3 and 13 pass changedFlags unmodified together with the int argument. They
                // also return the callee's result instead of Unit.
                throw new UnsupportedOperationException("BasicTooltipKt.e");

            case 4:
                // Unlike the other branches, this one passes a fixed trailing 0 after the flags.
                ChargeProtocolKt.ChargeProtocolAgreement(this.flag, (String)this.first, (Modifier)this.second, (ActionDispatcher6)this.third, (ActionDispatcher6)this.fourth, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), 0);
                break;

            case 5:
                FieldGroupKt.FieldGroup(this.flag, (Function0)this.third, (Function0)this.first, (Function0)this.second, (Function0)this.fourth, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;

            case 6:
                ActionButtonKt.ActionButton((String)this.first, this.flag, (JsBridge)this.fourth, (Modifier)this.second, (Function0)this.third, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;

            case 7:
                DialogContentKt.DialogContent(this.flag, (ImmutableList)this.first, (Modifier)this.second, (Function1)this.fourth, (Function3)this.third, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;

            case 8:
                MessageHomeScreenKt.MessageHomeScreen(this.flag, (ImmutableList)this.first, (Function0)this.third, (Function1)this.fourth, (Function1)this.second, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;

            case 9:
                // All three text arguments come from first, third and fourth, so whichever byte
                // constructor builds kind 9 must put Strings in those slots and the Modifier in
                // second.
                PrivilegeComponentsKt.PrivilegeItemComponent(this.flag, (String)this.first, (String)this.third, (String)this.fourth, (Modifier)this.second, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;

            case 10:
                ListHeaderKt.ListHeader((String)this.first, (ImmutableList)this.third, this.flag, (Modifier)this.second, (Function1)this.fourth, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;

            case 11:
                CardContentKt.CardContent(this.flag, (Modifier)this.second, (Function1)this.fourth, (Function0)this.third, (Function0)this.first, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;

            case 12:
                CardContentKt.CardHeader(this.flag, (Modifier)this.second, (ImmutableList)this.first, (Function1)this.fourth, (Function0)this.third, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;

            case 13:
                throw new UnsupportedOperationException("TimePickerKt.u");

            case 14:
                ProfileInfoKt.ProfileInfo(this.flag, (UserCardInfo)this.first, (ProfileStyle)this.second, (ProfileLabels)this.third, (Function1)this.fourth, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;

            // Kind 15, and any byte outside 0 to 14 given to the explicit-byte constructors, lands
            // here and has its slots cast as Placeholder expects.
            default:

                PlaceholderKt.Placeholder((String)this.first, (String)this.third, (Modifier)this.second, this.flag, (Function1)this.fourth, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        }
        // Every branch that finishes without throwing reaches this line.
        return Unit.INSTANCE;
    }
}
