/*
 * Stores a LoggedAccount in a Room database as an upsert, combining an insert adapter with an
 * update adapter. The constructor null-checks the database and builds one shared
 * EntityUpsertAdapter. upsertInTransaction wraps the work in a DispatchLambda5 and runs it through
 * DBUtil.performSuspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

public final class EntityUpsertRepository implements UserDatabase2 {
   public static final Companion companion = new Companion(null);
   public final RoomDatabase database;
   public final EntityUpsertAdapter upsertAdapter;

   public EntityUpsertRepository(RoomDatabase database) {
      database.getClass();

      this.database = database;

      this.upsertAdapter = new EntityUpsertAdapter<>(
            new TableInsertAdapter((byte) 0),
              new TableUpdateAdapter((byte) 0));
   }

   public final Object upsertInTransaction(LoggedAccount account, ContinuationImpl continuation) {
      DispatchLambda5 upsertBlock = new DispatchLambda5(this, account, (byte) 3);

      // Runs as a writable call inside a transaction, so the upsert commits or rolls back as a
      // whole.
      Object result = DBUtil.performSuspending(
              this.database,
              false,
              true,
              upsertBlock,
              continuation
      );

      // The suspension marker is passed up unchanged so the caller suspends too; a completed
      // result is replaced by Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
