package unnamed

import kotlinx.serialization.json.Json

/**
 * Unknown keys are skipped, and default values are still written out.
 */
val wsJson = Json {
    encodeDefaults = true
    ignoreUnknownKeys = true
}
