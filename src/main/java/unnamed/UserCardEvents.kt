package unnamed

// The user card (ActionDispatcher4 builds its events from the card's state) and what its buttons hand the room's
// navigator (NavEventHandler opens the page each names).

/** A user as the card names them. */
class CardUser(@JvmField val id: String, @JvmField val name: String = "", @JvmField val avatar: String = "")

/** The user card: the [user] it shows, the [currentUser] looking at it, and whether its panel [isOpen]. */
class UserCardState(@JvmField val user: CardUser, @JvmField val currentUser: CardUser, @JvmField val isOpen: Boolean = false)

/** Opens the card's panel. */
data object OpenEvent : UserIdentity2

/** The user [userId]. */
class UserIdEvent(@JvmField val userId: String) : UserIdentity2

/** Opens the card of [userId] ([nickname], [avatar]). */
class UserInfoEvent(@JvmField val userId: String, @JvmField val nickname: String, @JvmField val avatar: String) : UserIdentity2

/** Opens the famous page of [userId] ([nickname]). */
class RelationEvent(@JvmField val userId: String, @JvmField val nickname: String) : UserIdentity2

/** Opens the chat with [userId]. */
class LevelEvent(@JvmField val userId: String) : UserIdentity2

/** Opens the message dialog with [userId] ([nickname]). */
class NobilityEvent(@JvmField val userId: String, @JvmField val nickname: String) : UserIdentity2

/**
 * The profile of [userId] ([nickname]). The first commit names it ProfileEvent, the name its profile page's own
 * events (ProfileRepository2.kt) also have; this is the smaller group of callers (ActionDispatcher4, NavEventHandler).
 */
class UserProfileEvent(@JvmField val userId: String, @JvmField val nickname: String) : UserIdentity2
