package unnamed

/**
 * Two actions shared this name: the gift box's reload (invoke) and the minor-mode page's switch-off (run, from
 * ReloadAction.2.kt). Each constructor takes the one its callers hand in.
 */
class ReloadAction private constructor(
    private val viewModel: GiftBoxManager?,
    private val minorMode: MinorModeViewModel?,
) {
    constructor(viewModel: GiftBoxManager) : this(viewModel, null)

    constructor(viewModel: MinorModeViewModel) : this(null, viewModel)

    suspend fun invoke() {
        // No error handling here; exceptions from reload reach the caller.
        viewModel!!.reload()
    }

    /**
     * Its only step disables minor mode, and its result is not checked.
     */
    suspend fun run() {
        minorMode!!.disableMinorMode()
    }
}
