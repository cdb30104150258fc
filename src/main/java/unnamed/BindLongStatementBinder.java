package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteStatement;

public final class BindLongStatementBinder implements Function1 {
    public final byte kind;
    public final byte value;

    /**
     * Stored as a byte, so values outside -128..127 wrap; 200 becomes -56 before binding.
     */
    public BindLongStatementBinder(int i, byte b) {
        this.kind = b;
        this.value = (byte) i;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        final byte b2 = this.value;
       
        // Both branches bind the same value to the first placeholder; kind only picks whether
        // ChatDao.KEY or PostCacheDao.KEY is read.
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
