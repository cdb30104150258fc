/*
 * Wraps one of nine static AnimationSearch callbacks as a Kotlin Function1, so a single class can
 * stand in for several different lambdas. The variant byte, fixed at construction, picks the
 * method. That method gets the search object and the argument, cast to the type it expects.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.animation.core.DecayAnimation;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.ui.tooling.animation.AnimationSearch;
import androidx.compose.ui.tooling.animation.TriggerComposeAnimation;
import androidx.compose.ui.tooling.animation.search.AnimateXAsStateSearchInfo;
import androidx.compose.ui.tooling.animation.search.AnimatedContentSearchInfo;
import androidx.compose.ui.tooling.animation.search.AnimatedVisibilitySearchInfo;
import androidx.compose.ui.tooling.animation.search.InfiniteTransitionSearchInfo;
import androidx.compose.ui.tooling.animation.search.TransitionSearchInfo;

public final class AnimationSearchFunction implements Function1 {
    public final byte variant;
    public final AnimationSearch search;

    public AnimationSearchFunction(AnimationSearch animationSearch, byte variant) {
        this.variant = variant;
        this.search = animationSearch;
    }

    // The variant selects which AnimationSearch callback handles the argument.
    @Override
    public final Object invoke(Object obj) {
        // The cast depends on the variant, so an argument of the wrong type for the chosen variant
        // throws ClassCastException. Variant 1 passes the argument on without a cast.
        switch (this.variant) {
            case 0:
                return AnimationSearch.j(this.search, (InfiniteTransitionSearchInfo) obj);
            case 1:
                return AnimationSearch.a(this.search, obj);
            case 2:
                return AnimationSearch.e(this.search, (TargetBasedAnimation) obj);
            case 3:
                return AnimationSearch.g(this.search, (DecayAnimation) obj);
            case 4:
                return AnimationSearch.b(this.search, (TriggerComposeAnimation) obj);
            case 5:
                return AnimationSearch.k(this.search, (TransitionSearchInfo) obj);
            case 6:
                return AnimationSearch.f(this.search, (AnimatedContentSearchInfo) obj);
            case 7:
                return AnimationSearch.h(this.search, (AnimatedVisibilitySearchInfo) obj);
            // Any variant outside 0–7, such as 8 or a negative byte, falls through to this
            // handler.
            default:
                return AnimationSearch.d(this.search, (AnimateXAsStateSearchInfo) obj);
        }
    }
}
