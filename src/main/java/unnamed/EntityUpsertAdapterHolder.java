/*
 * A Room DAO implementation that keeps the RoomDatabase and one EntityUpsertAdapter built from an
 * insert adapter and an update adapter.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;

public final class EntityUpsertAdapterHolder implements UpsertDao {
    public static final EntityUpsertAdapterHolder.Companion Companion = new EntityUpsertAdapterHolder.Companion(null);
    public final RoomDatabase database;
    public final EntityUpsertAdapter upsertAdapter;

    public EntityUpsertAdapterHolder(RoomDatabase database) {
        // Throws NullPointerException on a null database.
        database.getClass();
        this.database = database;
        // Room's EntityUpsertAdapter first tries the insert and falls back to the update when the
        // insert hits a unique-constraint conflict.
        EntityUpsertAdapter adapter = new EntityUpsertAdapter<>(new TableInsertAdapter((byte) 2), new UpdateAdapter((byte) 1));
        this.upsertAdapter = adapter;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

}
