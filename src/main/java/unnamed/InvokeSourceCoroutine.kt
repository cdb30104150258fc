package unnamed

class InvokeSourceCoroutine {
    /**
     * Returns whatever runAnimation yields. Its exceptions reach the caller.
     */
    suspend operator fun invoke(source: AnimSyncScope): Any? = source.runAnimation()
}
