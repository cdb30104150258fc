package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProfileFlowAdapter(
    private val flow: Flow<Any?>
) : Flow<Any?> {
    /**
     * Cold flow: each collect re-collects the source through ProfileCollector, and nothing is
     * cached.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(ProfileCollector(collector))
    }
}
