/*
 * Callback that binds one integer as parameter 1 of a SQLiteStatement and returns Unit. Kind 0 and
 * every other kind bind the same way; kind only picks which DAO key is read first, and the bound
 * value comes from fullValue.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteStatement;

public final class BindLongStatementBinder implements Function1 {
    public final byte kind;
    public final byte value;
    private final int fullValue;

    /**
     * The value field is a byte, so it wraps outside -128..127; binding uses the full int.
     */
    public BindLongStatementBinder(int i, byte b) {
        this.kind = b;
        this.value = (byte) i;
        this.fullValue = i;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        // Widening the int to long keeps the full value and its sign; for example, 300 binds as
        // 300 even though the value field holds 44.
        final int b2 = this.fullValue;
       
        switch (b) {
            case 0:
                ChatDao.Key key = ChatDao.KEY;
                SQLiteStatement sQLiteStatement = (SQLiteStatement) obj;
                sQLiteStatement.bindLong(1, (long) b2);
                return Unit.INSTANCE;
            default:
                PostCacheDao.Key key2 = PostCacheDao.KEY;
                SQLiteStatement sQLiteStatement2 = (SQLiteStatement) obj;
                sQLiteStatement2.bindLong(1, (long) b2);
                return Unit.INSTANCE;
        }
    }
}
