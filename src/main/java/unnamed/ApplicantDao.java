/*
 * Gives Room-backed access to the t_applicants table. The constructor keeps the database and
 * builds two TableInsertAdapter instances that differ only in their kind bytes, 10 and 11.
 * queryByType wraps a one-parameter select in an ObservableRawQuery.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;

public final class ApplicantDao implements ApplicantQueries {
    public static final Companion Companion = new Companion(null);
    public final RoomDatabase database;
    public final TableInsertAdapter deleteAdapter;
    public final TableInsertAdapter insertAdapter;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public ApplicantDao(RoomDatabase roomDatabase) {
        roomDatabase.getClass();
        this.database = roomDatabase;
        this.insertAdapter = new TableInsertAdapter((byte) 10);
        this.deleteAdapter = new TableInsertAdapter((byte) 11);
    }

    public ObservableRawQuery queryByType(int i) {
        String str;
        byte i2;
        str = "select * from t_applicants where type =?";
        i2 = 1;
        // The second RoomRawQuery argument is its bind callback, built from the requested type.
        // The string array names the one table this result depends on.
        return new ObservableRawQuery(new RoomRawQuery(str, new DatabaseQueryDispatcher(i, (byte) 5)), this, this.database, new String[]{"t_applicants"}, i2);
    }
}
