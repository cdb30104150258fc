/*
 * Wraps a Room database behind the database interface, and each store builds its own insert
 * adapter of kind 24.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.room.RoomDatabase;

public final class DatabaseBackedStore implements DatabaseInterface {
    public static final Companion Companion = new Companion(null);
    public final RoomDatabase database;
    public final TableInsertAdapter helper;

    public DatabaseBackedStore(RoomDatabase database) {
        // A null database throws here, before any field is set.
        database.getClass();
        this.database = database;
        helper = new TableInsertAdapter((byte) 24);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
