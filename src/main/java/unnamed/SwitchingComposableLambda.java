/*
 * A Compose two-argument lambda, taking a Composer and an Integer, that calls again one of three
 * composables with values captured at construction. The stored groupId and changed bits are passed
 * on each call. The Integer argument is unboxed and then ignored in favor of the stored changed
 * value.
 */
package unnamed;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * kind 0 runs ItemListContent with an ItemList, kind 1 runs ActionContent with a
 * Function0, and any other kind runs SharedContent with a SharedTransitionScope. data
 * must match its kind or the cast throws.
 */
public final class SwitchingComposableLambda implements Function2 {
    public final byte kind;

    /**
     * kind, groupId, data and changed are stored as given; nothing checks that data fits kind.
     */
    public SwitchingComposableLambda(int groupId, int changed, Object data, byte kind) {
        this.kind = kind;
        this.groupId = groupId;
        this.data = data;
        this.changed = changed;
    }

    /**
     * Passed as the first int argument to whichever composable the kind selects.
     */
    public final int groupId;
    public final Object data;
    public final int changed;


    /**
     * Fixes kind 0, so this constructor always leads to ItemListContent.
     */
    public SwitchingComposableLambda(ImmutableList itemList, int groupId, int changed) {
        this.kind = (byte) 0;
        this.data = itemList;
        this.groupId = groupId;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        byte kind = this.kind;
        int changed = this.changed;
        Object data = this.data;
        int groupId = this.groupId;
        switch (kind) {
            case 0:
                ImmutableList itemList = (ImmutableList) data;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // changed | 1 sets the lowest bit, which the switchers in this document pass to
                // shouldExecute as the force bit. The called composable therefore runs its body
                // instead of skipping.
                ItemListContentKt.ItemListContent(itemList, groupId, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 1:
                ((Integer) flagsArg).intValue();
                ActionContentKt.ActionContent(groupId, (Function0) data, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            default:
                ((Integer) flagsArg).getClass();
                SharedContentKt.SharedContent(groupId, (SharedTransitionScope) data, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
        }
        return unit;
    }

}
