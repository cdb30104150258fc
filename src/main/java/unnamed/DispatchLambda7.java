package unnamed;

import androidx.collection.LongSparseArray;
import androidx.compose.foundation.BorderModifierNode;
import androidx.compose.foundation.gestures.DragGestureNode;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.SingleRowTopAppBarOverrideScope;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.node.AlignmentLines;
import androidx.compose.ui.node.AlignmentLinesOwner;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeViewContext;
import androidx.compose.ui.platform.GlobalSnapshotManager;
import androidx.compose.ui.platform.GraphicsLayerOwnerLayer;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.datastore.core.DataStoreImpl;
import androidx.navigation3.runtime.NavEntry;
import androidx.navigation3.scene.BackStackAwareLifecycleNavEntryDecoratorKt;
import androidx.paging.CachedPageEventFlow;
import androidx.paging.compose.LazyPagingItems;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.engine.HttpClientEngine;
import io.ktor.client.plugins.DefaultResponseValidationKt;
import io.ktor.client.plugins.HttpCallValidatorConfig;
import io.ktor.client.plugins.HttpClientPlugin;
import io.ktor.client.plugins.HttpRequestLifecycleKt;
import io.ktor.client.plugins.HttpRequestRetryKt;
import io.ktor.client.plugins.HttpTimeoutKt;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.client.request.HttpRequestBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.Channel;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.Json;

/**
 * Several single-argument lambdas merged into one class; {@code caseId} selects the body to run.
 */
public final class DispatchLambda7 implements Function1 {
    public final byte caseId;
    public final Object captured;

