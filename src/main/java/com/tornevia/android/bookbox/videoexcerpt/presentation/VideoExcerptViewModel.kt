/*
 * Loads one video and one excerpt for display, and deletes the excerpt on request. The screen
 * sends ExcerptEvent values to handleEvent. Initial checks the ids and starts a load, which fills
 * listState with the video's avatar, title, caption and mapped excerpt, or sets a NOT_FOUND or
 * FAILURE state. Load and delete outcomes reach actionState as one-shot Events. video and
 * videoExcerpt are set only after a successful load, so callers should check dataIsReady before
 * reading them.
 */
package com.tornevia.android.bookbox.videoexcerpt.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.domain.NotFoundException
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithDetails
import com.tornevia.android.bookbox.common.domain.usecases.GetVideo
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiDetailState
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoExcerptMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.videoexcerpt.usecases.DeleteVideoExcerpt
import com.tornevia.android.bookbox.videoexcerpt.usecases.GetVideoExcerpt
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoExcerptViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val getExcerpt: GetVideoExcerpt,
    private val getVideo: GetVideo,
    private val deleteExcerpt: DeleteVideoExcerpt,
    private val uiExcerptMapper: UiVideoExcerptMapper
) : ViewModel() {

    /**
     * Each update copies the current value, so fields that a step does not touch keep their
     * previous contents.
     */
    private val _listState = MutableLiveData(ViewState())
    val listState: LiveData<ViewState> get() = _listState

    /**
     * Blocks a second delete while one is running; it is read and written only on the paths below,
     * which run on viewModelScope's main dispatcher.
     */
    private var actionLoading = false
    private val _actionState = MutableLiveData(ActionState())
    val actionState: LiveData<ActionState> get() = _actionState

    /**
     * A value of 0 means no ids yet; onInitial rejects ids of 0 or less, so the first valid
     * Initial always differs from it and starts a load.
     */
    private var videoId = 0L
    private var excerptId = 0L
    lateinit var video: VideoWithDetails
    lateinit var videoExcerpt: VideoExcerpt

    fun handleEvent(event: ExcerptEvent) {
        when (event) {
            is ExcerptEvent.Initial -> onInitial(event.videoId, event.excerptId)
            is ExcerptEvent.Delete -> onDelete()
            is ExcerptEvent.RefreshCachedExcerpt -> onRefreshCachedExcerpt()
        }
    }

    /**
     * Becomes true once onNewResponse stores an excerpt; video is assigned in the same step just
     * before it.
     */
    fun dataIsReady() = ::videoExcerpt.isInitialized

    /**
     * Puts the title inside 《》, then the episode, review and time, with blank lines between them;
     * returns "" while no mapped excerpt is present.
     */
    fun getExpertFullContent(): String {
        val excerpt = listState.value!!.excerpt
        val title = listState.value!!.title
        return if (excerpt != null) {
            "《$title》\n\n${excerpt.episode}\n\n${excerpt.review} \n\n${excerpt.time}"
        } else ""
    }

    private fun onInitial(videoId: Long, excerptId: Long) {
        // If either id is zero or negative, the state becomes NOT_FOUND, an error Event is posted
        // and nothing loads; for example, Initial(5, 0) stops here.
        if (videoId <= 0L || excerptId <= 0L){
            _listState.value = _listState.value!!.copy(state = UiDetailState.NOT_FOUND)
            _actionState.value = _actionState.value!!.copy(error = Event(Throwable("无效的影片ID")))
            return
        }
        // A repeated Initial with the same videoId skips the reload; excerptId is recorded only
        // together with a new videoId.
        if (this.videoId != videoId) {
            this.videoId = videoId
            this.excerptId = excerptId
            onRequestVideo()
        }
    }

    private fun onRequestVideo() {
        viewModelScope.launch {
            try {
                // Both lookups run one after the other. If either returns null, the state becomes
                // NOT_FOUND and any earlier video and videoExcerpt stay as they were.
                val video = getVideo(this@VideoExcerptViewModel.videoId)
                val excerpt = getExcerpt(excerptId)
                if (video != null && excerpt != null) onNewResponse(video, excerpt)
                else _listState.value = _listState.value!!.copy(state = UiDetailState.NOT_FOUND)
            } catch (e: Exception) {
                // A NotFoundException maps to NOT_FOUND and any other exception maps to FAILURE;
                // in both cases the exception is also posted as an error Event.
                _listState.value = _listState.value!!.copy(
                    state =
                    if (e is NotFoundException) UiDetailState.NOT_FOUND else
                        UiDetailState.FAILURE
                )
                _actionState.value = _actionState.value!!.copy(error = Event(e))
            }
        }
    }

    private fun onNewResponse(video: VideoWithDetails, excerpt: VideoExcerpt) {
        this.video = video
        this.videoExcerpt = excerpt
        _listState.value = _listState.value!!.copy(
            avatar = video.video.avatar,
            title = video.video.title,
            caption = video.video.caption,
            excerpt = uiExcerptMapper.mapToView(excerpt),
            state = UiDetailState.SUCCESS
        )
    }

    private fun onDelete() {
        // Ignored while a delete is in flight, or before any excerpt has loaded.
        if (actionLoading || !::videoExcerpt.isInitialized) return
        actionLoading = true
        _actionState.value = _actionState.value!!.copy(loading = true)
        viewModelScope.launch {
            try {
                // The deletion runs on the io dispatcher; the state updates after it resume in the
                // launching context.
                withContext(dispatchersProvider.io()) {
                    deleteExcerpt(excerptId)
                }
                // The flag is cleared on both success and failure, so another delete can be
                // attempted afterwards.
                actionLoading = false
                _actionState.value = _actionState.value!!
                    .copy(loading = false, success = Event(ActionState.Success.DELETE))
            } catch (e: Exception) {
                actionLoading = false
                _actionState.value = _actionState.value!!
                    .copy(loading = false, error = Event(e))
            }
        }
    }

    /**
     * Reloads both the video and the excerpt with the stored ids, bypassing onInitial's same-id
     * check.
     */
    private fun onRefreshCachedExcerpt() {
        onRequestVideo()
    }
}
