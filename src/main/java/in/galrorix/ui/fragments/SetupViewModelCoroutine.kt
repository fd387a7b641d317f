package `in`.galrorix.ui.fragments

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import `in`.galrorix.data.models.MediaItem
import `in`.galrorix.data.repositories.VideosPagingSourceFactory
import `in`.galrorix.ui.viewmodels.VideosViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Videos are paged 15 at a time without placeholders and cached in the view model's scope.
 * collectLatest cancels the pending submitData whenever a newer PagingData arrives.
 */
suspend fun setupViewModel(scope: CoroutineScope, adapter: VideosViewModel, rootView: VideosFragment) {
    Pager(
        config = PagingConfig(pageSize = 15, enablePlaceholders = false),
        initialKey = null,
        remoteMediator = null,
        pagingSourceFactory = VideosPagingSourceFactory(adapter.repository)
    ).flow.cachedIn(adapter.viewModelScope).collectLatest { pagingData ->
        pagingData.map { video ->
            "setupViewModel: $video"
            rootView.mediaItems.add(MediaItem("", "video", "", video.url))
        }
        rootView.adapter.submitData(pagingData)
    }
}
