package unnamed;

import androidx.collection.LongSparseArray;
import androidx.paging.compose.LazyPagingItems;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import io.ktor.client.HttpClientConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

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
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        switch (caseId) {
            case 0:
                throw new UnsupportedOperationException("AlignmentLines.a");
            case 1:
                throw new UnsupportedOperationException("AndroidViewHolder.a");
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
                throw new UnsupportedOperationException("AppBarKt.u");
            case 4:
                throw new UnsupportedOperationException("BackStackAwareLifecycleNavEntryDecoratorKt.a");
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
                throw new UnsupportedOperationException("BorderModifierNode.c");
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
                throw new UnsupportedOperationException("CachedPageEventFlow.a");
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
                throw new UnsupportedOperationException("ComposeViewContext.b");
            case 11:
                throw new UnsupportedOperationException("DataStoreImpl.b");
            case 12:
                throw new UnsupportedOperationException("DefaultResponseValidationKt.a");
            case 13:
                throw new UnsupportedOperationException("DefaultSingleRowTopAppBarOverride.b");
            case 14:
                throw new UnsupportedOperationException("DefaultSingleRowTopAppBarOverride.e");
            case 15: {
                xz2 owner = (xz2) captured;
                IOException error = (IOException) obj;
                // Any IOException only sets n. The exception itself is neither rethrown nor stored
                // here.
                owner.n = true;
                return unit;
            }
            case 16:
                throw new UnsupportedOperationException("DragGestureNode.c");
            case 17:
                throw new UnsupportedOperationException("FontFamilyResolverImpl.d");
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
                throw new UnsupportedOperationException("GlobalSnapshotManager.a");
            case 20:
                throw new UnsupportedOperationException("GraphicsLayerOwnerLayer.a");
            case 21:
                throw new UnsupportedOperationException("HttpClient.p");
            case 22:
                throw new UnsupportedOperationException("HttpClientConfig.e");
            case 23:
                throw new UnsupportedOperationException("HttpRequestLifecycleKt.b");
            case 24:
                throw new UnsupportedOperationException("HttpRequestLifecycleKt.a");
            case 25:
                throw new UnsupportedOperationException("HttpRequestRetryKt.b");
            case 26:
                throw new UnsupportedOperationException("HttpTimeoutKt.b");
            case 27: {
                vb8 counter = (vb8) captured;
                jsa transformation = (jsa) obj;
                // Post-increment returns the current count and then advances it. A count of 3
                // gives "3:" plus a() and leaves 4 behind.
                return counter.element++ + ":" + transformation.a();
            }
            // Kind 28, the client's JSON converters, is in commonHttpConfig (HttpClientConfig.kt).
            default:
                throw new UnsupportedOperationException("LazyGridState.c");
        }
    }
}
