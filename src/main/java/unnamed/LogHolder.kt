/*
 * Gathers the app's logging behind the one ForestLogger that LogHolder holds. Every LogFront
 * object, whatever its name, forwards each call through the extension LogFront.logger to that same
 * instance, so all of them log alike. The TaggedLogger extensions at the end add short aliases.
 * d(Throwable) on a ForestLogger hands the throwable to each tree in LogHolder.trees.
 */
package unnamed

/** The planted loggers (Timber-style): logger fans each call out to every tree in trees, from the start to Timber's own trees. */
object LogHolder : LogFront() {
    @JvmField val treeList = arrayListOf<TaggedLogger>(TimberTree)
    /**
     * Copied from treeList once, when LogHolder is initialised. A tree added to treeList
     * afterwards reaches the d(Throwable) fan-out only if trees is assigned again.
     */
    @JvmField var trees: Array<TaggedLogger> = treeList.toTypedArray()
    @JvmField val logger = ForestLogger()
    @JvmField val LOGGER = logger

    val log get() = logger
    fun logError(message: String?, t: Throwable?, args: Array<Any>) = logger.errorWithCause(message, t, *args)
}

/** The same loggers under the names the other files use. */
abstract class LogFront {
    /**
     * These getters and getLogger all return the one shared LogHolder.logger, so picking any name
     * changes nothing.
     */
    val tree get() = logger
    val instance get() = logger
    val forest get() = logger
    val MessageQueueProcessor get() = logger
    @JvmName("loggerInstance") fun getLogger() = logger

    fun tag(tag: String) = logger.tag(tag)
    fun setTag(tag: String) = logger.setTag(tag)
    fun debug(message: String?) = logger.debug(message)
    fun debug(t: Throwable?) = logger.errorCause(t)
    fun d(message: String?) = logger.debug(message)
    fun d(t: Throwable?) = logger.d(t)
    fun i(message: String?) = logger.info(message)
    fun info(message: String?) = logger.info(message)
    fun warn(message: String?) = logger.warn(message)
    fun error(message: String?) = logger.error(message)
    fun error(t: Throwable?) = logger.errorCause(t)
    fun e(t: Throwable?) = logger.errorCause(t)
    fun e(message: String?, t: Throwable?, args: Array<out Any?>) = logger.errorWithCause(message, t, *args)
    fun errorCause(t: Throwable?) = logger.errorCause(t)
    fun log(t: Throwable?) = logger.errorCause(t)
    fun errorWithCause(message: String?, t: Throwable?, args: Array<Any?>) = logger.errorWithCause(message, t, *args)
}

/** LogFront's logger is LogHolder's (LogHolder itself holds it as a field). */
val LogFront.logger: ForestLogger get() = LogHolder.logger

/**
 * Each of these objects is a LogFront with no members of its own, so every one logs through
 * LogHolder.logger.
 */
object AppLog : LogFront()
object AppLogger : LogFront()
object Logger : LogFront()
object LoggerHolder : LogFront()
object Logs : LogFront()
object LOG : LogFront()
object Log : LogFront()
object LoggerProvider : LogFront()

fun TaggedLogger.error(t: Throwable?) = errorCause(t)
fun TaggedLogger.debug(t: Throwable?) = errorCause(t)
fun TaggedLogger.log(t: Throwable?) = errorCause(t)
fun TaggedLogger.logThrowable(t: Throwable?) = errorCause(t)
fun TaggedLogger.d(message: String?) = debug(message)
fun TaggedLogger.w(message: String?) = warn(message)
/**
 * On a ForestLogger, each tree in LogHolder.trees gets the throwable through its own d. Any other
 * TaggedLogger is handed it through log with level 3 and no message.
 */
fun TaggedLogger.d(t: Throwable?): Unit = if (this is ForestLogger) LogHolder.trees.forEach { it.d(t) } else log(3, t, null)
fun TaggedLogger.i(message: String?) = info(message)
fun TaggedLogger.e(t: Throwable?) = errorCause(t)
fun TaggedLogger.e(message: String?) = error(message)
