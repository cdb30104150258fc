/*
 * Fans every logging call out to each logger planted in LogHolder, so callers use one object while
 * any number of loggers receive the message. Reads iterate the LogHolder.trees array. plant guards
 * the backing list with a lock and replaces that array with a fresh copy after each addition. A
 * loop that is already running keeps its old array and never sees a half-updated list. Tags are
 * pushed into each planted logger's localTag before the next call. This class never formats output
 * itself.
 */
package unnamed

class ForestLogger : TaggedLogger() {
    override fun debug(message: String?, vararg args: Any?) {
        for (tree in LogHolder.trees) {
            tree.debug(message, *args)
        }
    }

    override fun errorWithCause(message: String?, t: Throwable?, vararg args: Any?) {
        for (tree in LogHolder.trees) {
            tree.errorWithCause(message, t, *args)
        }
    }

    override fun error(message: String?, vararg args: Any?) {
        for (tree in LogHolder.trees) {
            tree.error(message, *args)
        }
    }

    override fun errorCause(t: Throwable?) {
        for (tree in LogHolder.trees) {
            tree.errorCause(t)
        }
    }

    override fun info(message: String?, vararg args: Any?) {
        for (tree in LogHolder.trees) {
            tree.info(message, *args)
        }
    }

    /**
     * Every public level forwards to the planted loggers, so this hook is never meant to run here;
     * reaching it throws.
     */
    override fun performLog(priority: Int, tag: String?, message: String, t: Throwable?) {
        throw AssertionError()
    }

    override fun warn(message: String?, vararg args: Any?) {
        for (tree in LogHolder.trees) {
            tree.warn(message, *args)
        }
    }

    /** The app's logger ([LogHolder.logger]) as code that names the class calls it. */
    companion object {
        /**
         * Goes through LogHolder.logger, not through any particular instance, so static-style
         * callers reach the shared logger.
         */
        fun setTag(tag: String): ForestLogger = LogHolder.logger.setTag(tag)
        fun debug(message: String?) = LogHolder.logger.debug(message)
    }

    /** Tags the next call on this thread and returns this logger for it. */
    fun tag(tag: String): ForestLogger = also { setTag(tag) }

    fun log(message: String?) = debug(message)
    fun exception(message: String?, t: Throwable?, args: Array<Any>) = errorWithCause(message, t, *args)

    /** The R8 names that Java callers use: k is tag, a is debug. */
    fun k(tag: String) = tag(tag)
    fun a(message: String?) = debug(message)

    /**
     * Planting the same logger twice is not rejected, so it would receive each message twice.
     */
    fun plant(tree: TaggedLogger) {
        if (tree === this) {
            // Planting this logger into itself would make each call loop back through trees
            // forever; the call is reported and nothing is added.
            Errors.report("Cannot plant Timber into itself.")
            return
        }
        val treeList = LogHolder.treeList
        synchronized(treeList) {
            treeList.add(tree)
            // The array is rebuilt inside the lock so readers always get a complete snapshot. For
            // example, with two planted loggers, a third produces a new three-element array.
            LogHolder.trees = treeList.toTypedArray()
        }
    }

    /**
     * Sets the tag on every logger planted at the moment of the call; a logger planted afterwards
     * does not get it.
     */
    fun setTag(tag: String): ForestLogger {
        for (tree in LogHolder.trees) {
            tree.localTag.set(tag)
        }
        return this
    }
}
