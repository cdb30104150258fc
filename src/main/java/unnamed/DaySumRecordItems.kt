package unnamed

/** What a [DaySumRecord] reports when tapped (DaySumRecordComponent): its day ([Day]), or [HasLive], which takes no tap. */
sealed interface DaySumRecordItemType {
    data object HasLive : DaySumRecordItemType
    data class Day(val record: DaySumRecord) : DaySumRecordItemType
}

/** One figure of a day's summary: its value ([title]) over what it counts ([subTitle]). */
data class DaySumRecordItem(val title: String, val subTitle: String)

/** A summary record reports its day, whose detail opens. */
val DaySumRecord.type: DaySumRecordItemType get() = DaySumRecordItemType.Day(this)

/** The record's figures in the card's order: total duration, valid live duration and diamonds (ComposeLambdaCase's DaySumRecordComponent). */
val DaySumRecord.data: List<DaySumRecordItem>
    get() = listOf(DaySumRecordItem(duration, "总时长"), DaySumRecordItem(validDuration, "有效直播时长"), DaySumRecordItem(point, "钻石"))
