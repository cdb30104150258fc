/*
 * Packs many two-argument functions into one class, picked by a kind code fixed at construction.
 * Kinds 13 to 16 extend the encoded path of a Ktor URLBuilder passed as the first argument with a
 * fixed API route and return Unit; the second argument is never read. Every other kind throws
 * UnsupportedOperationException with a message naming a library member, so such a dispatcher
 * yields no value.
 */
package unnamed;

import io.ktor.http.URLBuilder;
import io.ktor.http.URLBuilderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldState;
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldStateImpl;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LookaheadScopeImpl;
import androidx.compose.ui.layout.LookaheadScopeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.Message;

import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryDelayContext;
import io.ktor.client.plugins.HttpRetryModifyRequestContext;
import io.ktor.client.request.HttpRequestBuilder;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.flow.internal.SafeCollector;

public final class SaverDispatcher2 implements Function2 {

    /**
     * Read on every invoke; it never changes after construction.
     */
    public final byte kind;

    public SaverDispatcher2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        // The shared Unit returned by the four path kinds.
        Unit unit = Unit.INSTANCE;
        // Kinds 0 to 28 are listed. 29 and any other value fall through to the last case. A kind
        // paired with the wrong argument types throws ClassCastException.
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        switch (kind) {
            // Each throwing branch differs only in its message text; none of them reads either
            // argument.
            case 0:
                throw new UnsupportedOperationException("ComposeUiNode.Companion.g");
            case 1:
                throw new UnsupportedOperationException("ComposeUiNode.Companion.i");
            case 2:
                throw new UnsupportedOperationException("ComposeUiNode.Companion.d");
            case 3:
                throw new UnsupportedOperationException("ComposeUiNode.Companion.h");
            case 4:
                throw new UnsupportedOperationException("ComposeUiNode.Companion.a");
            case 5:
                throw new UnsupportedOperationException("CoroutineContextKt.b");
            case 6:
                throw new UnsupportedOperationException("CoroutineContextKt.a");
            case 7:
                throw new UnsupportedOperationException("DataStoreImpl.c");
            case 8:
                throw new UnsupportedOperationException("HttpRequestRetryConfig.g");
            // Kind 9, the client's retry delay, is in commonHttpConfig (HttpClientConfig.kt).
            case 10:
                throw new UnsupportedOperationException("LazyGridIntervalContent.j");
            case 11:
                throw new UnsupportedOperationException("LazyGridState.a");
            case 12:
                throw new UnsupportedOperationException("LazyListState.b");
            case 13:
                // Reads the builder's current encoded path and appends the route with no
                // separator, so the path must already end in a slash: an encoded path of "/"
                // becomes "/api/api/v1/live/get_live_room_info", while "/base" would become
                // "/baseapi/api/v1/live/get_live_room_info".
                URLBuilderKt.setEncodedPath((URLBuilder) obj, URLBuilderKt.getEncodedPath((URLBuilder) obj) + "api/api/v1/live/get_live_room_info");
                // Returns Unit; the change is visible only through the builder that was passed in.
                return unit;
            case 14:
                // Same append as kind 13 with the join route; calling it twice on one builder
                // appends the route twice, since nothing checks what the path already holds.
                URLBuilderKt.setEncodedPath((URLBuilder) obj, URLBuilderKt.getEncodedPath((URLBuilder) obj) + "api/api/v1/live/join_room");
                return unit;
            case 15:
                // Kinds 15 and 16 use the v2 prefix instead of v1 and otherwise behave like kind
                // 13.
                URLBuilderKt.setEncodedPath((URLBuilder) obj, URLBuilderKt.getEncodedPath((URLBuilder) obj) + "api/api/v2/live/get_vip_config");
                return unit;
            case 16:
                URLBuilderKt.setEncodedPath((URLBuilder) obj, URLBuilderKt.getEncodedPath((URLBuilder) obj) + "api/api/v2/live/pay_room_info");
                return unit;
            case 17:
                // From here to the end all kinds throw again, so only the four path kinds above
                // work as ordinary functions.
                throw new UnsupportedOperationException("LookaheadScopeKt.c");
            case 18:
                throw new UnsupportedOperationException("LookaheadScopeKt.f");
            case 19:
                throw new UnsupportedOperationException("NavigationSuiteScaffoldStateImpl.Companion.b");
            case 20:
                throw new UnsupportedOperationException("PullToRefreshStateImpl.a");
            case 21:
                throw new UnsupportedOperationException("SafeCollector.a");
            case 22:
                throw new UnsupportedOperationException("SaverKt.a");
            case 23:
                throw new UnsupportedOperationException("SaversKt.n");
            case 24:
                throw new UnsupportedOperationException("SaversKt.p");
            case 25:
                throw new UnsupportedOperationException("SaversKt.g");
            case 26:
                throw new UnsupportedOperationException("SaversKt.e");
            case 27:
                throw new UnsupportedOperationException("SaversKt.W");
            case 28:
                throw new UnsupportedOperationException("SaversKt.Y");
            default:
                throw new UnsupportedOperationException("SaversKt.Z");
        }
    }
}
