package unnamed

import kotlinx.serialization.json.Json

/**
 * Unknown keys are skipped, and default values are still written out.
 */
val wsJson = Json {
    encodeDefaults = true
    ignoreUnknownKeys = true
}

/** The IM frames' JSON (IMServiceImpl, ImMessageCollector). */
object JsonConfig {
    val json get() = wsJson
}
