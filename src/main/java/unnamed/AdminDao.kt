package unnamed

import androidx.room.Dao
import androidx.room.RoomDatabase

/** The guild's employees (t_union_employee): the list loader pages them by raw query on [database]. */
@Dao
abstract class AdminDao(@JvmField val database: RoomDatabase)
