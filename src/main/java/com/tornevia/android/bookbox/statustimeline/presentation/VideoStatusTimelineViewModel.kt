/*
 * Drives a screen that lists the status timeline records of one video and handles deleting and
 * adding records. Each StatusTimelineEvent goes through handleEvent. Initial and Retry load the
 * video and its records. DeleteRecord and NewRecord change the cached record list. Every path ends
 * in onNewResponse, which maps the video and records into listState. Load status goes to
 * listState, while delete progress and one-shot errors go to actionState. Two busy flags stop a
 * second load or delete from starting while one is still running.
 */
package com.tornevia.android.bookbox.statustimeline.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.domain.NotFoundException
import com.tornevia.android.bookbox.common.domain.model.StatusTimeline
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithDetails
import com.tornevia.android.bookbox.common.domain.usecases.GetVideo
import com.tornevia.android.bookbox.common.domain.usecases.RequestVideoSimpleDetail
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiDetailState
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiStatusTimelineMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.statustimeline.usecases.DeleteVideoStatusTimeline
import com.tornevia.android.bookbox.statustimeline.usecases.GetVideoStatusTimelineList

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class VideoStatusTimelineViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val requestVideoSimpleDetail: RequestVideoSimpleDetail,
    private val getVideo: GetVideo,
    private val getRecords: GetVideoStatusTimelineList,
    private val deleteRecord: DeleteVideoStatusTimeline,
    private val uiMapper: UiStatusTimelineMapper
) : ViewModel() {
    /**
     * Set while a delete is running, so onDeleteRecord ignores further deletes until it finishes
     * or fails.
     */
    private var actionLoading  = false
    /**
     * Set while onRequestVideo is loading, so Initial or Retry events that arrive meanwhile start
     * no second load.
     */
    private var listLoading  = false
    /**
     * 0 means nothing has been requested yet. onInitial compares against it, so a repeated
     * Initial(5) while this is 5 does not reload.
     */
    private var videoId: Long = 0L
    /**
     * Stays null until a load succeeds, and onNewResponse publishes nothing while it is null.
     */
    private var videoWithDetails: VideoWithDetails? = null
    private val _listState = MutableLiveData<StatusTimelineListState>()
    private val _actionState = MutableLiveData<StatusTimelineActionState>()
    /**
     * Cached records that feed the mapper. They are replaced with a new list on delete or add,
     * never changed in place.
     */
    private var readingTimeItems = emptyList<StatusTimeline>()
    /**
     * Both states are seeded here, so the `value!!.copy` calls below always find a value.
     */
    init {
        _listState.value = StatusTimelineListState()
        _actionState.value = StatusTimelineActionState()
    }

    val listState: LiveData<StatusTimelineListState> get() = _listState
    val actionState: LiveData<StatusTimelineActionState> get() = _actionState

    fun handleEvent(event: StatusTimelineEvent) {
        when (event) {
            is StatusTimelineEvent.Initial -> onInitial(event.id)
            is StatusTimelineEvent.Retry -> onRetry()
            is StatusTimelineEvent.DeleteRecord -> onDeleteRecord(event.id)
            is StatusTimelineEvent.NewRecord -> onNewRecord(event.data)
        }
    }

    private fun onInitial(id: Long) {
        // A non-positive id sets NOT_FOUND with an empty list and sends a failure event, without
        // touching the repositories.
        if (id <= 0L) {
            _listState.value = _listState.value!!.copy(
                status = UiDetailState.NOT_FOUND,
                items = emptyList()
            )
            _actionState.value = _actionState.value!!.copy(
                actionFailure = Event(Throwable("无效的图书ID"))
            )
            return
        }
        if (videoId != id) {
            videoId = id
            onRequestVideo()
        }
    }

    /**
     * Reloads using the stored videoId. It does nothing if a load is already in progress.
     */
    private fun onRetry() {
        onRequestVideo()
    }

    private fun onDeleteRecord(id: Long) {
        if (actionLoading) return
        actionLoading = true
        _actionState.value = _actionState.value!!.copy(
            isLoading = true
        )
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()){
                    deleteRecord(id)
                }
                // The flag is cleared before the list is remapped, so a new delete can start as
                // soon as this one has succeeded.
                actionLoading = false
                _actionState.value = _actionState.value!!.copy(
                    isLoading = false
                )
                // The item is removed from the cache only after the delete call succeeded. If no
                // item has that id, the list is remapped unchanged.
                readingTimeItems = readingTimeItems.toMutableList().also {
                    it.removeIf { item-> item.id == id}
                }
                onNewResponse()
            } catch (e: Exception) {
                // On failure the cache is left as it was, and the error goes out as a one-shot
                // event.
                actionLoading = false
                _actionState.value = _actionState.value!!.copy(
                    isLoading = false,
                    actionFailure = Event(e)
                )
            }
        }
    }

    private fun onRequestVideo() {
        if (listLoading) return
        listLoading = true
        _listState.value = _listState.value!!.copy(
            status = UiDetailState.LOADING
        )
        viewModelScope.launch {
            try {
                // A non-null result from getVideo is used directly. Otherwise the details come
                // from requestVideoSimpleDetail. Both branches then load the records.
                val result = getVideo(videoId)
                if (result != null) {
                    videoWithDetails = result
                    withContext(dispatchersProvider.io()) {
                        readingTimeItems = getRecords(videoId)
                    }
                } else {
                    withContext(dispatchersProvider.io()) {
                        videoWithDetails = requestVideoSimpleDetail(videoId)
                        readingTimeItems = getRecords(videoId)
                    }
                }
                listLoading = false
                onNewResponse()
            } catch (e: Exception) {
                listLoading = false
                // NotFoundException maps to NOT_FOUND and any other exception to FAILURE. Both
                // also emit the exception as an action failure event.
                val isNotFound = e is NotFoundException
                _listState.value = _listState.value!!.copy(
                    status = if (isNotFound) UiDetailState.NOT_FOUND else UiDetailState.FAILURE
                )
                _actionState.value = _actionState.value!!.copy(
                    actionFailure = Event(e)
                )
            }
        }
    }

    private fun onNewResponse() {
        // Without loaded video details the list state keeps its current status and items.
        val bookWithDetails = videoWithDetails ?: return
        val items = uiMapper.mapToVideoView(bookWithDetails.video, readingTimeItems)
        _listState.value = _listState.value!!.copy(
            status = UiDetailState.SUCCESS,
            items = items
        )
    }

    /**
     * Appends the record to the end of the cache. It only becomes visible once video details have
     * been loaded.
     */
    private fun onNewRecord(record: StatusTimeline) {
        readingTimeItems = readingTimeItems.toMutableList().also { it.add(record)}
        onNewResponse()
    }
}
