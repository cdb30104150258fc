/*
 * Maps a list index to a key. The item at that index is read first, so an index outside the list
 * throws, but every valid index yields "hot_feed".
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

public final class HotFeedKeyFunction implements Function1 {
    public final List items;

    public HotFeedKeyFunction(List list) {
        this.items = list;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        FeedItem item = (FeedItem) this.items.get(((Number) obj).intValue());
        return "hot_feed";
    }
}
