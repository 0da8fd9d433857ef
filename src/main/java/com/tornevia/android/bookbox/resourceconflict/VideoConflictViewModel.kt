/*
 * Drives a screen that shows a new video next to existing conflicting videos and lets the user
 * follow the new one. An Initial event loads the conflict data once into private state and
 * publishes mapped UI items through uiState. FollowNewItem calls the follow use case on the IO
 * dispatcher, stores the returned id and mark, and may then run a callback. NewMark puts the mark
 * on whichever item matches the followed id. getLatestSuccessData lets the caller read back the
 * source id, the newest mark and the conflict marks.
 */
package com.tornevia.android.bookbox.resourceconflict

import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithDetails
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.resourceconflict.usecases.FollowConflictVideoUseCase
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

@HiltViewModel
class VideoConflictViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val getUserDataUseCase: GetUserDataUseCase,
    private val requestFollowUseCase: FollowConflictVideoUseCase
) : BaseViewModel() {

    /**
     * Only the first Initial event loads data; later ones are ignored, so they cannot overwrite
     * state already changed by a follow or a new mark.
     */
    private var isReady: Boolean = false

    var isRoute: Boolean = false

    private val _uiState = MutableStateFlow(ResourceConflictUiState())
    val uiState: StateFlow<ResourceConflictUiState> = _uiState.asStateFlow()

    private var conflictItems: List<VideoWithMark> = emptyList()
    private var checkedCollection: List<Long> = emptyList()
    private var newItem: VideoWithDetails? = null

    // 查询用户数据中是否设置了“记录下次不再提醒”
    private var showMarkDialogAfterFollow = true

    /**
     * Holds the source item id, which onInitial sets, and the new item's latest mark, which a
     * follow or a matching NewMark sets; it starts as 0 and null.
     */
    private var successData: Pair<Long, VideoMark?> = 0L to null
    /**
     * Built from the current state on every call, so the third list reflects marks changed by
     * onNewMark; conflict items without a mark are dropped.
     */
    fun getLatestSuccessData(): Triple<Long, VideoMark?, List<VideoMark>> {
        return Triple(first = successData.first,
            second = successData.second,
            third = conflictItems.mapNotNull { it.mark })
    }

    init {
        viewModelScope.launch {
            try {
                // Reads only the first emission of user data, so a later change to the setting
                // does not reach this instance. On failure the flag keeps its default of true and
                // the exception message is shown in a snackbar.
                getUserDataUseCase.invoke().first().let {
                    showMarkDialogAfterFollow = !it.hideMarkDialogAfterFollow
                }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(snackbarState = UiSnackbarState(e.message ?: ""))
                }
            }
        }
    }

    fun handleEvent(event: VideoConflictEvent) {
        when (event) {
            is VideoConflictEvent.Initial -> {
                onInitial(event.data)
            }
            is VideoConflictEvent.FollowNewItem -> {
                onFollowNewItem(event.callback)
            }
            is VideoConflictEvent.ShowSnackbar -> {
                _uiState.update {
                    it.copy(snackbarState = event.state)
                }
            }
            is VideoConflictEvent.NewMark -> {
                onNewMark(event.mark)
            }
        }
    }

    private fun onInitial(data: VideoConflictData) {
        if (isReady) return
        checkedCollection = data.collectionIds
        conflictItems = data.conflictItems
        newItem = data.newItem
        // 初始化成功数据，后面更新markId
        successData = successData.copy(first = data.sourceItemId)

        _uiState.update {
            it.copy(
                conflictItems = mapItems(conflictItems),
                newItem = mapNewItem(data.newItem)
            )
        }
        isReady = true
    }

    var currentVideoId = 0L
    private fun onFollowNewItem(callback: () -> Unit) {
        // Rejects the event while a follow is running, so only one request runs at a time.
        // actionLoading is set before the coroutine launches, so a second call that arrives before
        // it starts is also rejected.
        if(_uiState.value.actionLoading) return
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    requestFollowUseCase.invoke(
                        videoId = 0L,
                        newItem = newItem,
                        collectionId = checkedCollection
                    )
                }.let { (resId, mark) ->
                    currentVideoId = resId
                    // The returned id replaces the new item's video id. mapNewItem shows the fixed
                    // source name once this id is positive, and onNewMark matches items by this
                    // same id.
                    newItem = newItem!!.copy(
                        video = newItem!!.video.copy(id = resId),
                        mark = mark
                    )
                    successData = successData.copy(second = mark)
                    _uiState.update {
                        it.copy(
                            newItem = mapNewItem(newItem),
                            actionLoading = false
                        )
                    }
                    // The short pause comes after the updated state is published and before the
                    // callback. The callback is skipped when the user chose to hide the mark
                    // dialog after following.
                    delay(200)
                    if (showMarkDialogAfterFollow) callback()
                }
            } catch (e: Exception) {
                // On failure only the loading flag is cleared and the message is shown; newItem
                // and successData keep their previous values.
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(e.message ?: "")
                    )
                }
            }
        }
    }

    private fun onNewMark(mark: VideoMark?) {
        // Every conflict item whose video id equals currentVideoId gets the mark. The mark may be
        // null, which clears the marked flag in the mapped item.
        conflictItems = conflictItems.map { item ->
            if (item.video.id == currentVideoId) {
                item.copy(mark = mark)
            } else item
        }
        // successData changes only when the new item itself was marked, so marks on conflict items
        // reach callers only through the third list of getLatestSuccessData.
        if (newItem?.video?.id == currentVideoId) {
            newItem = newItem!!.copy(mark = mark)
            successData = successData.copy(second = mark)
        }
        _uiState.update {
            it.copy(
                conflictItems = mapItems(conflictItems),
                newItem = mapNewItem(newItem)
            )
        }
    }

    private fun mapItems(items: List<VideoWithMark>): List<UiResourceConflictItem> {
        // Ids are 1-based positions; for example, three conflict items get ids 1, 2 and 3. A
        // missing mark gives an empty description and a rating of 0.
        return items.mapIndexed { index, item ->
            UiResourceConflictItem(
                id = index + 1,
                lejiId = item.video.id,
                avatar = item.video.avatar,
                title = item.video.title,
                caption = item.video.fullCaption,
                sourceName = "乐记",
                marked = item.mark != null,
                markedDesc = item.mark?.statusAndTime ?: "",
                markedRating = item.mark?.validRating ?: 0f
            )
        }
    }

    private fun mapNewItem(input: VideoWithDetails?): UiResourceConflictItem? {
        return input?.run {
            UiResourceConflictItem(
                id = conflictItems.size + 1,
                lejiId = video.id,
                avatar = video.avatar,
                title = video.title,
                caption = video.fullCaption,
                sourceName = if (video.id > 0) "乐记" else video.sourceName,
                marked = mark != null,
                markedDesc = mark?.statusAndTime ?: "",
                markedRating = mark?.validRating ?: 0f
            )
        }
    }
}
