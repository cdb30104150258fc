package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The activity page's tab titles, whose count ServiceFactory's case 17 gives as the page count. The
 * page itself (ActivityScreen) and its titles are not in the first commit, so the list is empty.
 */
public final class ActivityScreenKt {
    public static final List<String> tabTitles = Collections.emptyList();

    private ActivityScreenKt() {
    }
}
