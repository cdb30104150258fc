package unnamed

import kotlinx.serialization.Serializable

/** The payload of a room config message (ConfigJsonDecoder); no file reads a field of it. */
@Serializable
class ConfigPayload
