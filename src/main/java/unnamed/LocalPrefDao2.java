/*
 * Room-backed store for the t_local_pref table. Reads and writes run through
 * DBUtil.performSuspending on the given database. Two observe methods return flows built by
 * FlowUtil.createFlow; these flows re-run their statement block whenever t_local_pref changes. The
 * blocks that hold the actual statements are separate objects built from the key, or from the key
 * and values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;

import kotlinx.coroutines.flow.Flow;

public final class LocalPrefDao2
extends LocalPrefDao {
    public static final Companion Companion = new Companion(null);
    public final RoomDatabase database;

    public LocalPrefDao2(RoomDatabase roomDatabase) {
        roomDatabase.getClass();
        this.database = roomDatabase;
    }

    @Override // unnamed.LocalPrefDao
    public final Object loadValue(String key, PrefLoadContinuation continuation) {
        // Runs as a read-only operation without a transaction, returning the block's result or the
        // suspension marker.
        return DBUtil.performSuspending(this.database, true, false, new PrefStatementBlock(key, (byte) 3), continuation);
    }

    @Override // unnamed.LocalPrefDao
    public final Flow observeAll(String key) {
        key.getClass();
        // Naming t_local_pref registers the flow for invalidation, so a write to that table
        // triggers a new query for this key.
        return FlowUtil.createFlow(this.database, false, new String[]{"t_local_pref"}, new StringDispatchLambda(key, (byte) 9));
    }

    @Override // unnamed.LocalPrefDao
    public final Flow observeByKey(String key) {
        key.getClass();
        return FlowUtil.createFlow(this.database, false, new String[]{"t_local_pref"}, new PrefStatementBlock(key, (byte) 2));
    }

    @Override // unnamed.LocalPrefDao
    public final Object saveValue(String key, int n, long l, PrefSaveContinuation continuation) {
        // Writes run as non-read-only inside a transaction, so the block's statements commit
        // together or not at all.
        Object object = DBUtil.performSuspending(this.database, false, true, new PrefWriteBlock(key, n, l), continuation);
        // The suspension marker is passed through so the caller suspends. Any completed result is
        // replaced by Unit.INSTANCE.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

    }
}
