/*
 * Binds a WorkSpecDao_Impl and an SQLite connection into a one-argument function over an ArrayMap.
 * The classId picks which of the DAO's two static helpers receives all three: q for 0 and n for
 * any other value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkSpecDao_Impl;

public final class WorkSpecDaoFunction implements Function1 {
    public final byte classId;
    public final WorkSpecDao_Impl dao;
    public final SQLiteConnection connection;

    public WorkSpecDaoFunction(WorkSpecDao_Impl dao, SQLiteConnection connection, byte classId) {
        this.classId = classId;
        this.dao = dao;
        this.connection = connection;
    }

    @Override
    public final Object invoke(Object p0) {
        // An argument that is not an ArrayMap fails here with ClassCastException before either
        // helper is called.
        ArrayMap map = (ArrayMap) p0;
        switch (this.classId) {
            case 0:
                return WorkSpecDao_Impl.q(this.dao, this.connection, map);
            default:
                return WorkSpecDao_Impl.n(this.dao, this.connection, map);
        }
    }
}
