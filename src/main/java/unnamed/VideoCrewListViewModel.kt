/*
 * Exposes a video's crew list as a state flow that watches the video_crew_crossref table and maps
 * its rows into a load state.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class VideoCrewListViewModel(
    savedStateHandle: SavedStateHandle,
    videoApi: BookLoader,
): ViewModel() {

    val videoCrewList = run {
        // A missing video id becomes 0L, so the query runs for id 0 instead of failing.
        val videoId = savedStateHandle.get<Long>(
            "VideoCrewListDialog:VIDEO_ID"
        ) ?: 0L
        val crewRows = bo3.H(
            xd3.p(
                (videoApi.crewRepository as VideoCrewRepository).localSource.crewDao.db,
                false,
                arrayOf("video_crew_crossref"),
                RoomQueryCallable(15, videoId)
            )
        )
        val mapped = MappingFlow(crewRows, 14)
        // Collectors see LoadState.Loading until the first mapped result arrives.
        TransformingFlow(6, mapped).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            LoadState.Loading
        )
    }
}
