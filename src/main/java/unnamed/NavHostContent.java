package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

/**
 * Recomposition lambda that calls one of three NavHost entry points again with the captured
 * arguments; variant picks which one.
 */
public final class NavHostContent implements Invokable2 {
    /** Selects which NavHost entry point is recomposed. */
    public final byte variant;
    public final NavHostController navController;
    public final NavGraph graph;
    public final Modifier modifier;
    public final Alignment contentAlignment;
    public final Invokable1 enterTransition;
    public final Invokable1 exitTransition;
    public final Invokable1 popEnterTransition;
    public final Invokable1 popExitTransition;
    public final Invokable1 sizeTransform;
    public final int changed;
    public final int defaults;

    public NavHostContent(NavHostController navController, NavGraph graph, Modifier modifier, Alignment contentAlignment,
            Invokable1 enterTransition, Invokable1 exitTransition, Invokable1 popEnterTransition,
            Invokable1 popExitTransition, Invokable1 sizeTransform, int changed, int defaults, byte variant) {
        // Only 0 and 1 are matched explicitly; every other value routes to NavHostKt.e.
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
        // The second argument is unboxed here, so a null Integer throws NullPointerException
        // before any branch runs.
        int intValue = (Integer) obj2;
        // All three branches pass the same arguments in the same order, with changed and defaults
        // unchanged, so reordering parameters must change every call alike.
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
