package unnamed

/** What the pull-to-refresh container shows: following the pull, refreshing, or a result badge with its text. */
sealed interface AppRefreshState : IndicatorState {
    data object Idle : AppRefreshState
    data object Refreshing : AppRefreshState

    class Success(private val text: String = "") : AppRefreshState {
        fun text(): String = text
    }

    class Failure(private val text: String = "") : AppRefreshState {
        fun text(): String = text
    }
}
