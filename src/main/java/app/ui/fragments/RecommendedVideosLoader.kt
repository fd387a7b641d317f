/*
 * Fetches recommended videos on the IO dispatcher with fixed arguments 10 and 1, then switches to
 * the main thread to fill the dashboard fragment's dates adapter. It also rebuilds the fragment's
 * dashboard item list as video gallery entries. An unsuccessful response leaves the adapter and
 * the list as they were.
 */
package app.ui.fragments

import app.api.model.ProjectGallery
import app.network.ApiClient
import `in`.galrorix.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecommendedVideosLoader(
    private val fragment: DashboardStudentFragment
) {

    suspend fun CoroutineScope.load() {
        withContext(Dispatchers.IO) {
            val response = ApiClient.createService()
                .getRecommendedVideos(
                    App.authToken,
                    10,
                    1
                )
            "loadRecommendedVideos: " + response + " "
            response.code()
            "loadRecommendedVideos: " + response.raw() + " "
            "loadRecommendedVideos: " + response.errorBody() + " "

            // The adapter and the fragment's list feed views, so they are only touched on the main
            // thread.
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    val responseData = response.body()
                    "loadRecommendedVideos => : " + responseData?.data + " "

                    fragment.datesAdapter?.submitList(responseData?.data)
                    fragment.datesAdapter?.notifyDataSetChanged()
                    
                    (response.body())?.data?.let { list ->
                        fragment.dashboardItems.clear()
                        // Each video becomes a gallery entry of type "video" that carries only its
                        // YouTube link; the other fields are empty strings.
                        list.forEach {
                            fragment.dashboardItems.add(ProjectGallery("", "video", "", it.youtubeLink))
                        }
                    }
                    
                    "loadRecommendedVideos Gallery => : " + fragment.dashboardItems + " "
                }
            }
        }
    }
}
