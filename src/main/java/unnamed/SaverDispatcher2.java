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

/**
 * One two-argument function type shared by many call sites. kind picks which body runs, and the
 * argument casts must match that kind.
 */
public final class SaverDispatcher2 implements Function2 {

    public final byte kind;

    public SaverDispatcher2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Kinds 0 to 28 are listed. 29 and any other value fall through to the last case. A kind
        // paired with the wrong argument types throws ClassCastException.
        switch (kind) {
            case 0:
                return ComposeUiNode.Companion.g((ComposeUiNode) obj, (CompositionLocalMap) obj2);
            case 1:
                return ComposeUiNode.Companion.i((ComposeUiNode) obj, (MeasurePolicy) obj2);
            case 2:
                return ComposeUiNode.Companion.d((ComposeUiNode) obj, (LayoutDirection) obj2);
            case 3:
                return ComposeUiNode.Companion.h((ComposeUiNode) obj, (ViewConfiguration) obj2);
            case 4:
                return ComposeUiNode.Companion.a((ComposeUiNode) obj, (Integer) obj2);
            case 5:
                return CoroutineContextKt.b((Boolean) obj, (CoroutineContextParam) obj2);
            case 6:
                return CoroutineContextKt.a((ContextAccumulator) obj, (CoroutineContextParam) obj2);
            case 7:
                return DataStoreImpl.c((Message.Update) obj, (Throwable) obj2);
            case 8:
                return HttpRequestRetryConfig.g((HttpRetryModifyRequestContext) obj, (HttpRequestBuilder) obj2);
            // Kind 9, the client's retry delay, is in commonHttpConfig (HttpClientConfig.kt).
            case 10:
                return LazyGridIntervalContent.j((LazyGridItemSpanScope) obj, (Integer) obj2);
            case 11:
                return LazyGridState.a((SaverScope) obj, (LazyGridState) obj2);
            case 12:
                return LazyListState.b((SaverScope) obj, (LazyListState) obj2);
            case 13:
                // Kinds 13 to 16 share one shape and differ only in path. The host comes from both
                // builders, and the path is applied to the first.
                URLBuilderKt.setEncodedPath((URLBuilder) obj, URLBuilderKt.getEncodedPath((URLBuilder) obj) + "api/api/v1/live/get_live_room_info");
                return unit;
            case 14:
                URLBuilderKt.setEncodedPath((URLBuilder) obj, URLBuilderKt.getEncodedPath((URLBuilder) obj) + "api/api/v1/live/join_room");
                return unit;
            case 15:
                URLBuilderKt.setEncodedPath((URLBuilder) obj, URLBuilderKt.getEncodedPath((URLBuilder) obj) + "api/api/v2/live/get_vip_config");
                return unit;
            case 16:
                URLBuilderKt.setEncodedPath((URLBuilder) obj, URLBuilderKt.getEncodedPath((URLBuilder) obj) + "api/api/v2/live/pay_room_info");
                return unit;
            case 17:
                return LookaheadScopeKt.c((Placeable.PlacementScope) obj, (LayoutCoordinates) obj2);
            case 18:
                return LookaheadScopeKt.f((LayoutNode) obj, (LookaheadScopeImpl) obj2);
            case 19:
                return ((NavigationSuiteScaffoldStateImpl.Companion) null).b((SaverScope) obj, (NavigationSuiteScaffoldState) obj2);
            case 20:
                return PullToRefreshStateImpl.a((SaverScope) obj, (PullToRefreshStateImpl) obj2);
            case 21:
                return SafeCollector.a((Integer) obj, (CoroutineContextParam) obj2);
            case 22:
                return SaverKt.a((SaverScope) obj, obj2);
            case 23:
                return SaversKt.n((SaverScope) obj, (AnnotatedString) obj2);
            case 24:
                return SaversKt.p((SaverScope) obj, (TextDecoration) obj2);
            case 25:
                return SaversKt.g((SaverScope) obj, (TextGeometricTransform) obj2);
            case 26:
                return SaversKt.e((SaverScope) obj, (TextIndent) obj2);
            case 27:
                return SaversKt.W((SaverScope) obj, (FontWeight) obj2);
            case 28:
                return SaversKt.Y((SaverScope) obj, (LinkAnnotation.Url) obj2);
            default:
                return SaversKt.Z((SaverScope) obj, (BaselineShift) obj2);
        }
    }
}
