/*
 * Drives a video dashboard screen: on the first Initial event at position 1 it fills uiState with
 * zero-count category and status placeholders, then starts collecting three use-case flows
 * (categories, statuses, recent videos) and fires the status and category requests. Request calls
 * run on the IO dispatcher and their return values are discarded, so uiState changes only when the
 * subscribed flows emit. Each request keeps an (in flight, has succeeded) pair, so a second call
 * while one is in flight is dropped, and Retry reissues only the requests that have not succeeded.
 * Loading flags, error events and snackbar text go to actionState, apart from the screen data.
 */
package com.tornevia.android.bookbox.videodashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.Constants
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.ResourceCategory
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.UserStatus
import com.tornevia.android.bookbox.common.domain.model.video.Video
import com.tornevia.android.bookbox.common.domain.usecases.ClearRecentVideoUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetCategorySquareUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetRecentVideoUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetStatusSquareUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestCategorySquareUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestStatusSquareUseCase
import com.tornevia.android.bookbox.common.presentation.ActionUiState
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiRecentResource
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiStatus
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

class VideoDashboardViewModel @Inject constructor(
    internal val dispatchersProvider: DispatchersProvider,
    internal val requestCategoryList: RequestCategorySquareUseCase,
    private val getCategoryList: GetCategorySquareUseCase,
    internal val requestStatusList: RequestStatusSquareUseCase,
    private val getStatusList: GetStatusSquareUseCase,
    private val getRecentVideoUseCase: GetRecentVideoUseCase,
    private val clearRecentVideoUseCase: ClearRecentVideoUseCase
) : ViewModel() {
    /**
     * Set only once position 1 is seen, so the three collectors are launched a single time;
     * without it every Initial event would add duplicate collectors.
     */
    private var isReady = false

    // region UiState
    private val _uiState = MutableStateFlow(VideoDashboardUiState())
    val uiState: StateFlow<VideoDashboardUiState> = _uiState.asStateFlow()

    internal val _actionState = MutableStateFlow(ActionUiState())
    val actionState: StateFlow<ActionUiState> = _actionState.asStateFlow()
    // endregion

    // region action item
    var currentItem: UiRecentResource? = null
    /**
     * Falls back to 0L when nothing is selected, so DeleteFromRecent then sends listOf(0L).
     */
    fun getCurrentItemId() = currentItem?.id ?: 0L
    // endregion

    // region common
    private val categoryItems by lazy { Constants.VIDEO_CATEGORY.toMutableList().apply { this.removeAt(0) } }
    /**
     * Display order for the status squares; statuses outside this list are dropped in
     * onNewStatusSquare.
     */
    private val allStatus = Status.getAll()
    internal val resourceType = ResourceType.VIDEO
    // endregion

    // region category request state (isLoading, isSquareReady)
    internal var categoryRequestState = Pair(false, false)

    // endregion

    // region status request state (isLoading, isSquareReady)
    private var statusRequestState = Pair(false, false)

    // endregion

    // region dashboard request state (isLoading, isSquareReady)
    private var dashboardRequestState = Pair(false, false)

    // endregion

    internal val isLoading: Boolean
        get() = categoryRequestState.first || statusRequestState.first || dashboardRequestState.first

    /**
     * ClearRecent passes an empty id list to the clear use case, while DeleteFromRecent passes
     * only the current item's id.
     */
    fun handleEvent(event: VideoDashboardEvent) {
        when (event) {
            is VideoDashboardEvent.Initial -> onInitial(event.position)
            VideoDashboardEvent.Refresh -> onRefresh()
            VideoDashboardEvent.Retry -> onRetry()
            VideoDashboardEvent.DismissSnackbar -> _actionState.update { it.copy(snackbarState = null) }
            is VideoDashboardEvent.ShowSnackbar -> _actionState.update { it.copy(snackbarState = event.state) }
            is VideoDashboardEvent.ClearRecent -> onClearRecent(emptyList())
            is VideoDashboardEvent.DeleteFromRecent -> onClearRecent(listOf(getCurrentItemId()))
        }
    }

    private fun onInitial(position: Int) {
        if (isReady) return
        // Other positions return without setting isReady, so a later Initial with position 1 still
        // performs the setup.
        if (position == 1) {
            isReady = true
            // Placeholder rows with a count label of "共 0" and no avatars let the screen render
            // before any flow emits.
            _uiState.update {
                val categoryList = categoryItems.map { cate -> ResourceCategory(cate, 0, emptyList()) }
                val statusList = allStatus.map { sta -> UiStatus(sta, sta.getTitle(resourceType), "共 0", emptyList()) }
                it.copy(
                    statusItems = statusList,
                    categoryItems = categoryList,
                    yearLabel = "${LocalDate.now().year}年"
                )
            }
            subscribeToCategoryUpdate()
            subscribeToStatusUpdate()
            subscribeToRecentVideoUpdate()
            requestStatusSquare()
            // Only the category request is delayed, by 500 ms; the status request starts at once.
            requestCategorySquare(500)
        }
    }

    private fun onRefresh() {
        requestStatusSquare()
        requestCategorySquare(500)
    }

    /**
     * Retry skips any request whose second flag shows an earlier success, and the category request
     * here has no delay.
     */
    private fun onRetry() {
        if (!statusRequestState.second) {
            requestStatusSquare()
        }
        if (!categoryRequestState.second) {
            requestCategorySquare()
        }
    }

    // region subscribing to all Category updates
    private fun subscribeToCategoryUpdate() =
        viewModelScope.launch {
            // An upstream error becomes snackbar text; after catch handles it the flow completes,
            // so no further category updates arrive.
            getCategoryList(resourceType)
                .catch { e ->
                    _actionState.update {
                        it.copy(
                            snackbarState = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)")
                        )
                    }
                }.collect { onNewCategory(it) }
        }

    internal fun onNewCategory(items: List<ResourceCategory>) {
        // An empty emission is ignored, so the placeholders or the last good list stay on screen.
        if (items.isEmpty()) return
        val itemsMap = items.associateBy { it.name }
        _uiState.update {
            // Reorders by categoryItems, e.g. items [B, X, A] with categoryItems [A, B] gives [A,
            // B]; X is dropped, and for duplicate names associateBy keeps the last one.
            val orderedList = categoryItems.mapNotNull { cate -> itemsMap[cate] }
            it.copy(categoryItems = orderedList)
        }
    }

    private fun requestCategorySquare(delayDuration: Long = 0L) {
        // Drops the call while a category request is in flight, so a Refresh during the 500 ms
        // delay does not start a second request.
        if (categoryRequestState.first) return
        categoryRequestState = categoryRequestState.copy(first = true)
        // Loading is shown at once, even before the delay runs.
        _actionState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            if (delayDuration > 0) {
                delay(delayDuration)
            }
            try {
                withContext(dispatchersProvider.io()) { requestCategoryList(resourceType) }
                categoryRequestState = categoryRequestState.copy(first = false, second = true)
                // isLoading is recomputed from all the pairs, so the indicator stays on while the
                // status request is still in flight.
                _actionState.update { it.copy(isLoading = isLoading) }
            } catch (e: Exception) {
                // Only the in-flight flag is cleared, so a category request that succeeded earlier
                // keeps second true and Retry will not repeat it.
                categoryRequestState = categoryRequestState.copy(first = false)
                _actionState.update { it.copy(isLoading = isLoading, errorEvent = Event(e)) }
            }
        }
    }
    // endregion

    // region subscribing to all Status updates
    private fun subscribeToStatusUpdate() =
        viewModelScope.launch {
            getStatusList(resourceType)
                .catch { e ->
                    _actionState.update {
                        it.copy(
                            snackbarState = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)")
                        )
                    }
                }.collect { onNewStatusSquare(it) }
        }

    internal fun onNewStatusSquare(items: List<UserStatus>) {
        if (items.isEmpty()) return
        // Each status becomes a square labelled "共 n" from childCount, with its avatars sorted; a
        // repeated status keeps the last entry.
        val itemsMap = items.associate {
            it.status to UiStatus(
                it.status,
                it.status.getTitle(resourceType),
                "共 ${it.childCount}",
                it.avatar.sorted()
            )
        }
        _uiState.update {
            // Reordered by allStatus, e.g. emissions for statuses C and A with allStatus [A, B, C]
            // give [A, C].
            val orderedList = allStatus.mapNotNull { sta -> itemsMap[sta] }
            it.copy(statusItems = orderedList)
        }
    }

    private fun requestStatusSquare() {
        if (statusRequestState.first) return
        statusRequestState = statusRequestState.copy(first = true)
        _actionState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) { requestStatusList(resourceType) }
                statusRequestState = statusRequestState.copy(first = false, second = true)
                _actionState.update { it.copy(isLoading = isLoading) }
            } catch (e: Exception) {
                // Unlike the category path, failure clears both flags, so Retry asks for statuses
                // again even after an earlier success.
                statusRequestState = statusRequestState.copy(first = false, second = false)
                _actionState.update { it.copy(isLoading = isLoading, errorEvent = Event(e)) }
            }
        }
    }
    // endregion

    private fun subscribeToRecentVideoUpdate() =
        viewModelScope.launch {
            getRecentVideoUseCase()
                .catch { e ->
                    _actionState.update {
                        it.copy(
                            snackbarState = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)")
                        )
                    }
                }
                .collect { onNewRecentVideo(it) }
        }

    /**
     * Unlike the other handlers this applies an empty list too, which clears the recent row; the
     * order of the emission is kept.
     */
    internal fun onNewRecentVideo(items: List<Video>) {
        _uiState.update {
            val orderedList = items.map { video -> UiRecentResource(video.id, video.avatar, video.title) }
            it.copy(recentVideo = orderedList)
        }
    }

    /**
     * The use case's result is not read; the recent row changes only through the recent-video
     * subscription.
     */
    private fun onClearRecent(id: List<Long>) =
        viewModelScope.launch {
            clearRecentVideoUseCase(id)
        }
}