    public DispatchLambda7(Object captured, byte caseId) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        byte caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        Object captured = this.captured;
        // Each case casts captured and obj to fixed types, so a mismatched pair throws
        // ClassCastException. Any caseId other than 0 to 28 runs the default body.
        switch (caseId) {
            case 0:
                return AlignmentLines.a((AlignmentLines) captured, (AlignmentLinesOwner) obj);
            case 1:
                return AndroidViewHolder.a((LayoutNode) captured, (Density) obj);
            case 2: {
                ResponseSerializer responseSerializer = (ResponseSerializer) captured;
                ClassSerialDescriptorBuilder classSerialDescriptorBuilder = (ClassSerialDescriptorBuilder) obj;
                r55 codeType = r55.a;
                // Element order fixes the descriptor indices: code 0, msg 1, alert 2, data 3. Only
                // data is marked optional, and code and alert share one element type.
                classSerialDescriptorBuilder.element("code", BuiltinSerializersKt.serializer(codeType).getDescriptor(),
                        Collections.emptyList(), false);
                classSerialDescriptorBuilder.element("msg", BuiltinSerializersKt.serializer(q9a.a).getDescriptor(),
                        Collections.emptyList(), false);
                classSerialDescriptorBuilder.element("alert", BuiltinSerializersKt.serializer(codeType).getDescriptor(),
                        Collections.emptyList(), false);
                classSerialDescriptorBuilder.element("data", responseSerializer.dataSerializer.getDescriptor(),
                        Collections.emptyList(), true);
                return unit;
            }
            case 3:
                return AppBarKt.u((TopAppBarState) captured, (IntSize) obj);
            case 4:
                return BackStackAwareLifecycleNavEntryDecoratorKt.a((NavEntry) captured, (NavEntry) obj);
            case 5: {
                // get, unlike peek, counts as an access to the item and can make the paging
                // library load further pages.
                PagedItem item = (PagedItem) ((LazyPagingItems) captured).get((Integer) obj);
                String string;
                if (item != null) {
                    string = item.key();
                    if (string != null) {
                        return string;
                    }
                }
                // Items without a key of their own get a generated one
                string = HashCombiner.nextKey();
                return string;
            }
            case 6:
                return BorderModifierNode.c((BorderModifierNode) captured, (CacheDrawScope) obj);
            case 7: {
                i61 target = (i61) captured;
                Throwable error = (Throwable) obj;
                // A null throwable, meaning normal completion, never cancels the target, and an
                // error only cancels it while c() is false.
                if (error != null && !target.c()) {
                    target.cancel(error);
                }
                return unit;
            }
            case 8:
                return CachedPageEventFlow.a((CachedPageEventFlow) captured, (Throwable) obj);
            case 9: {
                StringBuilder builder = (StringBuilder) captured;
                Byte boxed = (Byte) obj;
                byte byteValue = boxed;
                // A space becomes %20; bytes outside both allowed sets are percent-encoded
                if (byteValue == 32) {
                    builder.append("%20");
                } else if (!vn1.a.contains(boxed) && !vn1.d.contains(boxed)) {
                    // Byte 32 is the ASCII space. Other bytes are appended as a single char only
                    // when one of the two sets contains them.
                    builder.append(vn1.g(byteValue));
                } else {
                    builder.append((char) byteValue);
                }
                return unit;
            }
            case 10:
                return ComposeViewContext.b((ComposeViewContext) captured, (CompositionLocalAccessorScope) obj);
            case 11:
                return DataStoreImpl.b((DataStoreImpl) captured, (Throwable) obj);
            case 12:
                return DefaultResponseValidationKt.a((HttpClientConfig) captured, (HttpCallValidatorConfig) obj);
            case 13:
                return DefaultSingleRowTopAppBarOverride.b((SingleRowTopAppBarOverrideScope) captured, (Float) obj);
            case 14:
                return DefaultSingleRowTopAppBarOverride.e((State) captured, (DrawScope) obj);
            case 15: {
                xz2 owner = (xz2) captured;
                IOException error = (IOException) obj;
                // Any IOException only sets n. The exception itself is neither rethrown nor stored
                // here.
                owner.n = true;
                return unit;
            }
            case 16:
                return DragGestureNode.c((DragGestureNode) captured, (PointerType) obj);
            case 17:
                return FontFamilyResolverImpl.d((FontFamilyResolverImpl) captured, (TypefaceRequest) obj);
            case 18: {
                DatabaseHandle2 databaseHandle2 = (DatabaseHandle2) captured;
                SQLiteConnection it = (SQLiteConnection) obj;
                DatabaseHandle2.Key key = DatabaseHandle2.KEY;
                SQLiteStatement sQLiteStatementPrepare = it.prepare("SELECT * FROM t_gift_category WHERE state = 1 ORDER BY sort DESC");
                try {
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "id");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "gift_class_name");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "gift_class_nobility");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "gift_class_restrict");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "sort");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "state");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "limit_live_type");
                    LongSparseArray longSparseArray = new LongSparseArray();
                    while (sQLiteStatementPrepare.step()) {
                        long j = sQLiteStatementPrepare.getLong(columnIndexOrThrow);
                        if (!longSparseArray.containsKey(j)) {
                            longSparseArray.put(j, new ArrayList());
                        }
                    }
                    // The same statement is read twice. The first pass records every distinct id
                    // with an empty list, reset rewinds it, and fetchGifts fills those lists. The
                    // second pass then builds the rows, so their order stays state = 1 rows by
                    // sort, descending.
                    sQLiteStatementPrepare.reset();
                    databaseHandle2.fetchGifts(it, longSparseArray);
                    ArrayList arrayList = new ArrayList();
                    while (sQLiteStatementPrepare.step()) {
                        // Integer columns are narrowed with (int), so stored values outside the
                        // int range wrap.
                        int i2 = (int) sQLiteStatementPrepare.getLong(columnIndexOrThrow);
                        String str = sQLiteStatementPrepare.getText(columnIndexOrThrow2);
                        int i3 = (int) sQLiteStatementPrepare.getLong(columnIndexOrThrow3);
                        int i4 = (int) sQLiteStatementPrepare.getLong(columnIndexOrThrow4);
                        int i5 = (int) sQLiteStatementPrepare.getLong(columnIndexOrThrow5);
                        int i6 = (int) sQLiteStatementPrepare.getLong(columnIndexOrThrow6);
                        int i7 = (int) sQLiteStatementPrepare.getLong(columnIndexOrThrow7);
                        GiftCategory category = new GiftCategory(i2, str, i3, i4, i5, i6, i7);
                        long j2 = sQLiteStatementPrepare.getLong(columnIndexOrThrow);
                        Object gifts = longSparseArray.get(j2);
                        // Every id got a list in the first pass, so this only throws if fetchGifts
                        // removed an entry.
                        if (gifts == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        List list = (List) gifts;
                        arrayList.add(new GiftCategoryWithGifts(category, list));
                    }
                    return arrayList;
                } finally {
                    sQLiteStatementPrepare.close();
                }
            }
            case 19:
                return GlobalSnapshotManager.a((Channel) captured, obj);
            case 20:
                return GraphicsLayerOwnerLayer.a((GraphicsLayerOwnerLayer) captured, (DrawScope) obj);
            case 21:
                return HttpClient.p((HttpClientEngine) captured, (Throwable) obj);
            case 22:
                return HttpClientConfig.e((HttpClientPlugin) captured, (HttpClient) obj);
            case 23:
                return HttpRequestLifecycleKt.b((CompletableJob) captured, (Throwable) obj);
            case 24:
                return HttpRequestLifecycleKt.a((DisposableHandle) captured, (Throwable) obj);
            case 25:
                return HttpRequestRetryKt.b((HttpRequestBuilder) captured, (Throwable) obj);
            case 26:
                return HttpTimeoutKt.b((Job) captured, (Throwable) obj);
            case 27: {
                vb8 counter = (vb8) captured;
                jsa transformation = (jsa) obj;
                // Post-increment returns the current count and then advances it. A count of 3
                // gives "3:" plus a() and leaves 4 behind.
                return counter.element++ + ":" + transformation.a();
            }
            // Kind 28, the client's JSON converters, is in commonHttpConfig (HttpClientConfig.kt).
            default:
                return LazyGridState.c((LazyGridState) captured, (Float) obj);
        }
    }
}
