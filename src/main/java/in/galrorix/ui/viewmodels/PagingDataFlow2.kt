/*
 * Turns a Unit flow into a flow of paged questions by wrapping each downstream collector, so that
 * every upstream signal is passed on as an empty page set.
 */
package `in`.galrorix.ui.viewmodels

import androidx.paging.PagingData
import app.api.model.Question
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits an empty PagingData for every value of the upstream flow
class PagingDataFlow2(private val flow: Flow<Unit>) : Flow<PagingData<Question>> {
    private class PagingDataCollector(
        private val collector: FlowCollector<PagingData<Question>>
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            collector.emit(androidx.paging.PagingData.empty())
        }
    }

    override suspend fun collect(collector: FlowCollector<PagingData<Question>>) {
        // Each collect call collects the upstream flow again, and its completion and exceptions
        // pass through unchanged.
        flow.collect(PagingDataCollector(collector))
    }
}
