/*
 * Packs many unrelated one-argument callbacks into one Function1, choosing the behaviour by the id
 * byte fixed at construction. invoke switches on id, casts the argument to the type that branch
 * expects and returns either a value or Unit.INSTANCE; an argument of the wrong type raises
 * ClassCastException. Branches 22 and 24 work together: 24 builds a Room flow over
 * t_im_conversation whose query block is a new CaseFunction with id 22, so each emission reruns
 * that query. The getClass() calls only force a NullPointerException on a null argument.
 */
package unnamed;

import kotlin.time.DurationUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.MotionEvent;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.navigation3.runtime.NavKey;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import atom.core.database.UserDatabase;


import java.util.ArrayList;

import io.ktor.http.CodecsKt;
import kotlinx.serialization.json.JsonBuilder;

public final class CaseFunction implements Function1 {
    /**
     * Selects the branch in invoke; ids 0 to 28 have their own case, and any other value, negative
     * bytes included, reaches default.
     */
    public final byte id;

    public CaseFunction(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        switch (id) {
            case 0:
                ((MotionEvent) obj).getClass();
                // Returns false for every event without reading it; case 7 does the same.
                return Boolean.FALSE;
            case 1:
                ((ValueHolder) obj).getClass();
                // Hands back the wrapped value unchanged.
                return ((ValueHolder) obj).value;
            case 2:
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Deletes every row of t_union_employee; the statement is closed in finally even
                // if step throws.
                SQLiteStatement statement = connection.prepare("delete from t_union_employee");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            case 3:
                ((String) obj).getClass();
                DispatcherHolderCompanion durationCompanion = DispatcherHolder.Companion;
                // 200 in milliseconds is converted to a long duration for the new holder; the
                // String argument is only null-checked.
                long y = DurationConverter.toDuration(200, DurationUnit.MILLISECONDS);
                return new DispatcherHolder(y);
            case 4:
                throw new UnsupportedOperationException("HeadersKt.a");
            // Shifts the layer 50 pixels to the left, a fixed value that ignores any current layer
            // state.
            case 5:
                ((GraphicsLayerScope) obj).getClass();
                ((GraphicsLayerScope) obj).setTranslationX(-50.0f);
                return Unit.INSTANCE;
            case 6:
                // The span for each grid item comes from JavaComposeBridge.lineSpanOf with the
                // scope passed straight through.
                return JavaComposeBridge.lineSpanOf((LazyGridItemSpanScope) obj);
            case 7:
                ((MotionEvent) obj).getClass();
                return Boolean.FALSE;
            case 8:
                ((NavKey) obj).getClass();
                DurationConverter.handleNavKey((NavKey) obj);
                return Unit.INSTANCE;
            case 9:
                ((Integer) obj).intValue();
                // Cases 9 and 10 ignore the integer and return a solid color built from ARGB 0,
                // which is fully transparent.
                return JavaComposeBridge.solidColor(ColorKt.Color(0));
            case 10:
                ((Integer) obj).intValue();
                return JavaComposeBridge.solidColor(ColorKt.Color(0));
            case 11:
                throw new UnsupportedOperationException("HttpCache.a");
            case 12:
                throw new UnsupportedOperationException("HttpCacheLegacyKt.a");
            case 13:
                throw new UnsupportedOperationException("HttpClientConfig.a");
            case 14:
                throw new UnsupportedOperationException("HttpClientEngineFactory.a");
            case 15:
                throw new UnsupportedOperationException("HttpClientJvmKt.a");
            case 16:
                throw new UnsupportedOperationException("HttpClientKt.a");
            case 17:
                throw new UnsupportedOperationException("HttpClientPlugin.a");
            case 18:
                throw new UnsupportedOperationException("HttpRequestKt.a");
            case 19:
                throw new UnsupportedOperationException("HttpRequestKt.b");
            case 20:
                kotlin.Pair pair = (kotlin.Pair) obj;
                pair.getClass();
                // Builds a query parameter: both parts are URL-encoded with spaces turned into
                // '+'. For example, Pair("a b", 1) gives "a+b=1" and Pair("a b", null) gives just
                // "a+b"; a non-String first element throws ClassCastException.
                String encoded = CodecsKt.encodeURLParameter((String) pair.getFirst(), true);
                if (pair.getSecond() != null) {
                    return new StringBuilder(encoded).append('=').append(CodecsKt.encodeURLParameter(String.valueOf(pair.getSecond()), true)).toString();
                }
                return encoded;
            case 21:
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                jsonBuilder.getClass();
                // Makes parsing permissive (unknown keys, lenient syntax, trailing commas, special
                // floats, structured map keys, coercion of invalid values) and makes encoding
                // write default values and explicit nulls.
                jsonBuilder.setIgnoreUnknownKeys(true);
                jsonBuilder.setCoerceInputValues(true);
                jsonBuilder.setLenient(true);
                jsonBuilder.setExplicitNulls(true);
                jsonBuilder.setAllowStructuredMapKeys(true);
                jsonBuilder.setAllowSpecialFloatingPointValues(true);
                jsonBuilder.setAllowTrailingComma(true);
                jsonBuilder.setEncodeDefaults(true);
                return Unit.INSTANCE;
            case 22:
                ((SQLiteConnection) obj).getClass();
                // Reads all conversations newest first; an empty table yields an empty list.
                SQLiteStatement prepare = ((SQLiteConnection) obj).prepare("SELECT * FROM t_im_conversation ORDER BY last_msg_time DESC");
                try {
                    // Column positions are looked up by name once, so the row loop does not depend
                    // on column order, and a missing column throws before any row is read.
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "conv_id");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "unread_count");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "last_content");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "last_msg_time");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "last_msg_id");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "type");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "nickname");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "avatar");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "is_living");
                    ArrayList arrayList = new ArrayList();
                    while (prepare.step()) {
                        // unread_count, type and is_living are read as longs and narrowed to int;
                        // is_living becomes true for any nonzero value, so 1 gives true and 0
                        // gives false.
                        arrayList.add(new IMConversationEntity(prepare.getText(columnIndexOrThrow), (int) prepare.getLong(columnIndexOrThrow2), prepare.getText(columnIndexOrThrow3), prepare.getLong(columnIndexOrThrow4), prepare.getText(columnIndexOrThrow5), (int) prepare.getLong(columnIndexOrThrow6), prepare.getText(columnIndexOrThrow7), prepare.getText(columnIndexOrThrow8), ((int) prepare.getLong(columnIndexOrThrow9)) != 0));
                    }
                    return arrayList;
                } finally {
                    // Closing in finally releases the statement whether the loop finishes or a
                    // column read throws.
                    prepare.close();
                }
            case 23:
                JsonBuilder jsonBuilder2 = (JsonBuilder) obj;
                jsonBuilder2.getClass();
                // Only unknown keys are tolerated here, unlike the broader setup in case 21.
                jsonBuilder2.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 24:
                UserDatabase userDatabase = (UserDatabase) obj;
                userDatabase.getClass();
                // Room runs the case 22 query outside a transaction and emits a fresh list
                // whenever t_im_conversation is marked changed; the database handle comes from the
                // chat DAO.
                return FlowUtil.createFlow(userDatabase.chatDao().get__db(), false, new String[]{"t_im_conversation"}, new CaseFunction((byte) 22));
            case 25:
                throw new UnsupportedOperationException("IconButtonKt.n");
            case 26:
                throw new UnsupportedOperationException("IconButtonKt.o");
            case 27:
                throw new UnsupportedOperationException("IconButtonKt.i");
            case 28:
                throw new UnsupportedOperationException("IconButtonKt.c");
            default:
                throw new UnsupportedOperationException("IconButtonKt.h");
        }
    }
}
