/*
 * Backs a TV show detail screen built from TMDB data. handleEvent routes each UI event to a
 * private handler, and every handler publishes its result by copying the single state held in
 * _uiState. The Initial event must come first, because it stores the show id and collection ids
 * used by the detail request and by later inserts. Once the detail has loaded, a Parse on a season
 * either opens the mark dialog for a season already recorded, or inserts the season and then opens
 * a mark dialog or a conflict dialog. NewMark and FixConflict then rewrite the marked fields of
 * seasons in the list.
 */
package com.tornevia.android.bookbox.tmdbtv

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.model.tmdb.TmdbTv
import com.tornevia.android.bookbox.common.domain.model.tmdb.TmdbTvSeason
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.resourceconflict.VideoConflictData
import com.tornevia.android.bookbox.tmdbtv.usecases.RequestInsertVideoFromTmdbTvSeasonUseCase
import com.tornevia.android.bookbox.tmdbtv.usecases.RequestTmdbTvDetailUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

@HiltViewModel
class TmdbTvDetailViewModel @Inject constructor(
    userDataUseCase: GetUserDataUseCase,
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestDetailUseCase: RequestTmdbTvDetailUseCase,
    private val requestInsertUseCase: RequestInsertVideoFromTmdbTvSeasonUseCase,
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(TmdbTvDetailUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Makes Initial run only once, so repeated Initial events from the screen do not trigger new
     * detail requests.
     */
    private var isInitial = false
    /**
     * Season that the last Parse targeted; NewMark and getTargetVideoId read it, so it must be set
     * before the dialog opens.
     */
    private var currentUiItemId: Long = 0
    private var tmdbTvId: String = ""
    private var collectionId: List<Long> = listOf()
    private var tmdbTv: TmdbTv? = null
    /**
     * True while an insert is in flight; onParse refuses a second Parse until the coroutine resets
     * it on success or failure.
     */
    private var isParse = false
    /**
     * Public so the conflict dialog can read the source item, the new item and the conflicting
     * items from the last insert.
     */
    var videoConflictData = VideoConflictData()

    private var showMarkDialogAfterFollow = true

    init {
        viewModelScope.launch {
            try {
                // Only the first emitted user data is read; a failure is shown as a snackbar and
                // the default of true is kept.
                showMarkDialogAfterFollow =
                    !(userDataUseCase().first().hideMarkDialogAfterFollow)
            } catch (e: Exception) {
                _uiState.update { it.copy(snackbarState = UiSnackbarState(e.message ?: "")) }
            }
        }
    }

    fun handleEvent(event: TmdbTvDetailEvent) = when(event) {
        is TmdbTvDetailEvent.ShowSnackbar -> _uiState.update { it.copy(snackbarState = event.state) }
        is TmdbTvDetailEvent.Initial -> onInitial(event.tvId, event.collectionIds)
        is TmdbTvDetailEvent.NewMark -> onNewMark(event.value)
        is TmdbTvDetailEvent.Retry -> onRetry()
        is TmdbTvDetailEvent.Parse -> onParse(event.id, event.callback)
        is TmdbTvDetailEvent.FixConflict ->
            onFixConflict(event.uiItemId, event.newMark, event.conflictMark)
    }

    private fun onInitial(tvId: String, collectionIds: List<Long>) {
        // The guard flag is set before the request, so a failed first load is retried through
        // Retry, not through Initial.
        if (isInitial) return
        tmdbTvId = tvId
        collectionId = collectionIds
        isInitial = true
        onRequestDetail()
    }

    private fun onRetry() {
        onRequestDetail()
    }

    private fun onRequestDetail() {
        // Skips the request when the state already reports loading, which stops Retry from
        // starting a parallel fetch.
        if (_uiState.value.isLoading) return
        _uiState.update { it.copy(detailLoadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                val (tv, seasons) = withContext(ioDispatcher){
                    requestDetailUseCase(tmdbTvId)
                }
                // Stored for onParse and hasMarked, which both do nothing until a detail has
                // loaded.
                tmdbTv = tv
                _uiState.update { oldState ->
                    oldState.copy(
                        detailLoadingState = LoadingState.Success(),
                        tvAvatar = tv.posterPath,
                        tvTitle = tv.title,
                        tvCaption = tv.overview,
                        seasonNumber = "共${seasons.size}季",
                        seasons = seasons,
                    )
                }
            } catch (e: Exception) {
                // Seasons and titles from any earlier success stay in the state; only the loading
                // state changes to the error.
                _uiState.update { it.copy(detailLoadingState = LoadingState.fromError(e)) }
            }
        }
    }

    /**
     * Returns 0 when no season matches currentUiItemId or when that season has not been recorded
     * yet.
     */
    fun getTargetVideoId(): Long {
        val vid =
            _uiState.value.seasons.find { it.id == currentUiItemId }?.lejiId ?: return 0
        return vid
    }

    private fun onParse(itemId: Long, toDialog: (ActionDialog) -> Unit) {
        // Parse before the detail loads, or for an id not in the list, is ignored without
        // feedback.
        tmdbTv ?: return
        val season =
            _uiState.value.seasons.find { it.id == itemId } ?: return
        // 当前有任务未完成
        if (isParse) {
            _uiState.update { it.copy(snackbarState = UiSnackbarState("当前有任务(Parse)正在执行，请稍后")) }
            return
        }
        // Set before the recorded-season branch, so a mark made from that dialog goes to this
        // season.
        currentUiItemId = itemId
        // 已记录
        if (season.lejiId > 0) {
            toDialog(ActionDialog.MARK)
            return
        }
        // When TMDB has no season with this id, a season 1 is built from the show itself, with the
        // episode count taken from the show's season count.
        val targetSeason = tmdbTv!!.seasons.find { it.id == season.id } ?: TmdbTvSeason(
            id = 0,
            title = tmdbTv!!.title,
            overview = tmdbTv!!.overview,
            posterPath = tmdbTv!!.posterPath,
            releaseDate = tmdbTv!!.releaseDate,
            seasonNumber = 1,
            episodeCount = tmdbTv!!.seasonCount,
        )
        // 开始解析
        isParse = true
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            var dialog: ActionDialog? = null
            try {
                val result = withContext(ioDispatcher) {
                    requestInsertUseCase(tmdbTv!!, targetSeason, collectionId)
                }
                // Reset before the result is handled, so another Parse may start as soon as the
                // insert returns.
                isParse = false
                // Replaced on every insert, even one with no conflicts, so it always describes the
                // latest Parse.
                videoConflictData = VideoConflictData(
                    sourceItemId = itemId,
                    newItem = result.newItem,
                    conflictItems = result.conflictItems,
                    collectionIds = collectionId,
                )
                val hasInsert = result.insertItem != null
                val hasConflicts = result.conflictItems.isNotEmpty()
                // A successful insert takes priority: conflicts returned with it are kept in
                // videoConflictData but do not open the conflict dialog.
                if (hasInsert) {
                    val videoId = result.insertItem!!.video.id
                    // The new video id is copied into the season first, so hasMarked picks the
                    // recorded source label from lejiId.
                    val newState = hasMarked(season.copy(lejiId = videoId), result.insertItem.mark)
                    _uiState.update { it.copy(seasons = newState) }
                    dialog = ActionDialog.MARK
                }
                else if (hasConflicts) dialog = ActionDialog.CONFLICT
                // Loading is cleared before the callback, so the dialog does not open over the
                // progress indicator.
                _uiState.update { it.copy(actionLoading = false) }
                dialog?.let {
                    toDialog(it)
                }
            } catch (e: Exception) {
                isParse = false
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(e.message ?: ""),
                    )
                }
            }
        }

    }

    /**
     * Rebuilds the season list after the conflict dialog: the chosen item takes newMark, or goes
     * back to an unrecorded TMDB season when newMark is null.
     */
    private fun onFixConflict(uiItemId: Long, newMark: VideoMark?, conflictMark: List<VideoMark>) {
        val fixedSeasons = mutableListOf<UiTvSeason>()
        _uiState.value.seasons.forEach { season ->
            // 有新条目时，这是新条目，或是重复条目，要变为新条目
            if (uiItemId != season.id) {
                // 冲突条目
                val fixMark = conflictMark.find { it.videoId == season.lejiId }
                // A season whose lejiId matches a conflict mark, e.g. lejiId 7 with a mark for
                // videoId 7, is shown as marked with that mark's status and rating.
                if (fixMark != null) {
                    fixedSeasons.add(
                        season.copy(
                            marked = true,
                            markedDesc = fixMark.statusAndTime,
                            markedRating = fixMark.validRating,
                        )
                    )
                    return@forEach
                }
                fixedSeasons.add(season)
                return@forEach
            }
            // uiItemId == id
            fixedSeasons.add(
                season.copy(
                    lejiId = newMark?.videoId ?: 0,
                    sourceName = if ((newMark?.videoId ?: 0) > 0) "乐记" else "TMDB",
                    marked = newMark != null,
                    markedDesc = newMark?.statusAndTime ?: "",
                    markedRating = newMark?.validRating ?: 0f
                )
            )
        }
        _uiState.update { it.copy(seasons = fixedSeasons) }
    }

    /**
     * Returns a copy of the seasons in which the entry with item's id is replaced by item and its
     * mark fields; a null mark clears them. Returns an empty list when no detail has loaded.
     */
    private fun hasMarked(item: UiTvSeason, mark: VideoMark?): List<UiTvSeason> {
        tmdbTv ?: return emptyList()
        val newSeasons = arrayListOf<UiTvSeason>()
        _uiState.value.seasons.forEach {
            if (it.id == item.id) {
                newSeasons.add(
                    item.copy(
                        sourceName = if (item.lejiId > 0) "乐记" else "TMDB",
                        marked = mark != null,
                        markedDesc = mark?.statusAndTime ?: "",
                        markedRating = mark?.validRating ?: 0f,
                    )
                )
            } else {
                newSeasons.add(it)
            }
        }
        return newSeasons
    }

    private fun onNewMark(mark: VideoMark?) {
        // A null mark, such as from a dismissed dialog, leaves the seasons unchanged.
        mark ?: return
        val season = _uiState.value.seasons.find { it.id == currentUiItemId }
        season ?: return
        val newSeasons = hasMarked(season, mark)
        _uiState.update { it.copy(seasons = newSeasons) }
    }

}
