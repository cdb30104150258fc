/*
 * Packs many small two-argument functions into one Function2 class, with the byte $id fixed at
 * construction choosing which one invoke runs. Most branches are equality tests built on
 * Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals, comparing raw
 * arguments or the value field of ValueHolder arguments. Other branches delegate a saver call,
 * always answer true, or join an int and a string into a key. An id with no branch makes invoke
 * return Unit.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.adaptive.layout.PaneExpansionStateKey;
import androidx.compose.material3.adaptive.layout.PaneExpansionStateKt;
import androidx.compose.runtime.saveable.SaverScope;

public final class ApiRequestDispatcher implements Function2 {
    /**
     * Branch selector, read on every invoke; it never changes after construction, so each instance
     * always behaves as the same function.
     */
    public final byte $id;

    public ApiRequestDispatcher(byte b) {
        this.$id = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returned for ids with no case, so callers get Unit rather than an exception.
        Unit unit = Unit.INSTANCE;
        switch (this.$id) {
            case 0:
                SaverScope saverScope = (SaverScope) obj;
                PaneExpansionStateKey paneExpansionStateKey = (PaneExpansionStateKey) obj2;
                // Pane expansion save path: the saver scope and key go straight to
                // PaneExpansionStateKt.a, whose result is returned unchanged.
                return PaneExpansionStateKt.a(saverScope, paneExpansionStateKey);
            case 1:
                ValueHolder holder1 = (ValueHolder) obj2;
                SaverDefaults.Companion companion1 = SaverDefaults.INSTANCE;
                // getClass serves as a null check: a null holder throws NullPointerException
                // before its value is read, while a null first argument is allowed and matches a
                // null value.
                holder1.getClass();
                return Boolean.valueOf(Intrinsics.areEqual(obj, holder1.value));
            case 2:
                ValueHolder holder2 = (ValueHolder) obj2;
                SaverDefaults.Companion companion2 = SaverDefaults.INSTANCE;
                holder2.getClass();
                return Boolean.valueOf(Intrinsics.areEqual(obj, holder2.value));
            case 3:
                SaverDefaults.Companion companion = SaverDefaults.INSTANCE;
                // Plain equality of the two arguments; for example "a" and "a" give true, null and
                // null give true, null and "a" give false.
                return Boolean.valueOf(Intrinsics.areEqual(obj, obj2));
            case 4:
                SaverDefaults.Companion companion3 = SaverDefaults.INSTANCE;
                return Boolean.valueOf(Intrinsics.areEqual(obj, obj2));
            case 5:
                // Cases 5 and 6 compare the arguments exactly as cases 3 and 4 do.
                int tag1 = TagConstants.TAG;
                return Boolean.valueOf(Intrinsics.areEqual(obj, obj2));
            case 6:
                int tag2 = TagConstants.TAG;
                return Boolean.valueOf(Intrinsics.areEqual(obj, obj2));
            case 7:
                ValueHolder holder3 = (ValueHolder) obj2;
                int str = TagConstants.TAG;
                holder3.getClass();
                return Boolean.valueOf(Intrinsics.areEqual(obj, holder3.value));
            case 8:
                ValueHolder holder4 = (ValueHolder) obj2;
                int tag3 = TagConstants.TAG;
                holder4.getClass();
                return Boolean.valueOf(Intrinsics.areEqual(obj, holder4.value));
            case 9:
                // Both arguments must be ValueHolder; the result compares their value fields, so
                // two distinct holders with equal values count as equal.
                ValueHolder first1 = (ValueHolder) obj;
                ValueHolder second1 = (ValueHolder) obj2;
                ModifierDefaults.Companion modifierCompanion1 = ModifierDefaults.Companion;
                first1.getClass();
                second1.getClass();
                return Boolean.valueOf(Intrinsics.areEqual(first1.value, second1.value));
            case 10:
                ValueHolder first2 = (ValueHolder) obj;
                ValueHolder second2 = (ValueHolder) obj2;
                ModifierDefaults.Companion modifierCompanion2 = ModifierDefaults.Companion;
                first2.getClass();
                second2.getClass();
                return Boolean.valueOf(Intrinsics.areEqual(first2.value, second2.value));
            case 11:
                ValueHolder first3 = (ValueHolder) obj;
                ModifierDefaults.Companion modifierCompanion3 = ModifierDefaults.Companion;
                first3.getClass();
                // Mixed form: the first argument is a holder and the second is compared against
                // its value directly.
                return Boolean.valueOf(Intrinsics.areEqual(first3.value, obj2));
            case 12:
                ValueHolder first4 = (ValueHolder) obj;
                ModifierDefaults.Companion modifierCompanion4 = ModifierDefaults.Companion;
                first4.getClass();
                return Boolean.valueOf(Intrinsics.areEqual(first4.value, obj2));
            case 13:
                ValueHolder first5 = (ValueHolder) obj;
                ValueHolder second5 = (ValueHolder) obj2;
                int flag1 = FlagConstants.FLAG;
                first5.getClass();
                second5.getClass();
                return Boolean.valueOf(Intrinsics.areEqual(first5.value, second5.value));
            case 14:
                ValueHolder first6 = (ValueHolder) obj;
                ValueHolder second6 = (ValueHolder) obj2;
                int flag2 = FlagConstants.FLAG;
                first6.getClass();
                second6.getClass();
                return Boolean.valueOf(Intrinsics.areEqual(first6.value, second6.value));
            case 15:
                ValueHolder first7 = (ValueHolder) obj;
                int flag3 = FlagConstants.FLAG;
                first7.getClass();
                return Boolean.valueOf(Intrinsics.areEqual(first7.value, obj2));
            case 16:
                ValueHolder first8 = (ValueHolder) obj;
                int flag4 = FlagConstants.FLAG;
                first8.getClass();
                return Boolean.valueOf(Intrinsics.areEqual(first8.value, obj2));
            case 17:
                ItemHolder item1 = (ItemHolder) obj;
                ItemHolder other1 = (ItemHolder) obj2;
                CharacterFilter.Companion filterCompanion = CharacterFilter.INSTANCE;
                // Both items are checked for null, but the result is true whatever they hold.
                item1.getClass();
                other1.getClass();
                return Boolean.TRUE;
            case 18:
                ItemHolder item2 = (ItemHolder) obj;
                ItemHolder other2 = (ItemHolder) obj2;
                CharacterFilter.Companion companion4 = CharacterFilter.INSTANCE;
                item2.getClass();
                other2.getClass();
                return Boolean.TRUE;
            case 19:
                int order = OrderConstants.ORDER;
                ItemHolder itemHolder = (ItemHolder) obj;
                ItemHolder candidate = (ItemHolder) obj2;
                itemHolder.getClass();
                candidate.getClass();
                return Boolean.TRUE;
            case 20:
                int order2 = OrderConstants.ORDER;
                ItemHolder itemHolder2 = (ItemHolder) obj;
                ItemHolder candidate2 = (ItemHolder) obj2;
                itemHolder2.getClass();
                candidate2.getClass();
                return Boolean.TRUE;
            case 21:
                // Unboxing throws NullPointerException if obj is null, and the cast throws if it
                // is not an Integer.
                int intValue1 = (Integer) obj;
                String suffix1 = (String) obj2;
                suffix1.getClass();
                // Joins the number and suffix with an underscore, e.g. 7 and "draft" give
                // "7_draft"; negative numbers keep their sign, e.g. "-1_draft".
                return intValue1 + "_" + suffix1;
            case 22:
                int intValue2 = (Integer) obj;
                String suffix2 = (String) obj2;
                suffix2.getClass();
                return intValue2 + "_" + suffix2;
            // 23 to 29, the posts paths, are in RemoteApiClient.
            default:
                // Leaves the switch so the Unit set up at the top is returned.
                break;
        }
        return unit;
    }
}
