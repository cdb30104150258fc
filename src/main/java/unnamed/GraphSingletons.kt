package unnamed

// The ComposableSingletons holders of the navigation graphs' screens whose lambdas ToolingLevelAction's
// branches are (each branch reads its holder's INSTANCE). Their content lambdas are not in the first commit;
// each holder has only what its callers use.

object CommonNavHolder

object PrepareScreenSingletons

object ChatGraphSingletons

object RankGraphStatics

object ScreenGraphStatics

object GameGraphSingletons

object SteamerCenterGraphSingletons

object StreamerHubSingletons

object LiveRoomSingletons

object RoomGraphSingletons
