/*
 * Holds one of several small actions, chosen by opKind, together with two int arguments, and runs
 * it on a target whose type depends on the branch. Kind 1, kind 4 and the default branch each run
 * a single update statement on an SQLite connection, binding primaryValue to parameter 1 and
 * secondaryValue to parameter 2. Kind 0 builds a RangeValue, kind 2 builds a SyncStateViewModel
 * over the database, and kind 3 throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import atom.core.database.PlatformDatabase;

public final class DbActionFunction implements Function1 {
    /**
     * Values 0 to 4 select a named case; any other value, such as 5, runs the default branch.
     */
    public final byte opKind;
    public final int primaryValue;
    public final int secondaryValue;

    public DbActionFunction(byte opKind, int primaryValue, int secondaryValue) {
        this.opKind = opKind;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }

    @Override
    public final Object invoke(Object target) {
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        switch (opKind) {
            case 0:
                ((RangeValue) target).getClass();
                // The incoming RangeValue is only null-checked. The result depends on the two
                // stored ints alone, with the flag set to true.
                return new RangeValue(true, primaryValue, secondaryValue);

            case 1:
                SQLiteConnection sQLiteConnection = (SQLiteConnection) target;
                sQLiteConnection.getClass();
                SQLiteStatement statePreparation = sQLiteConnection.prepare("update t_applicants set type =? where xkk_id = ?");
                try {
                    SQLiteStatement sQLiteStatement = statePreparation;
                    // The ints are widened to long for binding: primaryValue sets type, and
                    // secondaryValue matches xkk_id.
                    sQLiteStatement.bindLong(1, primaryValue);
                    sQLiteStatement.bindLong(2, secondaryValue);
                    sQLiteStatement.step();
                    return Unit.INSTANCE;
                } finally {
                    statePreparation.close();
                }

            case 2:
                ServiceHolder serviceHolder = (ServiceHolder) target;
                serviceHolder.getClass();
                // The database is fetched from the holder's supplier on every call, and the view
                // model is built from it and the two ints.
                PlatformDatabase database = (PlatformDatabase) serviceHolder.inner.container.databaseSupplier.get();
                SyncStateViewModel vm = new SyncStateViewModel(primaryValue, secondaryValue, database);
                return vm;

            case 3:
                throw new UnsupportedOperationException("ImeEditCommand_androidKt.d");

            case 4:
                SQLiteConnection sqliteConn4 = (SQLiteConnection) target;
                DatabaseBackedStore.Companion storeCompanion = DatabaseBackedStore.Companion;
                sqliteConn4.getClass();
                SQLiteStatement statement5Prep = sqliteConn4.prepare("update t_user_toys set use_state = 0 where id = ? and category_id = ?");
                try {
                    SQLiteStatement stmt = statement5Prep;
                    stmt.bindLong(1, primaryValue);
                    stmt.bindLong(2, secondaryValue);
                    stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    statement5Prep.close();
                }

            default:
                SQLiteConnection sqliteConn5 = (SQLiteConnection) target;
                DatabaseBackedStore.Companion storeCompanion2 = DatabaseBackedStore.Companion;
                sqliteConn5.getClass();
                // Same statement shape as kind 4, but it sets use_state to 1 instead of 0.
                SQLiteStatement statement6Prep = sqliteConn5.prepare("update t_user_toys set use_state = 1 where id = ? and category_id = ?");
                try {
                    SQLiteStatement stmt2 = statement6Prep;
                    stmt2.bindLong(1, primaryValue);
                    stmt2.bindLong(2, secondaryValue);
                    stmt2.step();
                    return Unit.INSTANCE;
                } finally {
                    statement6Prep.close();
                }
        }
    }
}
