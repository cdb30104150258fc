package unnamed

/** A text a page hands on from a typed field (a phone number, …). */
interface TextSource

/** What the real-name check hands on: the name typed. */
interface RealNameTextBase

/** What a platform picker hands on: the platform's text. */
interface PlatformsItem

/** A permission the app asks for, and what it is used for. */
data class PermissionInfo(val title: String, val subtitle: String)

/** A load started (true) or ended (false). */
data class LoadingEvent(val loading: Boolean)

/** A user's counts on the profile: whom they follow, their followers and visitors. */
data class UserStats(val followingCount: Int = 0, val followerCount: Int = 0, val visitorCount: Int = 0)
