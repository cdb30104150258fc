/*
 * Maps each nullable epoch-millisecond timestamp to a Boolean for the downstream collector: true
 * when the timestamp is null or falls on a different calendar day than now.
 */
package unnamed

import java.util.Date
import org.apache.commons.lang3.time.DateUtils
import kotlinx.coroutines.flow.FlowCollector

class NotExpiredMapper(private val downstream: FlowCollector<Boolean>) : FlowCollector<Long?> {

    override suspend fun emit(value: Long?) {
        val isExpired = value?.let {
            val currentTime = System.currentTimeMillis()
            val date1 = Date(it)
            val date2 = Date(currentTime)
            // DateUtils.isSameDay compares year and day-of-year in the default time zone, so 23:59
            // yesterday against 00:01 today yields true.
            !DateUtils.isSameDay(date1, date2)
        } ?: true
        downstream.emit(isExpired)
    }
}
