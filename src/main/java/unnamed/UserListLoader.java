/*
 * Builds a PagingSource over UserDatabase for one of four user lists, chosen by kind and filtered
 * by keyword. Kind 0 runs a raw query on t_union_employee through the admin DAO. Kinds 1, 2 and
 * any other value ask the history DAO for rows of restriction type BANNED, BLACK_LIST or KICKOUT,
 * passing the keyword along. Each call creates a new source object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;

import atom.core.database.UserDatabase;

public final class UserListLoader implements Function0<PagingSource<Integer, Object>> {
    public final UserDatabase database;
    public final String keyword;
    public final byte kind;

    public UserListLoader(UserDatabase userDatabase, String keyword, byte kind) {
        this.kind = kind;
        this.database = userDatabase;
        this.keyword = keyword;
    }

    @Override
    public final PagingSource invoke() {
        byte b = this.kind;
        String str = this.keyword;
        UserDatabase userDatabase = this.database;
        switch (b) {
            case 0: {
                // The admin DAO is cast to AdminDao to reach its database field, which the
                // returned source is built on.
                AdminDao adminDao = (AdminDao) userDatabase.adminDao();
                // Empty keyword matches all rows; otherwise matches nickname or user number
                RoomRawQuery roomRawQuery = new RoomRawQuery("\n        SELECT * FROM t_union_employee \n        WHERE (? = '' OR nickname LIKE '%' || ? || '%' COLLATE NOCASE OR  user_num LIKE '%' || ? || '%' COLLATE NOCASE)\n    ", new DeviceIdQuery(str, (byte) 25));
                RoomDatabase roomDatabase = adminDao.database;
                String[] tables = {"t_union_employee"};
                // The source gets the raw query, the DAO, its database and the single table name,
                // with byte 0 as its last argument.
                return new RoomQuerySource(roomRawQuery, adminDao, roomDatabase, tables, (byte) 0);
            }
            case 1: {
                UserHistoryDao historyDao = userDatabase.historyDao();
                // The restriction type's getValue result is the only thing that differs between
                // the three history branches. The same queryByType call and keyword are used each
                // time.
                int value = UserRestrictionType.BANNED.getValue();
                return ((HistoryDao) historyDao).queryByType(value, str);
            }
            case 2: {
                UserHistoryDao historyDao = userDatabase.historyDao();
                int value = UserRestrictionType.BLACK_LIST.getValue();
                return ((HistoryDao) historyDao).queryByType(value, str);
            }
            // Covers kind 3 and any other unlisted value, so unexpected kinds load the KICKOUT
            // list.
            default: {
                UserHistoryDao historyDao = userDatabase.historyDao();
                int value = UserRestrictionType.KICKOUT.getValue();
                return ((HistoryDao) historyDao).queryByType(value, str);
            }
        }
    }
}
