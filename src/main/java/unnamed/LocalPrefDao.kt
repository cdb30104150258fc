/*
 * A Room DAO over t_local_pref, where each FontSizeType maps to a row through its fKey. Reads come
 * either as flows (observe, or get, which substitutes the key's default for a missing row) or as
 * one-shot loads (fetch). Writes go through update, which logs the call and stamps the row with
 * the current time. Both fetch and update log under the "UserLocalPrefDao" tag.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Dao
abstract class LocalPrefDao {

    @Query("SELECT pref_value FROM t_local_pref WHERE pref_key = :key")
    abstract fun observeByKey(key: String): Flow<Int?>
    @Query("SELECT * FROM t_local_pref WHERE pref_key = :key")
    abstract fun observeAll(key: String): Flow<UserLocalPrefEntity?>

    /**
     * On a conflict with an existing row's unique key, that row is replaced rather than failing
     * the insert.
     */
    @Query("INSERT OR REPLACE INTO t_local_pref (pref_key, pref_value, last_updated) VALUES (:key, :value, :saveTime)")
    abstract suspend fun saveValue(key: String, value: Int, saveTime: Long)

    @Query("SELECT pref_value FROM t_local_pref WHERE pref_key = :key")
    abstract suspend fun loadValue(key: String): Int?

    fun observe(
        key: FontSizeType,
    ) = observeByKey(key.fKey)

    suspend fun fetch(
        key: FontSizeType,
    ): Int? {
        // Null when no row exists for the key.
        val valueOf = loadValue(key.fKey)
        val log = LogHolder.tree
        log.tag("UserLocalPrefDao")
        log.info("valueOf($key,$valueOf)")
        return valueOf
    }

    suspend fun update(
        key: FontSizeType,
        value: Int
    ) {
        val log = LogHolder.tree
        log.tag("UserLocalPrefDao")
        log.info("update($key,$value)")
        // last_updated records wall-clock milliseconds at the time of the save.
        saveValue(key.fKey, value, System.currentTimeMillis())
    }

    /** The stored value of [key], or its default while none is stored. */
    operator fun get(key: FontSizeType): Flow<Int> = observe(key).map { it ?: key.default }

    /**
     * Declared inside the DAO, so it is only callable with the DAO in scope; for example,
     * key.refresh(3) calls update(key, 3).
     */
    suspend fun FontSizeType.refresh(value: Int) = update(this, value)

    companion object
}
