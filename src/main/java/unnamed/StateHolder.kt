package unnamed

/** A value that is read as it stands ([value]) and brought up to date by a suspending [update]. */
abstract class StateHolder {
    @JvmField var value: Any? = null

    abstract suspend fun update()
}
