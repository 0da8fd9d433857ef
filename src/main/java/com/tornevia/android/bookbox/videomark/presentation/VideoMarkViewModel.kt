/*
 * Keeps an editable copy of one video mark for a mark-editing screen, changing it as UI events
 * arrive and then saving or removing it on request. handleEvent routes each event to a handler.
 * Initial must arrive first, because the edit handlers copy the lateinit videoMark and would throw
 * before it is set. Submit and DeleteMark run their use case on the IO dispatcher and report
 * loading, success or failure through state.
 */
package com.tornevia.android.bookbox.videomark.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowVideo
import com.tornevia.android.bookbox.common.domain.usecases.UpdateVideoMark
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class VideoMarkViewModel @Inject internal constructor(
    private val updateMark: UpdateVideoMark,
    private val followVideo: RequestFollowVideo,
    private val dispatchersProvider: DispatchersProvider,
) : ViewModel() {

    /**
     * The working copy. onInitial sets it once, and each edit then replaces it through copy().
     * Nothing is stored until Submit.
     */
    private lateinit var videoMark: VideoMark
    /**
     * onSubmit and onDeleteMark share this guard, so only one request runs at a time. It is
     * cleared on both success and failure.
     */
    private var isLoading = false

    /**
     * The state starts with a default view state, so the !! reads below cannot meet null.
     */
    private val _state = MutableLiveData(VideoMarkViewState())
    val state: LiveData<VideoMarkViewState> = _state

    fun handleEvent(event: VideoMarkEvent) {
        when (event) {
            is VideoMarkEvent.Initial -> onInitial(event.mark)
            is VideoMarkEvent.SaveProgress -> onSaveProgress(event.progressCustom, event.progressPercent)
            is VideoMarkEvent.Save -> onSave(event.status, event.rating, event.review, event.progressCustom, event.progressPercent)
            is VideoMarkEvent.Submit -> onSubmit()
            is VideoMarkEvent.DeleteMark -> onDeleteMark()
            is VideoMarkEvent.SelectedEpisode -> onSelectedEpisode(event.selectedEpisode, event.totalEpisode, event.percent)
        }
    }

    /**
     * Returns 0 before Initial instead of throwing on the unset lateinit field.
     */
    fun getTotalEpisode() : Int {
        if (!::videoMark.isInitialized) return 0
        return videoMark.progressEpisodes
    }

    /**
     * Returns an empty string before Initial, and otherwise the last selected or saved
     * progressCustom.
     */
    fun getSelectedEpisode() : String {
        if (!::videoMark.isInitialized) return ""
        return videoMark.progressCustom
    }

    private fun onInitial(mark: VideoMark) {
        // Only the first mark is taken; later Initial events are ignored
        if (!::videoMark.isInitialized) {
            videoMark = mark
            onNewVideoMark()
        }
    }

    private fun onNewVideoMark() {
        // Copies the mark's status, rating, review and custom progress into oneShot and keeps the
        // other state fields.
        _state.value = _state.value!!.copy(
            oneShot = Event(OneShotData(videoMark.status, videoMark.rating, videoMark.review,
                videoMark.progressCustom, videoMark.progressCustomPercent)))
    }

    /**
     * Unlike onSave, this also records progressEpisodes, which getTotalEpisode returns.
     */
    private fun onSelectedEpisode(selectedEpisode: String, totalEpisode: Int, percent: Int) {
        videoMark = videoMark.copy(
            progressEpisodes = totalEpisode,
            progressCustom = selectedEpisode,
            progressCustomPercent = percent
        )
    }

    private fun onSave(status: Status, rating: Int, review: String, progressCustom: String, progressPercent: Int) {
        videoMark = videoMark.copy(status = status, rating = rating, review = review, progressCustom = progressCustom, progressCustomPercent = progressPercent)
    }

    private fun onSaveProgress(progressCustom: String, progressPercent: Int) {
        videoMark = videoMark.copy(progressCustom = progressCustom, progressCustomPercent = progressPercent)
    }

    private fun onSubmit() {
        // The flag is set before launch, so a second tap returns at once while a request is in
        // flight.
        if (isLoading) return
        isLoading = true
        _state.value = _state.value!!.copy(loading = true)
        viewModelScope.launch {
            try {
                // The update runs off the main thread. The state writes after it run back in
                // viewModelScope.
                withContext(dispatchersProvider.io()){
                    updateMark(videoMark)
                }
                isLoading = false
                _state.value = _state.value!!.copy(
                    loading = false,
                    success = true,
                )
            } catch (error: Exception) {
                // Any exception clears the flag and the loading state and stores the error in
                // failure. success is left unchanged.
                isLoading = false
                _state.value = _state.value!!.copy(
                    loading = false,
                    failure = Event(error),
                )
            }
        }
    }

    private fun onDeleteMark() {
        if (isLoading) return
        isLoading = true
        _state.value = _state.value!!.copy(loading = true)
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()){
                    // Deleting the mark is done by unfollowing the video with false, not by
                    // calling updateMark.
                    followVideo(videoMark.videoId, false)
                }
                isLoading = false
                _state.value = _state.value!!.copy(
                    loading = false,
                    success = true
                )
            } catch (error: Exception) {
                isLoading = false
                _state.value = _state.value!!.copy(
                    loading = false,
                    failure = Event(error),
                )
            }
        }
    }


}
