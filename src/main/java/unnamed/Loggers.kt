package unnamed

/** The app's logger under the name the data files use; [info] and [debug] build their message only when called. */
object Loggers : LogFront() {
    fun info(tag: String, message: () -> String) = logger.tag(tag).info(message())
    fun debug(tag: String, message: () -> String) = logger.tag(tag).debug(message())
}
