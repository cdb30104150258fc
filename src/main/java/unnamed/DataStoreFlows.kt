package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * The preference store's data flows as the merged lambdas wrap them (ConfigLambda kind 24, MultiFunctionDispatcher
 * kinds 5 and 6, MultiTransformFunction kind 1). The mapping each one applied to the stored preferences is not in
 * the first commit: each hands on what the store emits.
 */

class DataFlowWrapper(val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect(collector)
}

class SettingsDataFlow(val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect(collector)
}
