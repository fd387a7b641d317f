/*
 * Supplies pages of TutorsWanted.Data to Paging 3, using 1-based page numbers as keys. load() asks
 * the injected loader for one page and turns the result into a Page, or an Error if it throws. An
 * empty page ends forward paging.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.model.SearchFilter
import app.api.model.TutorsWanted

class TutorsWantedDataSource(
    searchFilter: SearchFilter?,
    loader: suspend (nextPageKey: Int) -> MutableList<TutorsWanted.Data>
) : PagingSource<Int, TutorsWanted.Data>() {

    private val loader: suspend (nextPageKey: Int) -> MutableList<TutorsWanted.Data>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TutorsWanted.Data> {
        val keyMessage = "load paramsLey: ${params.key}"
        // A null key, as on the first load, means page 1.
        val paramsLey = params.key ?: 1
        return try {
            val responseData: List<TutorsWanted.Data> = loader(paramsLey)
            val responseMessage = "load responseData: $responseData"
            // Example: a key of 3 with ten items gives prevKey 2 and nextKey 4. Key 1 has no
            // previous page, and an empty list has no next page.
            val result = LoadResult.Page(
                responseData,
                prevKey = if (paramsLey == 1) null else paramsLey - 1,
                nextKey = if (responseData.isNotEmpty()) paramsLey + 1 else null
            )

            val prevKeyMessage = "load prevKey: ${result.prevKey}"
            val nextKeyMessage = "load nextKey: ${result.nextKey}"
            result
        } catch (e: Exception) {
            val errorMessage = "load: exception $e"
            LoadResult.Error(e)
        }
    }

    init {
        // Sets the loader property declared above from the constructor argument.
        this.loader = loader
    }

    /**
     * After an invalidation (pull to refresh) the list starts again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, TutorsWanted.Data>): Int? = null
}
