/*
 * Backs a dialog for creating, editing and deleting a user's mark on one video. Dialog events
 * enter through handleEvent, which routes them to private handlers that change private fields and
 * the _uiState flow; uiState merges that flow with the user's recent tags. Initial must come
 * first: it loads the stored mark and its tags, and Submit does nothing until that load has
 * started without failing. Submit writes the mark locally on the IO dispatcher and then fetches
 * the remote mark, while Delete calls the follow use case with false. The isLoading flag keeps
 * these actions from overlapping, and each failure shows a snackbar whose action retries it.
 */
package com.tornevia.android.bookbox.videomark

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RemoveRecentVideoTagUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowVideoUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestVideoMarkUseCase
import com.tornevia.android.bookbox.common.domain.usecases.UpdateVideoMarkUseCase
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.common.utils.toInstant
import com.tornevia.android.bookbox.common.utils.toLocalDate
import com.tornevia.android.bookbox.videomark.usecases.GetMarkAndTagsUseCase
import java.time.Instant
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Coroutines here change fields only after withContext returns, so those changes happen on
 * viewModelScope's dispatcher rather than on the IO dispatcher.
 */
@HiltViewModel
class VideoMarkViewModel @Inject constructor(
    getUserDataUseCase: GetUserDataUseCase,
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val removeRecentTagUseCase: RemoveRecentVideoTagUseCase,
    private val updateMarkUseCase: UpdateVideoMarkUseCase,
    private val getMarkAndTagsUseCase: GetMarkAndTagsUseCase,
    private val requestVideoMarkUseCase: RequestVideoMarkUseCase,
    private val requestFollowUseCase: RequestFollowVideoUseCase
) : BaseViewModel() {
    private var isLoading = false
    /**
     * Becomes true when onInitial starts and false again only if its load throws; onSubmit checks
     * it, but onDelete and onRetryRequest do not.
     */
    private var isReady = false
    //requesting the remote mark failed
    private var requestMarkFailed: Boolean = false

    private val _uiState = MutableStateFlow(VideoMarkViewUiState())
    /**
     * recentTags is always replaced by the user data's value, so any recentTags set on _uiState is
     * ignored. WhileSubscribed(5000) keeps both upstream flows running for five seconds after the
     * last collector stops.
     */
    val uiState: StateFlow<VideoMarkViewUiState> = combine(
        getUserDataUseCase(), _uiState
    ) { ud, state ->
        state.copy(
            recentTags = ud.recentVideoTags
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = VideoMarkViewUiState()
    )

    /**
     * Set by the first picked date and never reset, so from then on StatusChange keeps the picked
     * date instead of switching to today.
     */
    private var statusTimeIsChange = false
    //旧状态
    private var oldStatus: Status = Status.WANT_TO
    /**
     * The date StatusChange falls back to: today at first, then the loaded mark's date, then each
     * date the user picks.
     */
    private var oldStatusTime: LocalDate = LocalDate.now()

    //新状态
    var currentStatusTime: LocalDate = LocalDate.now()
    private var currentStatus: Status = Status.WANT_TO

    /**
     * A placeholder until onInitial runs; when no mark is stored only videoId is replaced, so a
     * first submit builds on these zero and empty defaults.
     */
    private var videoMark: VideoMark = VideoMark(
        0,
        0,
        Status.WANT_TO,
        Instant.now(),
        0,
        "",
        "",
        0,
        Instant.now(),
        false,
    )

    /**
     * A set, so a tag is checked at most once, and insertion-ordered, so the lists built from it
     * keep the order tags were added in.
     */
    private val checkedTags = mutableSetOf<String>()

    private fun onInitial(videoId: Long) {
        if (isReady) return
        // Set before the load starts, so a repeated Initial event never starts a second load
        // while one is running; a failed load clears it so the load can run again.
        isReady = true
        videoMark = videoMark.copy(videoId = videoId)
        viewModelScope.launch {
            try {
                // With no stored mark, mark is null and oldStatus and oldStatusTime keep their
                // defaults: WANT_TO and the date the view model was created.
                val (mark, tags) = getMarkAndTagsUseCase(videoId)
                mark?.let {
                    videoMark = it
                    oldStatus = it.status
                    oldStatusTime = it.statusTime.toLocalDate()
                }
                currentStatus = oldStatus
                currentStatusTime = oldStatusTime
                checkedTags.clear()
                checkedTags.addAll(tags)
                // The loaded tags fill both the checked and the full list, so every tag shown
                // right after loading starts checked.
                val checkedTagsList = checkedTags.toList()
                _uiState.update { state ->
                    state.copy(
                        showActionDelete = mark != null,
                        status = videoMark.status,
                        statusTime = getStatusTimeDesc(currentStatusTime),
                        rating = videoMark.validRating,
                        review = videoMark.review,
                        checkedTags = checkedTagsList,
                        allTags = checkedTagsList,
                        isPublic = videoMark.isPublic
                    )
                }
            } catch (e: Exception) {
                // Clears the guard so the snackbar's retry, or a new Initial event, can run the
                // load again.
                isReady = false
                _uiState.update { state ->
                    state.copy(
                        snackbarState = UiSnackbarState(
                            message = e.message ?: "",
                            actionLabel = "重试",
                            action = { onInitial(videoId) },
                            duration = UiSnackbarState.DisplayDuration.LENGTH_INDEFINITE
                        )
                    )
                }
            }
        }
    }

    /**
     * Caps checked tags at 10; once 10 are checked, new tags are dropped silently, while
     * unchecking still works.
     */
    private val canAddTag: Boolean get() = checkedTags.size < 10

    //选择标签
    private fun onCheckTag(value: String) {
        // Blank parts are dropped before trimming, so "a, ,b" yields "a" and " b", and the trim
        // below turns " b" into "b".
        val inputTags = value.split(",").filter { it.isNotBlank() }
        if (inputTags.isEmpty()) return
        val tempAllTags = _uiState.value.allTags.toMutableSet()
        for (tag in inputTags) {
            val trimmedTag = tag.trim()
            // Each tag toggles; with {a} checked, "a,b" leaves {b}, and "a,a" unchecks then
            // rechecks a, so nothing changes.
            if (checkedTags.contains(trimmedTag)) {
                checkedTags.remove(trimmedTag)
            } else {
                if (canAddTag) {
                    checkedTags.add(trimmedTag)
                    // Unchecked tags are never taken out of allTags, so they stay on screen and
                    // can be checked again.
                    tempAllTags.add(trimmedTag)
                }
            }
        }
        _uiState.update { state ->
            state.copy(
                checkedTags = checkedTags.toList(),
                allTags = tempAllTags.toList()
            )
        }
    }

    //点击提交按钮
    private fun onSubmit() {
        // isLoading is shared by submit, retry and delete, so only one of them runs at a time.
        // Every path that ends clears it in both the field and the UI state. Nothing is saved
        // until the stored mark has loaded, so the form's defaults never overwrite it.
        if (isLoading || !isReady) {
            return
        } else {
            isLoading = true
        }
        //change loading icon visible
        _uiState.update { state ->
            state.copy(actionLoading = true)
        }
        val currentAllTags = checkedTags.toList()
        // The float rating becomes an int scaled by ten, so 3.5 is stored as 35; toInt truncates,
        // so 3.47 becomes 34.
        val newMark = videoMark.copy(
            review = _uiState.value.review,
            rating = (_uiState.value.rating * 10).toInt(),
            status = _uiState.value.status,
            statusTime = currentStatusTime.toInstant(),
            isPublic = _uiState.value.isPublic
        )
        viewModelScope.launch {
            try{
                //1. update local mark
                if(!requestMarkFailed){
                    // Skipped when the previous remote fetch failed and nothing has been edited
                    // since, because that write already succeeded and only the fetch needs
                    // repeating.
                    withContext(ioDispatcher){
                        updateMarkUseCase(newMark, currentAllTags)
                    }
                }
                //2. request the mark from the remote side
                onRequestMark()
            }catch (e: Exception){
                //mark this submit end,the loading icon will gone
                isLoading = false
                // Reached only when the local write throws, since onRequestMark catches its own
                // errors; the retry action runs the whole submit again.
                _uiState.update { state ->
                    state.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(
                            message = e.message ?: "出了些问题(exception.msg is empty)",
                            actionLabel = "重试",
                            action = this@VideoMarkViewModel::onSubmit,
                            duration = UiSnackbarState.DisplayDuration.LENGTH_INDEFINITE
                        )
                    )
                }
            }
        }
    }

    //request remote video mark
    private suspend fun onRequestMark() {
        try{
            val remoteVideoMark = withContext(ioDispatcher){
                requestVideoMarkUseCase(videoMark.videoId)
            }
            // A successful fetch ends the submit or retry, so the next Submit writes again.
            requestMarkFailed = false
            isLoading = false
            _uiState.update { state->
                state.copy(
                    actionLoading = false,
                    success = true,
                    mark = remoteVideoMark
                )
            }
        }catch (e: Exception){
            // Records that the write before this fetch succeeded, so a later Submit with no edits
            // in between goes straight to the fetch.
            requestMarkFailed = true
            isLoading = false
            _uiState.update { state->
                state.copy(
                    actionLoading = false,
                    snackbarState = UiSnackbarState(
                        message = e.message ?: "出了些问题(exception.msg is empty)",
                        actionLabel = "重试",
                        action = this@VideoMarkViewModel::onRetryRequest,
                        duration = UiSnackbarState.DisplayDuration.LENGTH_INDEFINITE
                    )
                )
            }
        }
    }

    /**
     * Repeats only the remote fetch, not the local write; the snackbar after a failed fetch is its
     * only caller here.
     */
    private fun onRetryRequest() {
        if (isLoading) {
            return
        } else {
            isLoading = true
        }
        _uiState.update { state ->
            state.copy(actionLoading = true)
        }
        viewModelScope.launch {
            onRequestMark()
        }
    }

    /**
     * Calls the follow use case with false for the current videoId; success reports mark = null,
     * and the failure snackbar reruns the whole delete.
     */
    private fun onDelete() {
        if (isLoading) {
            return
        } else {
            isLoading = true
        }
        //change loading icon visible
        _uiState.update { state ->
            state.copy(actionLoading = true)
        }
        viewModelScope.launch {
            try{
                withContext(ioDispatcher){
                    requestFollowUseCase(videoMark.videoId, false)
                }
                isLoading = false
                _uiState.update { state->
                    state.copy(
                        actionLoading = false,
                        success = true,
                        mark = null,
                    )
                }
            }catch (e: Exception){
                isLoading = false
                _uiState.update { state ->
                    state.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(
                            message = e.message ?: "出了些问题(exception.msg is empty)",
                            actionLabel = "重试",
                            action = this@VideoMarkViewModel::onDelete,
                            duration = UiSnackbarState.DisplayDuration.LENGTH_INDEFINITE
                        )
                    )
                }
            }
        }
    }

    /**
     * Keeps the float as given; onSubmit scales it by ten only when building the mark.
     */
    private fun onRating(rating: Float) {
        _uiState.update { state ->
            state.copy(rating = rating)
        }
    }

    //删除最近使用的标签
    private fun removeRecentTag(tag: String) {
        // Nothing waits for the result; the removal shows only when the user data flow emits again
        // and uiState replaces recentTags.
        viewModelScope.launch {
            removeRecentTagUseCase(tag)
        }
    }

    private fun getStatusTimeDesc(statusTime: LocalDate): String {
        // LocalDate prints in ISO year-month-day form, so the label is this prefix followed by
        // that date.
        return "标记时间: $statusTime"
    }

    fun handleEvent(event: VideoMarkDialogEvent) {
        // Any edit means the next submit must write again.
        if (event !is VideoMarkDialogEvent.Submit && event !is VideoMarkDialogEvent.DismissSnackbar) requestMarkFailed = false
        when (event) {
            is VideoMarkDialogEvent.Initial -> onInitial(event.bookId)
            is VideoMarkDialogEvent.Submit -> onSubmit()
            is VideoMarkDialogEvent.Delete -> onDelete()
            is VideoMarkDialogEvent.RatingChange -> onRating(event.rating)
            is VideoMarkDialogEvent.ReviewChange -> {
                val text = event.text
                // Cuts reviews to 1000 characters, so a 1200-character paste keeps its first 1000.
                val review = if (text.length <= 1000) text else text.substring(0, 1000)
                _uiState.update { state -> state.copy(review = review) }
            }

            is VideoMarkDialogEvent.CheckTag -> onCheckTag(event.tag)
            is VideoMarkDialogEvent.RemoveRecentTag -> removeRecentTag(event.tag)
            is VideoMarkDialogEvent.ToggleEditRecentTagMode -> _uiState.update { state ->
                state.copy(isEditRecentTagMode = state.isEditRecentTagMode.not())
            }

            is VideoMarkDialogEvent.DismissSnackbar -> {
                _uiState.update { state -> state.copy(snackbarState = null) }
            }

            is VideoMarkDialogEvent.StatusChange -> {
                // If the new status differs from the loaded one and no date was picked, the date
                // becomes today; picking the loaded status again restores its date. Once a date
                // has been picked, every status keeps that date.
                currentStatusTime = if (event.value != oldStatus && !statusTimeIsChange) {
                    LocalDate.now()
                } else {
                    oldStatusTime
                }
                currentStatus = event.value
                _uiState.update { state ->
                    state.copy(
                        status = event.value,
                        statusTime = getStatusTimeDesc(currentStatusTime),
                    )
                }
            }

            is VideoMarkDialogEvent.StatusTimeChange -> {
                statusTimeIsChange = true
                // Replaces the fallback date too, so later status changes keep this date instead
                // of the loaded one.
                oldStatusTime = event.value
                currentStatusTime = event.value
                _uiState.update { state ->
                    state.copy(
                        statusTime = getStatusTimeDesc(currentStatusTime)
                    )
                }
            }

            is VideoMarkDialogEvent.PublicChange -> {
                _uiState.update { state -> state.copy(isPublic = event.value) }
            }
        }
    }
}
