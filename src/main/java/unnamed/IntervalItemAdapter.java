/*
 * Adapts a four-argument call to one of three library functions, chosen by the byte kind set at
 * construction. Kinds 0 and 1 pass the stored Function3, an item scope, an Integer, the Composer
 * and another Integer to the lazy grid or lazy list interval content. Any other kind treats the
 * stored object as a SupportSQLiteQuery and forwards the database, cursor driver, String and
 * query.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class IntervalItemAdapter implements Function4 {
    public final byte kind;
    public final Object adaptee;

    public IntervalItemAdapter(Object obj, byte b) {
        this.kind = b;
        this.adaptee = obj;
    }

    @Override // unnamed.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // kind selects which library callback this instance forwards to
        switch (this.kind) {
            // Kind 0 needs a Function3 adaptee and a LazyGridItemScope as the first
            // argument.
            case 0:
                return LazyGridIntervalContent.d((Function3) this.adaptee, (LazyGridItemScope) obj, (Integer) obj2, (Composer) obj3, (Integer) obj4);
            case 1:
                return LazyListIntervalContent.f((Function3) this.adaptee, (LazyItemScope) obj, (Integer) obj2, (Composer) obj3, (Integer) obj4);
            // Every kind other than 0 and 1, negative bytes included, lands here, so a wrong kind
            // surfaces as a ClassCastException on the adaptee or the arguments.
            default:
                return FrameworkSQLiteDatabase.Q((SupportSQLiteQuery) this.adaptee, (SQLiteDatabase) obj, (SQLiteCursorDriver) obj2, (String) obj3, (SQLiteQuery) obj4);
        }
    }
}
