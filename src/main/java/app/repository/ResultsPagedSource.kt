/*
 * Adapts a ProfileRepository3 to the DataSource contract. Both load and save start fetchProfile
 * with the given string, getData and getState expose the repository's LiveData, and refresh
 * cancels the running job if there is one.
 */
package app.repository

import androidx.lifecycle.LiveData
import app.api.model.ApiResponse2
import app.paging.ProfileRepository3
import service.contracts.DataSource

class ResultsPagedSource: DataSource {

    private var repository: ProfileRepository3 = ProfileRepository3()

    override fun <T> getData(): LiveData<T>? {
        return repository.profile as LiveData<T>
    }

    override fun load(key: String?) {
        // A null key throws NullPointerException here instead of reaching the repository.
        repository.fetchProfile(key!!)
    }

    override fun save(data: String?) {
        repository.fetchProfile(data!!)
    }

    override fun getState(): LiveData<ApiResponse2?>? {
        return repository.networkState
    }

    override fun refresh() {
        repository.job?.let {
            it.cancel()
        }
    }
}
