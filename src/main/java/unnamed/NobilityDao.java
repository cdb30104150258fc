/*
 * Room data access object for the t_nobility and t_nobility_privileges tables. Each save method
 * hands its list to a write block and runs it with DBUtil.performSuspending as a writing call
 * inside a transaction. It returns COROUTINE_SUSPENDED when the work suspends and Unit when it
 * finishes at once. Each observe method builds a Flow with FlowUtil.createFlow, which runs its
 * query block again whenever the named table changes.
 */
package unnamed;

import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class NobilityDao extends BaseDao {
    public static final Companion Companion = new Companion(null);
    public final RoomDatabase database;
    public final Tracker tracker = new Tracker();
    public final InsertAdapter insertAdapter;
    public final TableInsertAdapter converter;

    public NobilityDao(RoomDatabase database) {
        super();
        // A null database throws NullPointerException here, before any field is assigned.
        database.getClass();
        this.database = database;
        this.insertAdapter = new InsertAdapter(this, (byte) 2);
        this.converter = new TableInsertAdapter((byte) 17);
        new TableInsertAdapter((byte) 18);
    }

    @Override
    public final Object saveNobilities(List list, SaveNobilitiesContinuation continuation) {
        DaoWriteLambdas block = new DaoWriteLambdas(this, list, (byte) 11);
        Object result = DBUtil.performSuspending(database, false, true, block, continuation);
        // The suspension marker must be passed straight back so the caller's coroutine can be
        // resumed later; only a call that completed is mapped to Unit.
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object savePrivileges(ArrayList list, SavePrivilegesContinuation continuation) {
        DaoWriteLambdas block = new DaoWriteLambdas(this, list, (byte) 12);
        Object result = DBUtil.performSuspending(database, false, true, block, continuation);
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Flow observeNobilities() {
        String[] tables = {"t_nobility"};
        // This query block receives the DAO itself, while the privileges query below is built from
        // a selector alone.
        DaoReadLambdas query = new DaoReadLambdas(this, (byte) 23);
        return FlowUtil.createFlow(database, false, tables, query);
    }

    @Override
    public final Flow observePrivileges() {
        String[] tables = {"t_nobility_privileges"};
        StatementReadLambdas query = new StatementReadLambdas((byte) 7);
        return FlowUtil.createFlow(database, false, tables, query);
    }

    public static final class Companion {
        public Companion(DefaultsMarker marker) {}
    }
}
