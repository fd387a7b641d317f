/*
 * Adapts a Flow of Unit into a Flow of PagingData of Answer. Every upstream value becomes one
 * empty PagingData, so collectors get a blank list each time the upstream fires. The flow
 * completes when the upstream does.
 */
package app.viewmodel

import androidx.paging.PagingData
import app.api.model.Answer
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PagingDataFlow (
    private val upstream: Flow<Unit> ) : Flow<PagingData<Answer>> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<PagingData<Answer>>) {
        // The collection is delegated, so any exception or cancellation from the upstream reaches
        // the caller unchanged.
        upstream.collect(PagingDataCollector(collector, this))
    }

    // Emits an empty PagingData for every value of the upstream flow.
    class PagingDataCollector(
        private val collector: FlowCollector<PagingData<Answer>>,
        flow: PagingDataFlow
    ): FlowCollector<Unit> {

        override suspend fun emit(value: Unit) {
            collector.emit(
                PagingData.empty()
            )
        }
    }

}
