package unnamed

// Supertypes that the profile and settings part's classes implement and no file declares; each
// holds only the members its implementers override.

/** DeleteAccountAction */
interface AccountAction

/** DurationIndex */
interface DurationAction

/** Failure (the rewards page's failed state) */
interface RewardsState

/** LinkedMarkerInterface */
interface MarkerInterface

/** ShowAction; UserInfoActionHandler takes one. */
interface ShowItem

/** UserCard */
interface NavEvent

/** UserIdInfo */
interface UserReference

/** UserUidInfo */
interface UidUserReference

/** UserInfo */
interface UserIdentity

/** UserInfo5; NavEventHandler takes one. */
interface UserIdentity2

/** UserInfoKey */
interface RankKey

/** UserIntroKey */
interface ContentEntry {
    val uuid: String
    val contentType: String
}
