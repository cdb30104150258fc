/*
 * Room query callback that returns every t_game_record row of one game type as a list of
 * GiftEntity objects, highest record_id first.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

public final class GameRecordQuery implements Function1 {
    public final byte gameType;

    /**
     * The int is narrowed to a byte, so values outside -128..127 wrap: 200 is stored as -56 and
     * then matches rows whose game_type is -56.
     */
    public GameRecordQuery(int i) {
        this.gameType = (byte) i;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.gameType;
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        sQLiteConnection.getClass();
        SQLiteStatement prepare = sQLiteConnection.prepare("SELECT * FROM t_game_record WHERE game_type=? ORDER BY record_id DESC");
        // The finally block closes the statement even when binding, column lookup or stepping
        // throws.
        try {
            prepare.bindLong(1, (long) b);
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "game_type");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "record_id");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "associated_gift_id");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "gift_name");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "gift_url");
            ArrayList arrayList = new ArrayList();
            while (prepare.step()) {
                // Integer columns are read as long and narrowed to int, and each row adds one
                // GiftEntity in ORDER BY sequence.
                arrayList.add(new GiftEntity((int) prepare.getLong(columnIndexOrThrow), (int) prepare.getLong(columnIndexOrThrow2), (int) prepare.getLong(columnIndexOrThrow3), prepare.getText(columnIndexOrThrow4), prepare.getText(columnIndexOrThrow5)));
            }
            return arrayList;
        } finally {
            prepare.close();
        }
    }
}
