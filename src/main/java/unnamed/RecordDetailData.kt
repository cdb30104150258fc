package unnamed

/** A pay record row that RecordDetailComponents.RecordDetail shows: title and subtitle, then id and coin amount. */
data class RecordDetailData(val title: String, val subtitle: String, val label: String, val amount: String)
