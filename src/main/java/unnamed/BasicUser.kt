package unnamed

import kotlinx.serialization.Serializable

/** A user as lists (comments, blacklists, muted users) carry them; no caller reads a field of it yet. */
@Serializable
class BasicUser
