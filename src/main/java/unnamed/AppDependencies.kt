package unnamed

/** A room's state as its pages read it through CompositionLocals.appDependencies (LiveRoomManager). */
interface AppDependencies {
    /** The room's header figures: viewers, top users and ranks. */
    val roomState: ChatTitleState

    /** The room being watched or hosted. */
    val roomInfo: PlayerStateHolder

    /** The room's live, whose chat records the chat menu opens (NavEventHandler). */
    val conversation: PlayerStateHolder get() = roomInfo

    /** The user of the room's own account: their profile, their conversation and the source of the user cards they open. */
    val account: IncomeScreenState
}
