/*
 * Captures every argument of a top app bar call, including two int flag words, and replays them
 * when invoked with a composer and a changed int. The variant byte picks the target: 0 calls
 * AppBarKt.j, and any other value calls AppBarKt.z, each with the same argument list. Nothing is
 * computed here; the captured values are forwarded exactly as stored.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TopAppBarContent2 implements ComposeFunction2 {
    public final byte variant;
    public final ComposeFunction2 title;
    public final Modifier modifier;
    public final ComposeFunction2 navigationIcon;
    public final Function3 actions;
    public final float expandedHeight;
    public final float collapsedHeight;
    public final WindowInsets windowInsets;
    public final TopAppBarColors colors;
    public final TopAppBarScrollBehavior scrollBehavior;
    /**
     * These stored flag words are passed back unchanged on every invocation, after the scroll
     * behavior and before the composer.
     */
    public final int changedLow;
    public final int changedHigh;

    public TopAppBarContent2(ComposeFunction2 title, Modifier modifier, ComposeFunction2 navigationIcon, Function3 composeFunction3, float f, float f2, WindowInsets windowInsets, TopAppBarColors topAppBarColors, TopAppBarScrollBehavior topAppBarScrollBehavior, int i, int i2, byte variant) {
        this.variant = variant;
        this.title = title;
        this.modifier = modifier;
        this.navigationIcon = navigationIcon;
        this.actions = composeFunction3;
        this.expandedHeight = f;
        this.collapsedHeight = f2;
        this.windowInsets = windowInsets;
        this.colors = topAppBarColors;
        this.scrollBehavior = topAppBarScrollBehavior;
        this.changedLow = i;
        this.changedHigh = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // The second argument must be an Integer: null throws NullPointerException on
                    // unboxing, and any other type throws ClassCastException.
                    int changed = (Integer) obj2;
                    return AppBarKt.j(title, modifier, navigationIcon, actions, expandedHeight, collapsedHeight, windowInsets, colors, scrollBehavior, changedLow, changedHigh, composer, changed);
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    return AppBarKt.z(title, modifier, navigationIcon, actions, expandedHeight, collapsedHeight, windowInsets, colors, scrollBehavior, changedLow, changedHigh, composer, changed);
                }
        }
    }
}
