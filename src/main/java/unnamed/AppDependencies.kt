package unnamed

/** A room's state as its pages read it through CompositionLocals.appDependencies (LiveRoomManager). */
interface AppDependencies {
    /** The room's header figures: viewers, top users and ranks. */
    val roomState: ChatTitleState

    /** The room being watched or hosted. */
    val roomInfo: PlayerStateHolder
}
