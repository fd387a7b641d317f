package `in`.galrorix.ui.fragments

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.map
import app.api.model.ProjectGallery
import app.api.model.RecommendedVideos
import app.repository.RecommendedVideosDataSourceProvider
import app.ui.fragments.RecommendedVideosFragment
import app.viewmodel.ListingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Videos are paged 15 at a time without placeholders and cached in the view model's scope.
 * collectLatest cancels the pending submitData whenever a newer PagingData arrives.
 */
suspend fun setupViewModel(scope: CoroutineScope, adapter: ListingViewModel, rootView: RecommendedVideosFragment) {
    Pager(
        config = PagingConfig(pageSize = 15, enablePlaceholders = false),
        initialKey = null,
        pagingSourceFactory = RecommendedVideosDataSourceProvider(adapter.repository) as () -> PagingSource<Int, RecommendedVideos.VideoEmbed>
    ).flow.cachedIn(adapter.viewModelScope).collectLatest { pagingData ->
        // Each video the grid shows is kept, in order, in the fragment's items, the list the
        // slideshow opens at the tapped position; new paging data starts the list over.
        rootView.items.clear()
        rootView.adapter.submitData(pagingData.map { video ->
            "setupViewModel: $video"
            rootView.items.add(ProjectGallery("", "video", "", video.youtubeLink))
            video
        })
    }
}
