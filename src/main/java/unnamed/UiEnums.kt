package unnamed

/** The choices of a room's more-menu. */
enum class MenuOption { CLEAR, RECORD, MANAGEMENT, SETTINGS, SHARE }

/** What an animation player reports. */
enum class AnimationEvent { OnIterationFinish }

/** How an image fills its box. */
enum class ImageScaleMode { FILL, FIT }

/** Where an animation's file comes from. */
enum class SourceType { REMOTE_URL, ASSETS, LOCAL_STORAGE, DOWNLOADED }

/** A row of a member list: the main entry or an action under it. */
enum class EntryKind { MAIN, ACTION }

/** What a manager does to a member. */
enum class MemberAction { SET_MASTER, KICKOFF }

/** Where a swipe-to-delete row rests: closed, or swiped open on its delete button. */
enum class SwipeState { IDLE, DELETE }

/** Where a row swiped for its actions settles: at rest, on its switch-to action or on delete. */
enum class SwipeAction { Resting, SwitchTo, Delete }

/**
 * What the room's bottom bar asks for: its input, games, messages, gifts or the top bar. The bar calls it
 * RoomAction, which names the room's chat actions (RoomAction.java) too; the bar's use has this second name.
 */
enum class RoomBarAction { Input, Game, Im, Gift, TopBar }
