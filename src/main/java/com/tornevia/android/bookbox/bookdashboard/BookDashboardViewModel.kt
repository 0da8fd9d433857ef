/*
 * Backs the book dashboard screen. The init block seeds the UI state with placeholder status and
 * category tiles and starts three collectors for category, status and recent-book data.
 * handleEvent turns screen events into remote refresh requests, snackbar changes or clearing of
 * recent items. Each request keeps an (in-flight, succeeded) pair; isLoading combines the
 * in-flight halves into listHeadLoading. Failures in the collected flows become snackbar messages,
 * while failures of the refresh requests are posted as a one-shot failure Event.
 */
package com.tornevia.android.bookbox.bookdashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.Constants
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.ResourceCategory
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.UserStatus
import com.tornevia.android.bookbox.common.domain.model.book.Book
import com.tornevia.android.bookbox.common.domain.usecases.ClearRecentBookUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetCategorySquareUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetRecentBookUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetStatusSquareUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestCategorySquareUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestStatusSquareUseCase
import com.tornevia.android.bookbox.common.presentation.ActionUiState
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiRecentResource
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiStatus
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class BookDashboardViewModel @Inject constructor(
    internal val dispatchersProvider: DispatchersProvider,
    internal val requestCategoryList: RequestCategorySquareUseCase,
    private val getCategoryList: GetCategorySquareUseCase,
    internal val requestStatusList: RequestStatusSquareUseCase,
    private val getStatusList: GetStatusSquareUseCase,
    private val getRecentBookUseCase: GetRecentBookUseCase,
    private val clearRecentBookUseCase: ClearRecentBookUseCase,
) : ViewModel() {

    // UI状态
    private val _uiState = MutableStateFlow(BookDashboardUiState())
    val uiState: StateFlow<BookDashboardUiState> = _uiState.asStateFlow()
    /**
     * Holds transient screen actions (snackbar, header loading flag, failure event) apart from the
     * main uiState, so changing them does not rebuild the dashboard content.
     */
    internal val _actionState: MutableStateFlow<ActionUiState> =
        MutableStateFlow(ActionUiState())
    val actionState: StateFlow<ActionUiState> = _actionState.asStateFlow()

    // 当前选中的图书
    var currentItem: UiRecentResource? = null
    /**
     * Falls back to 0L when no item is selected, so DeleteFromRecent then passes listOf(0L) to the
     * clear use case.
     */
    val currentItemId
        get() = currentItem?.id ?: 0L

    // 类型
    internal val resourceType = ResourceType.BOOK

    // 获取数据刚状态
    private var isReady = false
    /**
     * In each pair, first means a request is in flight and second means a request has completed
     * successfully; isLoading is true while any pair's first is true.
     */
    internal var categoryRequestState = Pair(false, false)
    private var statusRequestState = Pair(false, false)
    private var dashboardRequestState = Pair(false, false)
    internal val isLoading
        get() = categoryRequestState.first || statusRequestState.first || dashboardRequestState.first

    // 分类列表，去掉第一项
    private val categoryItems: List<String> by lazy {
        // Computed once, on first access from the init block; removeAt(0) throws if BOOK_CATEGORY
        // is empty.
        Constants.BOOK_CATEGORY.toMutableList().also { it.removeAt(0) }
    }
    private val allStatus: List<Status> = Status.all
    init {
        // Fills every status tile with a count of "共 0" and every category with childCount 0, so
        // the full grid is laid out before any data arrives; yearLabel is the current year with
        // "年" appended.
        _uiState.update {
            it.copy(
                statusItems = allStatus.map { s ->
                    UiStatus(
                        status = s,
                        title = s.getTitle(resourceType),
                        subtitle = "共 0",
                        avatar = listOf(
                        )
                    )
                },
                categoryItems = categoryItems
                    .map { c ->
                        ResourceCategory(
                            name = c,
                            childCount = 0,
                            avatar = listOf()
                        )
                    },
                yearLabel = LocalDate.now().year.toString() + "年"
            )
        }
        // These collectors run in viewModelScope for the ViewModel's whole life and are started
        // before any request is made.
        subscribeToCategoryUpdate()
        subscribeToStatusUpdate()
        subscribeToRecentBookUpdate()
    }

    /**
     * ClearRecent sends an empty id list, while DeleteFromRecent sends a one-element list holding
     * currentItemId.
     */
    fun handleEvent(event: BookDashboardEvent) {
        when(event){
            is BookDashboardEvent.Initial ->{
                onInitial(event.position)
            }
            BookDashboardEvent.Refresh -> onRefresh()
            BookDashboardEvent.Retry-> onRetry()
            BookDashboardEvent.DismissSnackbar -> _actionState.update {
                it.copy(snackbarState = null)
            }
            is BookDashboardEvent.ShowSnackbar -> _actionState.update {
                it.copy(snackbarState = event.state)
            }
            is BookDashboardEvent.ClearRecent -> onClearRecent(listOf())
            is BookDashboardEvent.DeleteFromRecent -> onClearRecent(listOf(currentItemId))
        }
    }

    private fun onInitial(position: Int) {
        // Only the first Initial event for position 1 goes through. isReady is set before the
        // requests, so if they fail, another Initial does not retry them; Retry has to.
        if (isReady || position != 1) {
            return
        }
        isReady = true

        // 请求状态信息
        requestStatusSquare()

        // The category request waits 500 ms after the status request starts, so the two refreshes
        // are staggered.
        requestCategorySquare(500)
    }

    private fun onRefresh(){
        // 请求状态信息
        requestStatusSquare()

        requestCategorySquare(500)
    }

    /**
     * Re-requests only the parts whose success flag is false. On failure the category path leaves
     * its success flag unchanged, so after one success a later Retry skips the category request.
     * The category retry runs without the 500 ms delay.
     */
    private fun onRetry() {
        if (!statusRequestState.second) {
            // 请求状态信息
            requestStatusSquare()
        }
        if (!categoryRequestState.second) {
            requestCategorySquare()
        }
    }

    // region 图书分类图
    private fun subscribeToCategoryUpdate() {
        viewModelScope.launch {
            getCategoryList(resourceType = resourceType)
                .catch { exception ->
                    _actionState.update {
                        it.copy(
                            snackbarState = UiSnackbarState(
                                message = exception.message ?: "出了些问题(exception.msg is empty)"
                            )
                        )
                    }
                }
                .collect { items ->
                    onNewCategory(items)
                }
        }
    }

    internal fun onNewCategory(items: List<ResourceCategory>) {
        // An empty emission is ignored, so the previous or placeholder tiles stay on screen.
        if (items.isEmpty()) {
            return
        }
        // The result follows the order of categoryItems, not the emission's order. For example,
        // with categoryItems [A, B, C] and an emission of [C, A], the UI shows [A, C]: names that
        // were not emitted are dropped, and unknown names are ignored. With duplicate names,
        // associateBy keeps the last one.
        val map = items.associateBy { it.name }
        _uiState.update {
            it.copy(
                categoryItems = categoryItems
                    .mapNotNull { s -> map[s] }
            )
        }
    }

    private fun requestCategorySquare(delayDuration: Long = 0) {
        // The in-flight flag is set synchronously before launching, so a second call made while
        // the first request runs returns here instead of starting a parallel request.
        if(categoryRequestState.first){
            return
        }
        categoryRequestState = categoryRequestState.copy(
            first = true
        )
        _actionState.update { it.copy(listHeadLoading = true) }
        viewModelScope.launch {
            if (delayDuration > 0) {
                delay(delayDuration)
            }
            try {
                // Only the request itself runs on the IO dispatcher; the state updates after it
                // resume in viewModelScope's context.
                withContext(dispatchersProvider.io()) {
                    requestCategoryList(resourceType)
                }
                categoryRequestState = categoryRequestState.copy(
                    first = false,
                    second = true
                )
                // Recomputed from isLoading rather than set to false, so the header keeps loading
                // while the status request is still in flight.
                _actionState.update { it.copy(listHeadLoading = isLoading) }
            } catch (e: Exception) {
                categoryRequestState = categoryRequestState.copy(
                    first = false
                )
                // Wrapping the exception in Event lets the screen consume the failure once.
                _actionState.update { it.copy(listHeadLoading = isLoading, failure = Event(e)) }
            }
        }
    }
    // endregion

    // region 图书状态图
    private fun subscribeToStatusUpdate() {
        viewModelScope.launch {
            getStatusList(resourceType = resourceType)
                .catch { exception ->
                    _actionState.update {
                        it.copy(
                            snackbarState = UiSnackbarState(
                                message = exception.message ?: "出了些问题(exception.msg is empty)"
                            )
                        )
                    }
                }
                .collect { items ->
                    onNewStatusSquare(items)
                }
        }
    }

    internal fun onNewStatusSquare(items: List<UserStatus>) {
        if (items.isEmpty()) {
            return
        }
        // Keyed by status, so a duplicate status keeps the last entry. Avatars are sorted so the
        // tile order stays stable.
        val map = items.associate { userStatus ->
            userStatus.status to UiStatus(
                status = userStatus.status,
                title = userStatus.status.getTitle(resourceType),
                subtitle = "共 ${userStatus.childCount}",
                avatar = userStatus.avatar.sorted()
            )
        }
        // Follows the fixed order of Status.all. Statuses missing from the emission disappear from
        // the grid instead of keeping their "共 0" placeholder.
        _uiState.update {
            it.copy(
                statusItems = allStatus.mapNotNull { s -> map[s] }
            )
        }
    }

    private fun requestStatusSquare() {
        if(statusRequestState.first){
            return
        }
        // Uses the same guard as the category request: a call made while a request is in flight is
        // dropped.
        statusRequestState = statusRequestState.copy(first = true)
        _actionState.update { it.copy(listHeadLoading = true) }
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    requestStatusList(resourceType)
                }
                statusRequestState = statusRequestState.copy(
                    first = false, second = true)
                _actionState.update { it.copy(listHeadLoading = isLoading) }
            } catch (e: Exception) {
                // Unlike the category path, a failure also clears the success flag, so Retry will
                // request statuses again.
                statusRequestState = statusRequestState.copy(
                    first = false, second = false)
                _actionState.update { it.copy(listHeadLoading = isLoading, failure = Event(e)) }
            }
        }
    }
    // endregion

    // region 最近图书
    private fun subscribeToRecentBookUpdate() {
        viewModelScope.launch {
            getRecentBookUseCase()
                .catch { exception ->
                    _actionState.update {
                        it.copy(
                            snackbarState = UiSnackbarState(
                                message = exception.message ?: "出了些问题(exception.msg is empty)"
                            )
                        )
                    }
                }
                .collect { items ->
                    onNewRecentBook(items)
                }
        }
    }

    /**
     * Unlike the category and status handlers, an empty list is applied here, which empties the
     * recent row.
     */
    internal fun onNewRecentBook(items: List<Book>) {
        _uiState.update {
            it.copy(recentBook = items.map { item ->
                UiRecentResource(
                    id = item.id,
                    avatar = item.avatar,
                    title = item.title
                )
            })
        }
    }

    /**
     * Fire-and-forget: nothing here updates uiState or handles an error from the use case.
     */
    private fun onClearRecent(id: List<Long>) {
        viewModelScope.launch {
            clearRecentBookUseCase(id)
        }
    }
    // endregion
}
