/*
 * Contract for a paged source that exposes its data and load state as LiveData, with load, save
 * and refresh by page.
 */
package service.contracts;

import androidx.lifecycle.LiveData;

import app.api.model.ApiResponse2;

public interface DataSource {
    <T> LiveData<T> getData();

    LiveData<ApiResponse2> getState();

    void load(String nextPage);

    void refresh();

    void save(String nextPage);
}
