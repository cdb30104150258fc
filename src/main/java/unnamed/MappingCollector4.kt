package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Maps each emitted value and forwards the result to the downstream collector.
class MappingCollector4(
    val collector: FlowCollector<ProgressEvent>
) : FlowCollector<DownloadStage> {
    /**
     * Each stage yields exactly one event, emitted in the same order and coroutine.
     */
    override suspend fun emit(value: DownloadStage) {
        val mapped: ProgressEvent = ProgressMapper.toProgress(value)
        collector.emit(mapped)
    }
}
