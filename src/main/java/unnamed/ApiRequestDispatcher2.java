/*
 * Two-argument function object whose branch is picked by the byte $id given at construction, so
 * one class serves many unrelated call sites. Most ids append a fixed REST path to the encoded
 * path of a Ktor URLBuilder and return Unit, acting as URL setup blocks for agent, rank, live and
 * PK endpoints. Ids 0, 17 and 24 return an identifier taken from a list item. Ids 19 to 23 hand
 * lazy list, grid and staggered grid scroll state to the matching Compose saver. The remaining ids
 * return their second argument or only null-check the first.
 */
package unnamed;

import io.ktor.http.URLBuilder;
import io.ktor.http.URLBuilderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;

public final class ApiRequestDispatcher2 implements Function2 {
    /**
     * Fixed for the lifetime of the instance; any value not matched by a case, including 29 and
     * every negative byte, falls to the default branch.
     */
    public final byte $id;

    public ApiRequestDispatcher2(byte b) {
        this.$id = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared return value for the branches that act only by changing their URLBuilder
        // argument.
        Unit unit = Unit.INSTANCE;
        switch (this.$id) {
            case 0: {
                int iIntValue = (Integer) obj;
                SendRequest sendRequest = (SendRequest) obj2;
                // getClass() serves as a null check: a null request throws NullPointerException
                // before its id is read.
                sendRequest.getClass();
                // How the index and the request id are joined is left to StringHelper.joinIndexed,
                // which receives "_" as its third argument.
                return StringHelper.joinIndexed(iIntValue, sendRequest.id, "_");
            }
            case 1: {
                URLBuilder builder = (URLBuilder) obj;
                // The segment is appended to the builder's existing encoded path with no separator
                // added. An existing path of /base/ gives
                // /base/api/api/v1/agent/get_apply_agent_list, while /base would give /baseapi/...
                // Running the block twice on one builder appends the segment twice.
                URLBuilderKt.setEncodedPath(builder, URLBuilderKt.getEncodedPath(builder) + "api/api/v1/agent/get_apply_agent_list");
                return unit;
            }
            case 2: {
                URLBuilder builder = (URLBuilder) obj;
                URLBuilderKt.setEncodedPath(builder, URLBuilderKt.getEncodedPath(builder) + "api/api/v1/rank/get_agent_user_rank");
                return unit;
            }
            case 3: {
                URLBuilder builder = (URLBuilder) obj;
                URLBuilderKt.setEncodedPath(builder, URLBuilderKt.getEncodedPath(builder) + "api/api/v1/agent/apply_agent");
                return unit;
            }
            case 4: {
                URLBuilder builder = (URLBuilder) obj;
                URLBuilderKt.setEncodedPath(builder, URLBuilderKt.getEncodedPath(builder) + "api/api/v1/agent/update_agent");
                return unit;
            }
            case 5: {
                URLBuilder builder = (URLBuilder) obj;
                URLBuilderKt.setEncodedPath(builder, URLBuilderKt.getEncodedPath(builder) + "api/api/v1/agent/handle_apply_agent");
                return unit;
            }
            case 6: {
                URLBuilder builder = (URLBuilder) obj;
                // Same shape as case 1. This and most of the following agent cases use the v2
                // prefix, but case 13 goes back to v1.
                URLBuilderKt.setEncodedPath(builder, URLBuilderKt.getEncodedPath(builder) + "api/api/v2/agent/get_user_ratio");
                return unit;
            }
            case 7: {
                URLBuilder builder = (URLBuilder) obj;
                URLBuilderKt.setEncodedPath(builder, URLBuilderKt.getEncodedPath(builder) + "api/api/v2/agent/create_agent");
                return unit;
            }
            case 8: {
                URLBuilder builder = (URLBuilder) obj;
                URLBuilderKt.setEncodedPath(builder, URLBuilderKt.getEncodedPath(builder) + "api/api/v2/agent/get_agent_count");
                return unit;
            }
            case 9: {
                URLBuilder builder = (URLBuilder) obj;
                URLBuilderKt.setEncodedPath(builder, URLBuilderKt.getEncodedPath(builder) + "api/api/v2/agent/search_agent");
                return unit;
            }
            case 10: {
                URLBuilder builder = (URLBuilder) obj;
                URLBuilderKt.setEncodedPath(builder, URLBuilderKt.getEncodedPath(builder) + "api/api/v2/agent/get_agent_count_user_list");
                return unit;
            }
            case 11: {
                URLBuilder builder = (URLBuilder) obj;
                URLBuilderKt.setEncodedPath(builder, URLBuilderKt.getEncodedPath(builder) + "api/api/v2/agent/today_live_user");
                return unit;
            }
            case 12: {
                URLBuilder builder = (URLBuilder) obj;
                URLBuilderKt.setEncodedPath(builder, URLBuilderKt.getEncodedPath(builder) + "api/api/v2/agent/get_agent_list");
                return unit;
            }
            case 13: {
                URLBuilder builder = (URLBuilder) obj;
                URLBuilderKt.setEncodedPath(builder, URLBuilderKt.getEncodedPath(builder) + "api/api/v1/agent/kick_agent_user");
                return unit;
            }
            case 14: {
                URLBuilder builder = (URLBuilder) obj;
                URLBuilderKt.setEncodedPath(builder, URLBuilderKt.getEncodedPath(builder) + "api/api/v2/agent/save_user_ratio");
                return unit;
            }
            case 15: {
                URLBuilder builder = (URLBuilder) obj;
                URLBuilderKt.setEncodedPath(builder, URLBuilderKt.getEncodedPath(builder) + "api/api/v2/agent/get_agent_user_list");
                return unit;
            }
            case 16: {
                URLBuilder builder = (URLBuilder) obj;
                URLBuilderKt.setEncodedPath(builder, URLBuilderKt.getEncodedPath(builder) + "api/api/v2/agent/get_agent_profit");
                return unit;
            }
            case 17: {
                ((Integer) obj).getClass();
                Identifiable item = (Identifiable) obj2;
                // The result depends only on the item's own id, never on the index.
                item.getClass();
                return item.getId();
            }
            case 18: {
                // The size takes no part in the result; the offset passed as the second argument
                // is returned as is.
                Size size = (Size) obj;
                return (Offset) obj2;
            }
            case 19:
                // Delegates to the saver that LazyGridState publishes and passes the SaverScope
                // through, so the saved form is whatever that saver produces; id 20 does the same.
                return LazyGridState.Companion.getSaver().save((SaverScope) obj, (LazyGridState) obj2);
            case 20:
                return LazyGridState.Companion.getSaver().save((SaverScope) obj, (LazyGridState) obj2);
            case 21:
                // Ids 21 and 22 save LazyListState the same way.
                return LazyListState.Companion.getSaver().save((SaverScope) obj, (LazyListState) obj2);
            case 22:
                return LazyListState.Companion.getSaver().save((SaverScope) obj, (LazyListState) obj2);
            case 23:
                // Staggered grid state uses its own saver, reached through the same companion
                // pattern.
                return LazyStaggeredGridState.Companion.getSaver().save((SaverScope) obj, (LazyStaggeredGridState) obj2);
            case 24: {
                ((Integer) obj).intValue();
                ProgressModel progressModel = (ProgressModel) obj2;
                progressModel.getClass();
                // Unlike id 17, the id is read straight from a field rather than through an
                // interface method.
                return progressModel.id;
            }
            case 25: {
                SpringDragState springDragState = (SpringDragState) obj;
                Offset offset = (Offset) obj2;
                // Only checks that the drag state is non-null; the offset plays no part and the
                // result is Unit.
                springDragState.getClass();
                return unit;
            }
            case 26: {
                URLBuilder builder = (URLBuilder) obj;
                // Ids 26 to 28 and the default branch target the live and PK endpoints instead of
                // the agent ones.
                URLBuilderKt.setEncodedPath(builder, URLBuilderKt.getEncodedPath(builder) + "api/api/v1/live/close_live");
                return unit;
            }
            case 27: {
                URLBuilder builder = (URLBuilder) obj;
                URLBuilderKt.setEncodedPath(builder, URLBuilderKt.getEncodedPath(builder) + "api/api/v2/live/pk_search");
                return unit;
            }
            case 28: {
                URLBuilder builder = (URLBuilder) obj;
                URLBuilderKt.setEncodedPath(builder, URLBuilderKt.getEncodedPath(builder) + "api/api/v1/live/pk/save_pk_config_state");
                return unit;
            }
            // Every id not listed above lands here and gets the PK config path.
            default: {
                URLBuilder builder = (URLBuilder) obj;
                URLBuilderKt.setEncodedPath(builder, URLBuilderKt.getEncodedPath(builder) + "api/api/v1/live/pk/get_pk_config");
                return unit;
            }
        }
    }
}
