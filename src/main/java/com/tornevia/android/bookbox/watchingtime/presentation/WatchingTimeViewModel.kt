/*
 * Drives a screen that lists the watching-time records of one video, and publishes a list state
 * and an action state as LiveData. Events enter through handleEvent. The initial event stores the
 * id and loads the video, from local storage or else by a detail request, along with its records.
 * Later delete and new-record events edit the record list held in memory. Each successful change
 * goes through onNewResponse, which maps the stored video and records into the list state. While a
 * load or a delete is running, a new request of the same kind is dropped.
 */
package com.tornevia.android.bookbox.watchingtime.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.domain.NotFoundException
import com.tornevia.android.bookbox.common.domain.model.WatchingTime
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithDetails
import com.tornevia.android.bookbox.common.domain.usecases.GetVideo
import com.tornevia.android.bookbox.common.domain.usecases.RequestVideoSimpleDetail
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiDetailState
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiWatchingTimeMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.watchingtime.usecases.DeleteWatchingTime
import com.tornevia.android.bookbox.watchingtime.usecases.GetWatchingTimeList

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class WatchingTimeViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val requestVideoSimpleDetail: RequestVideoSimpleDetail,
    private val getVideo: GetVideo,
    private val getRecordList: GetWatchingTimeList,
    private val deleteRecord: DeleteWatchingTime,
    private val uiMapper: UiWatchingTimeMapper,
) : ViewModel() {

    /**
     * Guards deletes only and is reset on both success and failure, so a failed delete does not
     * block later ones.
     */
    private var actionLoading = false
    private var listLoading = false

    /**
     * Zero means no video has been chosen yet; onInitial compares against it so that a repeated id
     * does not trigger a reload.
     */
    private var videoId: Long = 0L
    private var videoWithDetails: VideoWithDetails? = null

    private val _listState = MutableLiveData<WatchingTimeListState>()
    private val _actionState = MutableLiveData<WatchingTimeActionState>()
    val listState: LiveData<WatchingTimeListState>
        get() = _listState

    val actionState: LiveData<WatchingTimeActionState>
        get() = _actionState

    /**
     * Never mutated in place: each edit builds a new list and assigns it here.
     */
    private var readingTimeItems = listOf<WatchingTime>()

    /**
     * Both values must be seeded here, because every later update copies the current value through
     * !! and would throw on null.
     */
    init {
        _listState.value = WatchingTimeListState()
        _actionState.value = WatchingTimeActionState()
    }

    fun handleEvent(event: WatchingTimeEvent) {
        when (event) {
            is WatchingTimeEvent.Initial -> onInitial(event.id)
            is WatchingTimeEvent.Retry -> onRetry()
            is WatchingTimeEvent.DeleteRecord -> onDeleteRecord(event.id)
            is WatchingTimeEvent.NewRecord -> onNewRecord(event.data)
        }
    }

    private fun onInitial(id: Long) {
        when {
            // An id of zero or less gives NOT_FOUND with empty data plus an error event, and
            // leaves videoId and any loaded data untouched.
            id <= 0 -> {
                _listState.value = _listState.value!!.copy(
                    state = UiDetailState.NOT_FOUND,
                    data = listOf(),
                )
                _actionState.value = _actionState.value!!.copy(
                    loading = false,
                    event = Event(Throwable("无效的图书ID"))
                )
            }
            videoId != id -> {
                videoId = id
                onRequestVideo()
            }
        }
    }

    private fun onRetry() {
        onRequestVideo()
    }

    private fun onDeleteRecord(id: Long) {
        // A second delete tapped while one is in flight is ignored silently, with no event.
        if (actionLoading) return
        actionLoading = true
        _actionState.value = _actionState.value!!.copy(
            loading = true,
        )
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    deleteRecord(id)
                }
                actionLoading = false
                _actionState.value = _actionState.value!!.copy(
                    loading = false,
                )
                // Removes every record with a matching id from a copy. If none matches, the list
                // stays the same but is still re-mapped.
                readingTimeItems.toMutableList().apply {
                    removeIf { it.id == id }
                }.also {
                    readingTimeItems = it
                }

                onNewResponse()
            } catch (e: Exception) {
                actionLoading = false
                _actionState.value = _actionState.value!!.copy(
                    loading = false,
                    event = Event(e)
                )
            }
        }
    }

    private fun onRequestVideo() {
        // Retry and Initial share this guard, so a retry during a running load is dropped.
        if (listLoading) return
        listLoading = true
        _listState.value = _listState.value!!.copy(
            state = UiDetailState.LOADING,
        )
        viewModelScope.launch {
            try {
                // Runs on the launch dispatcher, while only the record query and the remote
                // request are moved to io.
                val localResponse = getVideo(videoId)
                if (localResponse != null) {
                    videoWithDetails = localResponse
                    withContext(dispatchersProvider.io()) {
                        readingTimeItems = getRecordList(videoId)
                    }
                } else {
                    // Not stored locally: fetch the video details first
                    withContext(dispatchersProvider.io()) {
                        // If this request fails, the records are not fetched. A NotFoundException
                        // yields NOT_FOUND and any other exception yields FAILURE.
                        videoWithDetails = requestVideoSimpleDetail(videoId)
                        readingTimeItems = getRecordList(videoId)
                    }
                }
                listLoading = false
                onNewResponse()
            } catch (e: Exception) {
                listLoading = false
                _listState.value = _listState.value!!.copy(
                    state = if (e is NotFoundException) UiDetailState.NOT_FOUND
                    else UiDetailState.FAILURE,
                )
                _actionState.value = _actionState.value!!.copy(
                    loading = false,
                    event = Event(e)
                )
            }
        }
    }

    private fun onNewResponse() {
        // Before any video has loaded, this returns without touching the state. A record added
        // meanwhile is still kept and appears on the next mapping.
        val video = videoWithDetails ?: return
        uiMapper.mapToView(video.video, readingTimeItems).also { readingTimes ->
            _listState.value = _listState.value!!.copy(
                state = UiDetailState.SUCCESS,
                data = readingTimes
            )
        }
    }

    private fun onNewRecord(record: WatchingTime) {
        // Appends to the end without any duplicate-id check, so the same record sent twice appears
        // twice.
        readingTimeItems.toMutableList().apply {
            add(record)
        }.also {
            readingTimeItems = it
        }
        onNewResponse()
    }
}
