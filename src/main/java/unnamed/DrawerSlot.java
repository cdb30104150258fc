/*
 * Three-argument composable lambda that draws a drawer inside a BoxWithConstraintsScope from
 * parameters captured at construction. The first constructor stores a BottomDrawerState and sets
 * kind 0, so invoke calls DrawerKt.o with the arguments in that constructor's order. The second
 * stores a plain DrawerState and sets kind 1, so invoke calls DrawerKt.u. One Object field holds
 * either state, and the casts in invoke are valid only because each constructor sets kind and the
 * state type together.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import kotlinx.coroutines.CoroutineScope;

public final class DrawerSlot implements Function3 {
    public final boolean gesturesEnabled;
    /**
     * Holds a BottomDrawerState when kind is 0 and a DrawerState when kind is 1. invoke casts it
     * to the matching type.
     */
    public final Object drawerState;
    public final CoroutineScope scope;
    /**
     * The scrim, content and background colours are stored as raw long values and passed on
     * unchanged.
     */
    public final long scrimColor;
    public final Shape shape;
    public final long contentColor;
    public final long backgroundColor;
    public final float elevation;
    public final Function2 drawerContent;
    public final Function3 bodyContent;
    /**
     * Set only by the constructors, to 0 or 1. It is never changed afterwards, so the branch that
     * invoke takes is fixed for the object's lifetime.
     */
    public final byte kind;

    public DrawerSlot(boolean gesturesEnabled, BottomDrawerState bottomDrawerState, Function2 drawerContent, long scrimColor, CoroutineScope scope, Shape shape, long contentColor, long backgroundColor, float elevation, Function3 bodyContent) {
        this.kind = 0;
        this.gesturesEnabled = gesturesEnabled;
        this.drawerState = bottomDrawerState;
        this.drawerContent = drawerContent;
        this.scrimColor = scrimColor;
        this.scope = scope;
        this.shape = shape;
        this.contentColor = contentColor;
        this.backgroundColor = backgroundColor;
        this.elevation = elevation;
        this.bodyContent = bodyContent;
    }

    public DrawerSlot(DrawerState drawerState, boolean gesturesEnabled, CoroutineScope scope, long scrimColor, Shape shape, long contentColor, long backgroundColor, float elevation, Function2 drawerContent, Function3 bodyContent) {
        this.kind = 1;
        this.drawerState = drawerState;
        this.gesturesEnabled = gesturesEnabled;
        this.scope = scope;
        this.scrimColor = scrimColor;
        this.shape = shape;
        this.contentColor = contentColor;
        this.backgroundColor = backgroundColor;
        this.elevation = elevation;
        this.drawerContent = drawerContent;
        this.bodyContent = bodyContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        // The caller's arguments must be a BoxWithConstraintsScope, a Composer and an Integer,
        // which is unboxed and passed last. Kind 0 goes to DrawerKt.o. Kind 1 and any other value
        // make the same DrawerKt.u call, so only zero versus non-zero matters.
        return b != 0 ? b != 1 ? DrawerKt.u((DrawerState) this.drawerState, this.gesturesEnabled, this.scope, this.scrimColor, this.shape, this.contentColor, this.backgroundColor, this.elevation, this.drawerContent, this.bodyContent, (BoxWithConstraintsScope) obj, (Composer) obj2, ((Integer) obj3).intValue()) : DrawerKt.u((DrawerState) this.drawerState, this.gesturesEnabled, this.scope, this.scrimColor, this.shape, this.contentColor, this.backgroundColor, this.elevation, this.drawerContent, this.bodyContent, (BoxWithConstraintsScope) obj, (Composer) obj2, ((Integer) obj3).intValue()) : DrawerKt.o(this.gesturesEnabled, (BottomDrawerState) this.drawerState, this.drawerContent, this.scrimColor, this.scope, this.shape, this.contentColor, this.backgroundColor, this.elevation, this.bodyContent, (BoxWithConstraintsScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
