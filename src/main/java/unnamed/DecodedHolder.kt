package unnamed

import kotlinx.serialization.Serializable

/** One socket message as the decoders read it: its payload [extra] of the type each decoder names. */
@Serializable
class DecodedHolder<T>(val extra: T? = null)
