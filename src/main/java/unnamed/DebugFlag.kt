package unnamed

/** The debug-output switch that DevelopmentFlags reads: on or off. */
sealed interface DebugFlag

object DebugFlagOn : DebugFlag

object DebugFlagOff : DebugFlag
