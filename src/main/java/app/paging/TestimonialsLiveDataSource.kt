/*
 * Paging 3 source that loads testimonials by passing a page number, starting at 1, to the supplied
 * suspend function.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.model.Testimonial
import kotlin.reflect.KSuspendFunction1

class TestimonialsLiveDataSource(val invoke: KSuspendFunction1<Int, List<Testimonial.Data>>) :
    PagingSource<Int, Testimonial.Data>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Testimonial.Data> {
        val page = params.key ?: 1
        try {
            val responseData =
                invoke(page)
            val message = "load responseData: $responseData"

            // An empty page has no next key, which ends paging forward.
            val nextKey = if (responseData.isNotEmpty()) page + 1 else null
            // Page 1 has no previous key; page 3 gets 2.
            val prevKey = if (page == 1) null else page - 1

            return LoadResult.Page(
                responseData,
                prevKey,
                nextKey
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception from invoke is returned as LoadResult.Error instead of being thrown.
            return LoadResult.Error(e)
        }
    }

    /**
     * A refresh starts over from the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, Testimonial.Data>): Int? = null
}
