package unnamed

class InvokeSourceCoroutine {
    /**
     * Returns whatever animate yields. Its exceptions reach the caller.
     */
    suspend operator fun invoke(source: AnimSyncScope): Any? = source.animate()
}
