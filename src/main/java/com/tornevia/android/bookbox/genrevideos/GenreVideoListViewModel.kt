/*
 * Drives a paged list of videos for one genre. List items arrive only from an observed flow
 * (subscribeToVideosUpdate into onNewVideoList), while loadPage just asks for a page to be fetched
 * and records pagination, totals and loading status. UI events enter through handleEvent. List
 * content goes to listState, and transient loading and snackbar signals go to actionState. The
 * filterMe field is read by both the subscription and the page requests, so toggling it restarts
 * both. Action-mode selection is kept in a private id set that is mirrored into listState.
 */
package com.tornevia.android.bookbox.genrevideos

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.NotFoundException
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoMapper
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.genrevideos.usecase.GetVideoListOfGenreUseCase
import com.tornevia.android.bookbox.genrevideos.usecase.RequestVideoListOfGenreUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class GenreVideoListViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val uiMapper: UiVideoMapper,
    private val getVideoListUseCase: GetVideoListOfGenreUseCase,
    internal val requestVideoListUseCase: RequestVideoListOfGenreUseCase
): BaseViewModel() {

    /**
     * Set from outside; currentVideoId falls back to 0 when this is null.
     */
    var currentVideo: UiVideo? = null
    /**
     * Stays 0 until onInitial receives a positive id; onToggleFilterMe does nothing while it is 0
     * or less.
     */
    internal var genreId: Long = 0L
    internal var filterMe: Boolean = false

    /**
     * The running page request, replaced on each loadPage and cancelled by page-1 loads.
     */
    private var requestJob: Job? = null
    /**
     * A pending delayed reload after a filter toggle.
     */
    private var filterMeJob: Job? = null
    /**
     * Collection of the observed list, cancelled and replaced on each resubscribe.
     */
    private var cachedJob: Job? = null


    private val _listState = MutableStateFlow(GenreVideoListUiState())
    val listState = _listState.asStateFlow()

    internal val _actionState = MutableStateFlow(GenreVideoListActionUiState())
    val actionState: StateFlow<GenreVideoListActionUiState> = _actionState.asStateFlow()
    /**
     * Reads pagingState at call time, so declaring it above that property's initializer is
     * harmless.
     */
    fun getCanLoadMore() = pagingState.canLoadMore
    internal val pagingState = PagingState()
    /**
     * The last list received from the flow, kept as domain objects.
     */
    private var videos: List<VideoWithMark> = emptyList()
    val currentVideoId: Long
        get() = currentVideo?.id ?: 0L

    private val _checkedIds: MutableSet<Long> = mutableSetOf()
    /**
     * Returns the live backing set typed as read-only, so later toggles show through it; listState
     * instead gets a list snapshot.
     */
    fun getCheckedIds(): Set<Long> = _checkedIds
    fun isActionMode(): Boolean = _checkedIds.isNotEmpty()

    fun handleEvent(event: GenreVideoListEvent) {
        when (event) {
            is GenreVideoListEvent.Initial -> onInitial(event.genreId, event.genreName)
            is GenreVideoListEvent.Refresh -> onRefresh()
            is GenreVideoListEvent.Retry -> onRetry()
            is GenreVideoListEvent.RequestMoreItems -> loadNextPage()
            is GenreVideoListEvent.DestroyActionMode -> onDestroyActionMode()
            is GenreVideoListEvent.ToggleSelection -> onToggleSelection(event.itemId)
            is GenreVideoListEvent.ShowSnackbar -> {
                _actionState.update { it.copy(snackbarState = event.state) }
            }
            is GenreVideoListEvent.FilterMe -> onToggleFilterMe(event.isChecked)
        }
    }

    private fun onInitial(genreId: Long, genreName: String) {
        // A non-positive id puts pagingState into error with empty pagination and shows a
        // snackbar, without loading or subscribing; genreId is left unchanged.
        if (genreId <= 0L) {
            pagingState.error(NotFoundException(), Pagination.empty())
            _actionState.update { it.copy(loading = false, snackbarState = UiSnackbarState("出版社名称为空")) }
            _listState.update { it.copy(barTitle = genreName,
                                        loadingState = pagingState.loadingState) }
            return
        }
        // Repeating Initial with the current id does nothing, so the running subscription and
        // loaded pages are kept.
        if (this.genreId == genreId) return
        this.genreId = genreId
        _listState.update { it.copy(barTitle=genreName) }
        loadPage(1)
        // Subscribes with the current value of the filterMe field.
        subscribeToVideosUpdate(filterMe)
    }

    // 观察该类型的视频列表更新
    private fun subscribeToVideosUpdate(filterMe: Boolean) {
        cachedJob?.cancel()
        cachedJob = viewModelScope.launch {
            // An upstream error ends this collection after showing its message; it is only
            // resubscribed by a filter toggle or a new genre id.
            getVideoListUseCase.invoke(genreId, filterMe)
                .catch { exception ->
                    _actionState.update{ it.copy(
                        snackbarState = UiSnackbarState((exception.message ?: "出了些问题(exception.msg is empty)"))
                    ) }
                }
                .collectLatest {
                    onNewVideoList(it)
                }
        }
    }

    private fun onRefresh() {
        // Page 1 with needReset true; this is the only call that passes the reset flag.
        loadPage(1, true)
    }

    private fun onRetry() {
        // Requests pagingState.currentPage again instead of advancing to the next page.
        loadPage(pagingState.currentPage)
    }

    internal fun onNewVideoList(items: List<VideoWithMark>) {
        videos = items
        _listState.update {
            // Status is replaced only after a successful page request. For example, a flow
            // emitting 0 items after success yields Success(isEmpty = true), while during loading
            // or error the current state is kept.
            val newLoadingState = if (pagingState.loadingState is LoadingState.Success)
                    LoadingState.Success(isEmpty = items.isEmpty())
                else it.loadingState

            it.copy(loadingState = newLoadingState,
                    items = items.map{ video ->
                        uiMapper.mapToView(video, true)
                    },
                    filterMe = filterMe,
                )
        }
    }

    private fun loadNextPage() {
        if (getCanLoadMore()) {
            loadPage(pagingState.currentPage+1)
        }
    }

    private fun loadPage(page: Int, needReset: Boolean = false) {
        // Only one page request runs at a time; a later page asked for while loading is dropped, not
        // queued, while a page-1 load (refresh or filter toggle) goes ahead.
        if (pagingState.isLoading && page != 1) return
        // A page-1 load cancels the running request, so a stale result cannot land after it.
        if (page == 1) { requestJob?.cancel() }

        pagingState.loadPage(page)
        // 首页只在 actionState 中标记加载, 其余页在列表中显示加载状态
        _actionState.update { it.copy(loading = pagingState.isFirstPage()) }
        _listState.update { it.copy(loadingState =
            when(pagingState.isFirstPage()) {
                true -> it.loadingState
                false -> LoadingState.Loading
            }
        ) }

        requestJob = viewModelScope.launch {
            try {
                // The first component of the result is ignored; items reach the UI only through
                // the observed flow in onNewVideoList.
                val (_, pagination) = withContext(ioDispatcher) {
                    // Reads pagingState.currentPage after loadPage(page) has updated it, and reads
                    // the filterMe field when the coroutine runs.
                    requestVideoListUseCase(genreId, filterMe, needReset, pagingState.currentPage)
                }
                pagingState.success(pagination)
                _listState.update { it.copy(
                    totals = pagination.totals,
                    loadingState = pagingState.loadingState
                ) }
                _actionState.update { it.copy(loading = false) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception ) {
                pagingState.error(e)
                _listState.update { it.copy(loadingState = pagingState.loadingState) }
                _actionState.update { it.copy(loading = false, snackbarState = UiSnackbarState((e.message ?: "出了些问题(exception.msg is empty)"))) }
            }
        }
    }

    private fun onDestroyActionMode() {
        _checkedIds.clear()
        _listState.update { it.copy( checkedIds = emptyList() ) }
    }

    private fun onToggleSelection(itemId: Long) {
        if (_checkedIds.contains(itemId)) _checkedIds.remove(itemId)
        else _checkedIds.add(itemId)
        // Publishes a copy so the UI state does not share the mutable set.
        _listState.update { it.copy( checkedIds = _checkedIds.toList() ) }
    }

    private fun onToggleFilterMe(isChecked: Boolean) {
        // Ignored before a valid genre is set, and ignored when the value is unchanged.
        if (genreId <= 0L) return
        if (isChecked == filterMe) return

        // Shows loading at once, before the 300 ms delay passes.
        _actionState.update { it.copy(loading = true) }

        // Set before resubscribing and before the delayed loadPage, because both read this field.
        filterMe = isChecked
        subscribeToVideosUpdate(isChecked)
        filterMeJob?.cancel()
        // Debounces reloads: a second toggle within 300 ms cancels this job, so only the latest
        // state's page 1 is requested. For example, switching on and then quickly off gives one
        // request, with filterMe false.
        filterMeJob = viewModelScope.launch {
            delay(300)
            loadPage(1)
        }
    }
}
