package unnamed

/** What kind of day a [DaySumRecord] is (DaySumRecordComponent reports it when tapped): a day with live records. */
enum class DaySumRecordItemType { HasLive }

/** One figure of a day's summary: its value ([title]) over what it counts ([subTitle]). */
data class DaySumRecordItem(val title: String, val subTitle: String)

/** A summary record is a day that has live records. */
val DaySumRecord.type: DaySumRecordItemType get() = DaySumRecordItemType.HasLive

/** The record's figures in the card's order: total duration, valid live duration and diamonds (ComposeLambdaCase's DaySumRecordComponent). */
val DaySumRecord.data: List<DaySumRecordItem>
    get() = listOf(DaySumRecordItem(duration, "总时长"), DaySumRecordItem(validDuration, "有效直播时长"), DaySumRecordItem(point, "钻石"))
