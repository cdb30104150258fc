package unnamed

import kotlinx.coroutines.flow.Flow

abstract class LocalPrefDao {

    abstract fun observeByKey(key: String): Flow<Int?>
    abstract fun observeAll(key: String): Flow<*>

    abstract suspend fun saveValue(key: String, value: Int, saveTime: Long)

    abstract suspend fun loadValue(key: String): Int?

    fun observe(
        key: FontSizeType,
    ) = observeByKey(key.fKey)

    suspend fun fetch(
        key: FontSizeType,
    ): Int? {
        // A null from loadValue is logged and returned as is.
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
        // Each write stores the current wall-clock time in milliseconds beside the value.
        saveValue(key.fKey, value, System.currentTimeMillis())
    }

    companion object
}
