/*
 * Turns a stream of completed videos into a year-grouped list for display and drives paged
 * fetching of that data. handleEvent is the single entry point. Initial starts a page-1 fetch and
 * a subscription to the video list, while Refresh, Retry and RequestMoreItems re-enter loadPage
 * with different page numbers. Fetch results only update totals and loading flags; the listed
 * items come solely from the subscription through onNewVideoList. Two state flows are exposed, one
 * for snackbar and full-screen loading and one for list content, and every change goes through
 * update, copying the previous state.
 */
package com.tornevia.android.bookbox.milestone

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.usecases.GetCompletedVideoListOfUserUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestCompletedVideoListOfUserUseCase
import com.tornevia.android.bookbox.common.presentation.ActionUiState
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiCompletedResource
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.common.utils.toLocalDate
import com.tornevia.android.bookbox.common.utils.toLocalDateTime

import dagger.hilt.android.lifecycle.HiltViewModel

import java.time.Instant
import java.time.format.DateTimeFormatter

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class VideoMilestoneViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val requestVideosUserCase: RequestCompletedVideoListOfUserUseCase,
    private val getVideosUseCase: GetCompletedVideoListOfUserUseCase,
) : ViewModel() {
    /**
     * Guards onInitial so repeated Initial events do not start a second subscription or another
     * page-1 load.
     */
    private var isInitial = false

    private val _actionState = MutableStateFlow(ActionUiState())
    val actionState = _actionState.asStateFlow()

    private val _listState = MutableStateFlow(MilestoneUiState())
    val listState = _listState.asStateFlow()

    private val pagingState = PagingState()
    /**
     * A getter, so each read reflects pagingState at that moment rather than a value captured at
     * construction.
     */
    val canLoadMore get() = pagingState.canLoadMore

    fun handleEvent(event: MilestoneEvent) {
        when (event) {
            is MilestoneEvent.Initial -> onInitial()
            is MilestoneEvent.Refresh -> onRefresh()
            is MilestoneEvent.Retry -> onRetry()
            is MilestoneEvent.RequestMoreItems -> onRequestMoreItems()
            is MilestoneEvent.DismissSnackbar -> _actionState.update {
                it.copy(
                    snackbarMessage = null
                )
            }
            is MilestoneEvent.ShowSnackbar -> _actionState.update {
                it.copy(
                    snackbarMessage = UiSnackbarState(
                        message = event.message,
                        actionLabel = event.actionLabel,
                        onAction = event.action
                    )
                )
            }
        }
    }

    /**
     * Holds the latest fetch coroutine so a page-1 load can cancel it; requests for later pages
     * overwrite it without cancelling the previous one.
     */
    private var requestJob: Job? = null

    private var videos: List<VideoWithMark> = listOf()
    /**
     * Unlike the local sets in onNewVideoList, this map persists across calls and is not cleared
     * in this class, so each year maps to every distinct video id seen under it in any emission so
     * far.
     */
    private val yearCount = mutableMapOf<Int, MutableSet<Long>>()

    private fun onInitial() {
        if (isInitial) return
        isInitial = true

        loadPage(pageNumber = 1)
        subscribeToBooksUpdate()
    }

    /**
     * If catch handles an error, the upstream flow has ended and no further lists arrive; the
     * failure only becomes a snackbar, with a fixed fallback text when the exception has no
     * message.
     */
    private fun subscribeToBooksUpdate() {
        viewModelScope.launch {
            getVideosUseCase()
                .catch {
                    _actionState.update { state ->
                        state.copy(
                            snackbarMessage = UiSnackbarState(
                                message = it.message
                                    ?: "出了些问题(exception.msg is empty)"
                            )
                        )
                    }
                }
                .collectLatest { books ->
                    onNewVideoList(books)
                }
        }
    }

    private fun onRefresh() = loadPage(pageNumber = 1, needReset = true)
    /**
     * Reloads whatever page is current; when that is page 1, the in-flight guard in loadPage is
     * skipped and any running job is cancelled.
     */
    private fun onRetry() = loadPage(pagingState.currentPage)

    @Suppress("NestedBlockDepth")
    @VisibleForTesting
    internal fun onNewVideoList(items: List<VideoWithMark>) {
        videos = items

        val sets = mutableMapOf<Int, MutableSet<Long>>()
        val counts = mutableMapOf<Long, Int>()

        val uiList = mutableListOf<UiCompletedResource>()
        items.forEach {
            val year = it.video.created.toLocalDate().year
            val videoId = it.video.id

            // True only the first time an id appears within a year, so a video is listed once per
            // year but can reappear under another year. Example: ids 7 in year A, 7 in year A,
            // then 7 in year B yield two list entries, and each year's set holds one id.
            val hasYear = sets[year]
                ?.let { set ->
                    val needAdd = !set.contains(videoId)
                    set.add(videoId)
                    needAdd
                } ?: run {
                sets[year] = mutableSetOf(videoId)
                true
            }
            counts[it.video.id] = counts.getOrDefault(it.video.id, 0) + 1

            if (hasYear) {
                uiList.add(
                    UiCompletedResource(
                        type = ResourceType.VIDEO,
                        id = it.video.id,
                        avatar = it.video.avatar,
                        title = it.video.title,
                        markDate = formatDate(it.video.created),
                        selfRating = it.mark?.rating?: 0,
                        siteRating = it.video.platformRating.toString(),
                        markYear = it.video.created.toLocalDate()
                    )
                )
            }

            // The count exposed for a year is the size of this set, e.g. two distinct ids under
            // one year give a count of 2 regardless of duplicates.
            val videoYearSet = yearCount[year] ?: mutableSetOf()
            videoYearSet.add(it.video.id)
            yearCount[year] = videoYearSet
        }

        // A Success paging state is replaced by a Success that records whether this emission was
        // empty; loading or error states already on the list are kept as they are.
        _listState.update {
            it.copy(
                loadingState = when(pagingState.loadingState) {
                    is LoadingState.Success -> LoadingState.Success(
                        isEmpty = items.isEmpty()
                    )
                    else -> it.loadingState
                },
                items = uiList.toList(),
                yearCount = yearCount.mapValues { (_, v) -> v.size }
            )
        }
    }

    private fun onRequestMoreItems() {
        // For example, with current page 2 this requests page 3; loadPage drops it if a fetch is
        // still running.
        loadPage(pagingState.currentPage + 1)
    }

    /**
     * A later-page request while one is in flight is dropped, so repeated load-more events cannot
     * skip pages. Page 1 is never dropped and cancels any stored job before starting.
     */
    private fun loadPage(pageNumber: Int, needReset: Boolean = false) {
        if (pagingState.isLoading && pageNumber != 1) return
        if (pageNumber == 1) {
            requestJob?.cancel()
        }

        // This must run before the request, because the request reads the page back from
        // pagingState.currentPage instead of using pageNumber.
        pagingState.loadPage(pageNumber)
        _actionState.update {
            it.copy(
                // 显示菊花(只在第一页显示)
                showLoading = pagingState.isFirstPage,
            )
        }
        _listState.update {
            it.copy(
                // 显示小菊花(非第一页显示)
                loadingState = if (!pagingState.isFirstPage) LoadingState.Loading else it.loadingState
            )
        }

        requestJob = viewModelScope.launch {
            try {
                // The first component of the result is ignored; only the pagination is used, to
                // update the totals and the paging state.
                val (_, pagination) = withContext(dispatchersProvider.io()) {
                    requestVideosUserCase(
                        needReset = needReset,
                        page = pagingState.currentPage
                    )
                }
                pagingState.success(pagination)
                _listState.update {
                    it.copy(
                        totalCount = pagination.totals,
                        loadingState = pagingState.loadingState
                    )
                }
                _actionState.update {
                    it.copy(
                        showLoading = false,
                    )
                }
            } catch (ex: Exception) {
                // Cancellation, for example from a newer page-1 load, is rethrown so it is neither
                // recorded as a paging error nor shown as a snackbar.
                if (ex is CancellationException) throw ex
                pagingState.error(ex)
                _listState.update {
                    it.copy(
                        loadingState = pagingState.loadingState
                    )
                }
                _actionState.update {
                    it.copy(
                        showLoading = false,
                        snackbarMessage = UiSnackbarState(
                            message = ex.message
                                ?: "出了些问题(exception.msg is empty)"
                        )
                    )
                }
            }
        }
    }

    private fun formatDate(date: Instant): String {
        // A new formatter is built on each call; the Instant is converted with toLocalDateTime
        // first, then rendered as a four-digit year, month and day separated by slashes.
        return date.toLocalDateTime().format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))    }
}
