/*
 * Turns each TimestampValue into a KProfileEvent.Original built from its profile fields and emits
 * it downstream, one output per input.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class EventMappingCollector(
    val downstream: FlowCollector<KProfileEvent.Original>
) : FlowCollector<TimestampValue> {
    override suspend fun emit(value: TimestampValue) {
        val userId = value.profile.userId
        val ver = value.profile.ver
        val style = value.profile.name
        val id = value.profile.id
        val period = value.profile.period
        val timestampMs = value.profile.timestampMs

        // Arguments are positional: name goes second, before ver.
        val sourceEvent = KProfileEvent.Original(userId, style, ver, id, timestampMs, period)

        downstream.emit(sourceEvent)
    }
}
