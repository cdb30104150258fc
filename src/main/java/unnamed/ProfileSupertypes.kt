package unnamed

// Supertypes that the profile and settings part's classes implement and no file declares; each
// holds only the members its implementers override.

/** DeleteAccountAction */
interface AccountAction

/** DurationIndex */
interface DurationAction

/** Failure (the rewards page's failed state) */
interface RewardsState

/** LinkedMarkerInterface; the guild home's search field events (SearchViewModel.onEvent) */
interface MarkerInterface : SearchEvent

/** ShowAction; UserInfoActionHandler takes one. */
interface ShowItem

/** UserCard */
interface NavEvent

/** UserIdInfo; the guild home's tap on a user (SearchViewModel.onEvent) */
interface UserReference : FuncContainer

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
