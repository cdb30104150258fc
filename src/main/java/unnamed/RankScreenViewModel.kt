package unnamed

/**
 * The ranking page's view model under the name its pager's action (ActionInvokeAction, a RankIndex per page) gives it:
 * ReportViewModel, whose tabs are the periods (日榜, 周榜, 月榜).
 */
typealias RankScreenViewModel = ReportViewModel

/** Loads the period of the ranking's tab [index]. */
suspend fun ReportViewModel.refreshRank(index: Int) = loadReport(Period.entries[index])
