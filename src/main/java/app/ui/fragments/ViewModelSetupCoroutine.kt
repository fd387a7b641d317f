/*
 * Builds a paged stream of testimonials and feeds every PagingData it emits into the fragment's
 * adapter. The pager loads 15 items per page without placeholders. Its stream is cached in the
 * view model's scope and collected with collectLatest, so a new emission cancels any submit still
 * running for the previous one. run suspends until that collection ends.
 */
package app.ui.fragments

import app.repository.TestimonialDataSourceProvider
import app.paging.TestimonialsLiveDataSource
import app.viewmodel.SettingsViewModel2
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.flow.collectLatest
import app.api.model.Testimonial

class ViewModelSetupCoroutine(
    private val repository: SettingsViewModel2,
    private val fragment: TestimonialsFragment
) {

    suspend fun run() {
        val pagingConfig = PagingConfig(
            pageSize = 15,
            enablePlaceholders = false
        )

        val pager = Pager(
            config = pagingConfig
        ) {
            // Paging calls this factory for each new generation, which needs a fresh source
            // instance; the cast throws if the provider returns another type.
            TestimonialDataSourceProvider(repository.repository).invoke() as TestimonialsLiveDataSource
        }

        // Caching in viewModelScope ties the loaded pages to the view model rather than to this
        // call.
        pager.flow.cachedIn(repository.viewModelScope)
            .collectLatest { value ->
                ViewModelStateCollector(fragment).collect(value)
            }
    }

    private class ViewModelStateCollector(
        private val fragment: TestimonialsFragment
    ) {

        private class ViewModelStateLogger {
            private var viewModelState: Testimonial.Data? = null

            fun log(state: Testimonial.Data?) {
                viewModelState = state
                val logMessage = "setupViewModel: $viewModelState"
            }
        }

        /**
         * A new logger is made per PagingData, so it only ever holds items from the current
         * generation.
         */
        suspend fun collect(value: PagingData<Testimonial.Data>) {
            val logger = ViewModelStateLogger()
            // The mapped result is discarded
            value.map { review ->
                logger.log(review)
            }

            // Submit data to adapter
            fragment.adapter.submitData(value)
        }
    }
}
