/*
 * Holds one day's summary in a state flow, plus a separate status flow that refreshRates moves
 * from idle to either an error or a list of formatted rate rows. The constructor seeds the summary
 * from its arguments and launches initialLoad through launchSafe. Each status change uses a
 * compareAndSet loop that retries until the flow accepts the new value.
 */
package unnamed

import kotlinx.collections.immutable.toImmutableList
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.ArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ItemListViewModel4(
    val key: String,
    duration: String,
    validDuration: String,
    point: String,
    val repository: AdminRepository,
) : BaseViewModel2() {
    val mutableState = MutableStateFlow(
        DaySumRecord(
            day = key,
            point = point,
            duration = duration,
            validDuration = validDuration,
        ),
    )
    val state: StateFlow<DaySumRecord> = mutableState.asStateFlow()

    val mutableStatus: MutableStateFlow<Any> = MutableStateFlow(StatusFactory.idle)
    val status: StateFlow<Any> = mutableStatus.asStateFlow()

    init {
        BaseViewModel2.launchSafe(this) { initialLoad(this@ItemListViewModel4) }
    }

    suspend fun refreshRates() {
        var current: Any
        do {
            current = mutableStatus.value
        } while (!mutableStatus.compareAndSet(current, StatusFactory.idle))
        // Dashes are removed before the repository call, so a key of a-b-c is sent as abc.
        val compactKey = key.replace("-", "")
        val result = repository.validateToken(compactKey)
        result.onFailure { e: Throwable ->
            do {
                current = mutableStatus.value
            } while (!mutableStatus.compareAndSet(current, ErrorStatus(e.toAppException().message)))
        }
        // On failure the status keeps the error set above, and rows are built only on success.
        if (result.isSuccess) {
            val rates = result.getOrNull() as List<DayDetailData>
            val list = ArrayList<RateRow>(rates.size)
            for (rate in rates) {
                var name: String = rate.name
                // An empty name or label is shown as NaN, so a rate with both empty gets the title
                // "NaN - NaN".
                if (name.length == 0) {
                    name = "NaN"
                }

                var label: String = rate.label
                if (label.length == 0) {
                    label = "NaN"
                }

                val title: String = name + " - " + label
                val unit: String = rate.unit
                val value: Double = rate.value
                // Pattern 0.## with FLOOR keeps at most two decimals and drops trailing zeros:
                // 3.789 becomes 3.78, and 2.0 becomes 2.
                val format = DecimalFormat("0.##")
                format.roundingMode = RoundingMode.FLOOR
                val formatted: String = format.format(value)
                list.add(RateRow(title, unit, formatted))
            }

            val rows = list.toImmutableList()
            do {
                current = mutableStatus.value
            } while (!mutableStatus.compareAndSet(current, Success2(rows)))
        }
    }
}
