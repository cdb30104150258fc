package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The activity page's tab titles, whose count ServiceFactory's case 17 gives as the page count. The
 * page itself (ActivityScreen) and its titles are not in the first commit, so the list is empty.
 */
public final class ActivityScreenKt {
    public static final List<String> tabTitles = Collections.emptyList();

    private ActivityScreenKt() {
    }

    /** The activity page (ActivityScreenPage.kt), as ComposeLambdaWrapper3 kind 1 restarts it. */
    public static void ActivityScreen(PagedListViewModel viewModel, Function1 onAction, Composer composer, int changed) {
        ActivityScreenPageKt.ActivityScreen(viewModel, onAction, composer, changed);
    }
}
