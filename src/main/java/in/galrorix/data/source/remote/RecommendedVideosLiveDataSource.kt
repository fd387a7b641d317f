package `in`.galrorix.data.source.remote

import app.api.model.RecommendedVideos
import kotlin.reflect.KFunction
import y.v.u1
import app.utils.logException

class RecommendedVideosLiveDataSource(
    val source: KFunction<List<RecommendedVideos.VideoEmbed>>
) : u1<Int, RecommendedVideos.VideoEmbed>() {

    override suspend fun d(params: a<Int>): b<Int, RecommendedVideos.VideoEmbed> {
        // A null key means the first page, 1.
        val page = params.a() ?: 1
        return try {
            // The source is a reference to a suspending loader taking the page number
            val responseData = (source as suspend (Int) -> List<RecommendedVideos.VideoEmbed>)(page)
            logDebug {
                "load responseData: $responseData"
            }
            // Page 1 has no previous key, and an empty result ends paging. For example, a
            // non-empty page 3 gives keys 2 and 4.
            b.b_2(
                responseData,
                if (page == 1) null else page - 1,
                if (responseData.isNotEmpty()) page + 1 else null
            )
        } catch (e: Exception) {
            logException(throwable = e)
            // Failures become an error result instead of propagating.
            b.a(e)
        }
    }
}
