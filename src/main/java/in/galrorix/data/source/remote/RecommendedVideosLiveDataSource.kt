/*
 * Supplies Paging 3 with pages of recommended video embeds by calling the given loader with a page
 * number, starting from page 1 when no key is provided.
 */
package `in`.galrorix.data.source.remote

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.model.RecommendedVideos
import kotlin.reflect.KFunction
import app.utils.logException
import app.utils.showLog

class RecommendedVideosLiveDataSource(
    val source: KFunction<List<RecommendedVideos.VideoEmbed>>
) : PagingSource<Int, RecommendedVideos.VideoEmbed>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RecommendedVideos.VideoEmbed> {
        val page = params.key ?: 1
        return try {
            // The source is a reference to a suspending loader taking the page number
            val responseData = (source as suspend (Int) -> List<RecommendedVideos.VideoEmbed>)(page)
            "load responseData: $responseData".showLog()
            // Page 1 has no previous key, and an empty result sets no next key, which ends
            // appending; a non-empty page 3 gives keys 2 and 4.
            LoadResult.Page(
                responseData,
                if (page == 1) null else page - 1,
                if (responseData.isNotEmpty()) page + 1 else null
            )
        } catch (e: Exception) {
            // Any exception from the cast or the loader is logged and returned as
            // LoadResult.Error, so the paging library reports it instead of the call throwing.
            logException(throwable = e)
            LoadResult.Error(e)
        }
    }

    /**
     * A refresh starts over from the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, RecommendedVideos.VideoEmbed>): Int? = null
}
