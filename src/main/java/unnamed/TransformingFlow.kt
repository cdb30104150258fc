package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that collects [upstream] through a collector built from [transform].
 */
class TransformingFlow<T, R>(
    val upstream: Flow<T>,
    val transform: ChatRepository) : Flow<R> {
    /**
     * Each collect call builds a fresh collector, so every collection applies transform on its
     * own.
     */
    override suspend fun collect(collector: FlowCollector<R>) {
        upstream.collect(TransformingCollector(collector, transform))
    }
}
