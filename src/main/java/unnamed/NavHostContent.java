/*
 * Restarts one of three NavHost composable entry points with the arguments it captured. It is a
 * Compose Function2 that takes a Composer and an int. The controller, graph, modifier, alignment,
 * four transition functions, size transform, and the changed and defaults masks are all stored at
 * construction. invoke forwards them unchanged, adding the Composer and the unboxed int. The fixed
 * variant byte decides which NavHostKt method gets the call, and that method's return value
 * becomes invoke's result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

public final class NavHostContent implements Function2 {
    /** Selects which NavHost entry point is recomposed. */
    public final byte variant;
    public final NavHostController navController;
    public final NavGraph graph;
    public final Modifier modifier;
    public final Alignment contentAlignment;
    public final Function1 enterTransition;
    public final Function1 exitTransition;
    public final Function1 popEnterTransition;
    public final Function1 popExitTransition;
    public final Function1 sizeTransform;
    /**
     * The changed and defaults masks are stored once and handed to the entry point exactly as
     * given, with no recomputation on each invoke.
     */
    public final int changed;
    public final int defaults;

    public NavHostContent(NavHostController navController, NavGraph graph, Modifier modifier, Alignment contentAlignment,
            Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition,
            Function1 popExitTransition, Function1 sizeTransform, int changed, int defaults, byte variant) {
        this.variant = variant;
        this.navController = navController;
        this.graph = graph;
        this.modifier = modifier;
        this.contentAlignment = contentAlignment;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.popEnterTransition = popEnterTransition;
        this.popExitTransition = popExitTransition;
        this.sizeTransform = sizeTransform;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The unboxed int is passed as the last argument, after the Composer.
        int intValue = (Integer) obj2;
        // Variant 0 calls NavHostKt.i and 1 calls f; any other value, not only 2, calls e. All
        // three receive identical arguments, so only the target differs.
        switch (variant) {
            case 0:
                return NavHostKt.i(this.navController, this.graph, this.modifier, this.contentAlignment,
                        this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition,
                        this.sizeTransform, this.changed, this.defaults, composer, intValue);
            case 1:
                return NavHostKt.f(this.navController, this.graph, this.modifier, this.contentAlignment,
                        this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition,
                        this.sizeTransform, this.changed, this.defaults, composer, intValue);
            default:
                return NavHostKt.e(this.navController, this.graph, this.modifier, this.contentAlignment,
                        this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition,
                        this.sizeTransform, this.changed, this.defaults, composer, intValue);
        }
    }
}
