package unnamed

/** Start-up hook of App.onCreate; the first commit gives it no work to do. */
object DebugTrap {
    fun init() = Unit
}
