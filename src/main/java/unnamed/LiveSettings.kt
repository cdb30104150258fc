package unnamed

import atom.core.database.PlatformDatabase

/** The platform settings that a live room reads (t_setting), as PingTaskLoop reaches them through its provider. */
class LiveSettingsProvider(database: PlatformDatabase) {
    val settings = SettingReader(database)
}

/** Reads one platform setting; null while the backend has not set it. */
class SettingReader(private val database: PlatformDatabase) {
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> get(key: SettingKey): T? = database.settingDao().read(key) as T?
}

val LiveBaseProvider.settingsProvider: LiveSettingsProvider get() = LiveSettingsProvider(database)

/** The log front under the name PingTaskLoop logs by. */
object LoggerManager : LogFront() {
    fun forTag(tag: String) = tag(tag)
}
