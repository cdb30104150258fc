/*
 * Turns each (current level, nobility list) pair into a NobilityInfoResult and forwards it
 * downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class NobilityInfoCollector(
    private val downstream: FlowCollector<NobilityInfoResult?>
) : FlowCollector<Pair<Any?, List<Any?>>> {
    override suspend fun emit(value: Pair<Any?, List<Any?>>) {
        // When the first element is null, current stays null instead of being mapped.
        val currentLevel = value.first?.let { MessageMapper.map(it) }
        val nobilityInfo = value.second.map { MessageMapper.map(it) }.let { WelcomeMessage.map(it) }
        val result = NobilityInfoResult(
            current = currentLevel,
            nobilityInfo = nobilityInfo
        )
        downstream.emit(result)
    }
}
