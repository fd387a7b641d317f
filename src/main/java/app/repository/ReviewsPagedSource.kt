/*
 * Adapts an InstituteProfileViewModel2 to the DataSource contract. Both load and save call
 * loadProfile with the string, getData and getState expose its profile and resultState LiveData,
 * and refresh cancels the running job if there is one.
 */
package app.repository

import androidx.lifecycle.LiveData
import app.api.model.ApiResponse2
import app.paging.InstituteProfileViewModel2
import service.contracts.DataSource

class ReviewsPagedSource : DataSource {

    private var repository: InstituteProfileViewModel2 = InstituteProfileViewModel2()

    override fun <T> getData(): LiveData<T>? {
        // The cast is unchecked, so a wrong T only shows up when observed values are read.
        return repository.profile as LiveData<T>
    }

    override fun load(key: String?) {
        // A null key throws NullPointerException before loadProfile runs.
        repository.loadProfile(key!!)
    }

    override fun save(data: String?) {
        repository.loadProfile(data!!)
    }

    override fun getState(): LiveData<ApiResponse2?>? {
        return repository.resultState
    }

    override fun refresh() {
        repository.job?.let {
            it.cancel()
        }
    }
}
