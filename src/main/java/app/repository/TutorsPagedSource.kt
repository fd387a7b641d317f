/*
 * Adapts a TutorProfileLoader to the DataSource contract. Both load and save call loadProfile with
 * the string, getData and getState expose its profile and networkState LiveData, and refresh
 * cancels the running job if there is one.
 */
package app.repository

import androidx.lifecycle.LiveData
import app.api.model.ApiResponse2
import app.paging.TutorProfileLoader
import service.contracts.DataSource

class TutorsPagedSource  : DataSource {

    private var repository: TutorProfileLoader = TutorProfileLoader()

    override fun <T> getData(): LiveData<T>? {
        return repository?.profile as LiveData<T>
    }

    override fun load(key: String?) {
        // A null key throws NullPointerException before loadProfile runs.
        repository.loadProfile(key!!)
    }

    override fun save(data: String?) {
        repository.loadProfile(data!!)
    }

    override fun getState(): LiveData<ApiResponse2?>? {
        return repository?.networkState
    }

    override fun refresh() {
        repository.job?.let {
            it.cancel()
        }
    }
}
