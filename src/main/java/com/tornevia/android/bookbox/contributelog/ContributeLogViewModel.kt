/*
 * Loads the edit-log entries for one resource and exposes them to the UI as a single StateFlow of
 * ContributeLogUiState. Screen events go through handleEvent. Initial stores the resource id and
 * type and starts a load, Retry reloads with the stored values, and the snackbar events set or
 * clear the message. Each load runs the use case on the IO dispatcher, maps the domain entries to
 * display entries, and writes the totals, the items and a Success or error state. A failure also
 * raises a snackbar with the exception message.
 */
package com.tornevia.android.bookbox.contributelog

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.model.ContributeLog
import com.tornevia.android.bookbox.common.domain.model.ContributeTarget
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiContributeLog
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.common.utils.toLocalDateTime
import com.tornevia.android.bookbox.contributelog.usecase.RequestContributeLogUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ContributeLogViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestItemsUseCase: RequestContributeLogUseCase
) : BaseViewModel() {
    /**
     * Guards against overlapping loads. It is set before launching and cleared on both success and
     * failure, so a Retry that arrives during a load is dropped.
     */
    private var isLoading = false
    /**
     * The id and type are passed to the use case on every load, and Retry reuses the values stored
     * by the last Initial.
     */
    private var resourceId: Long = 0L
    private var resourceType: ContributeTarget = ContributeTarget.BOOK

    /**
     * Holds the last domain list returned by the use case. It is overwritten only when a load
     * succeeds.
     */
    private var items = emptyList<ContributeLog>()

    private val _uiState = MutableStateFlow(ContributeLogUiState())
    val uiState: StateFlow<ContributeLogUiState> = _uiState.asStateFlow()

    fun handleEvent(event: ContributeLogEvent) {
        when (event) {
            is ContributeLogEvent.Initial -> onInitial(event.id, event.type)
            is ContributeLogEvent.Retry -> onRetry()
            is ContributeLogEvent.DismissSnackbar -> {
                _uiState.update { it.copy(snackbar = null) }
            }

            is ContributeLogEvent.ShowSnackbar -> {
                _uiState.update { it.copy(snackbar = event.state) }
            }
        }
    }

    private fun onInitial(id: Long, type: ContributeTarget) {
        // A repeated Initial for the same id does not reload, and the type is not compared.
        if (resourceId == id) return
        resourceId = id
        resourceType = type
        loadPage()
    }

    private fun onRetry() {
        loadPage()
    }

    private fun loadPage() {
        if (isLoading) return
        isLoading = true
        // Set before the coroutine starts, so the screen shows loading even when the previous
        // state was an error.
        _uiState.update { it.copy(loadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                // Only the use case call runs on the IO dispatcher. The state updates after it run
                // back on viewModelScope's dispatcher.
                items = withContext(ioDispatcher) {
                    requestItemsUseCase(resourceId, resourceType)
                }
                isLoading = false
                _uiState.update {
                    // totals is the raw entry count, and Success.isEmpty is true when the use case
                    // returned nothing. For example, 0 entries gives totals 0 and isEmpty true.
                    it.copy(
                        totals = items.size,
                        items = items.map { item -> mapItem(item) },
                        loadingState = LoadingState.Success(isEmpty = items.isEmpty())
                    )
                }
            } catch (e: Exception) {
                isLoading = false
                _uiState.update {
                    // On failure the previous items and totals are kept. Only the loading state
                    // and the snackbar change, with fixed fallback text when the exception has no
                    // message.
                    it.copy(
                        loadingState = LoadingState.fromError(e),
                        snackbar = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)")
                    )
                }
            }
        }
    }

    /**
     * Converts one domain entry for display. The title joins action and field with no separator
     * (action "A" and field "B" give "AB"), originalValue becomes the removed text, value becomes
     * the added text, and created is formatted as year-month-day hour:minute.
     */
    private fun mapItem(input: ContributeLog) = UiContributeLog(
        id = input.id,
        username = input.username,
        avatar = input.avatar,
        title = "${input.action}${input.field}",
        removeContent = input.originalValue,
        addContent = input.value,
        time = input.created.toLocalDateTime()
            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
    )
}
