/*
 * Fills a LongSparseArray of AnimationEntity values from the t_animation table, using the array's
 * keys as the ids to look up. loadAnimationsByIds queries every key in one IN statement on the
 * given connection. Past 999 keys it hands the array to Room's chunked fetch, with a callback that
 * refers back to this loader. The two insert adapters are built once in the constructor and kept
 * next to the database handle.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class AnimationRelationLoader implements CollectionLoader {
    public static final Companion Companion = new Companion(null);
    public final RoomDatabase __db;
    public final TableInsertAdapter __insertionAdapterOfTAnimationReplaceEntity;
    public final TableInsertAdapter __insertionAdapterOfTAnimationReplaceItemEntity;

    public AnimationRelationLoader(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfTAnimationReplaceEntity = new TableInsertAdapter((byte) 7);
        this.__insertionAdapterOfTAnimationReplaceItemEntity = new TableInsertAdapter((byte) 8);
    }

    public final void loadAnimationsByIds(SQLiteConnection sQLiteConnection, LongSparseArray<AnimationEntity> longSparseArray) {
        if (longSparseArray.isEmpty()) {
            return;
        }
        // Room binds at most 999 variables per statement, so larger maps are fetched in chunks
        if (longSparseArray.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(longSparseArray, false, new CaseDispatchCallback(this, sQLiteConnection, (byte) 21));
            return;
        }
        StringBuilder stringBuilder = AspectRatioValue.builderOf("SELECT `id`,`type`,`version`,`anim_url`,`zip_url`,`zip_password`,`show_mode`,`voice_url`,`extra_value` FROM `t_animation` WHERE `id` IN (");
        StringUtil.appendPlaceholders(stringBuilder, longSparseArray.size());
        stringBuilder.append(")");
        SQLiteStatement statement = sQLiteConnection.prepare(stringBuilder.toString());
        // SQLite parameters are numbered from 1, so key i is bound to slot i+1. For keys 5 and 9
        // the SQL ends in IN (?,?), with 5 bound at 1 and 9 at 2.
        int n = 1;
        int n2 = longSparseArray.size();
        for (int i = 0; i < n2; ++i) {
            statement.bindLong(n, longSparseArray.keyAt(i));
            ++n;
        }
        try {
            n2 = SQLiteStatementUtil.getColumnIndex(statement, "id");
            // Without an id column no row can be matched to a key, so the array is left unchanged;
            // the finally block still closes the statement.
            if (n2 == -1) {
                return;
            }
            while (statement.step()) {
                long l = statement.getLong(n2);
                // Rows whose id is not a requested key are skipped, and a key that matches no row
                // keeps the value it already had.
                if (!longSparseArray.containsKey(l)) continue;
                // Column numbers 0 to 8 follow the order of the SELECT list, so reordering that
                // list means reordering these reads. The id and show_mode columns are read as long
                // and narrowed to int.
                AnimationEntity animationEntity = new AnimationEntity((int)statement.getLong(0), statement.getText(1), statement.getText(2), statement.getText(3), statement.getText(4), statement.getText(5), (int)statement.getLong(6), statement.getText(7), statement.getText(8));
                longSparseArray.put(l, animationEntity);
            }
            return;
        }
        finally {
            statement.close();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
