/*
 * Loads the user's feedback list through the injected use case on the IO dispatcher and maps each
 * item to a display model in uiState, while actionState holds transient signals: the list-head
 * loading indicator and snackbar messages. handleEvent routes initial load, refresh and retry to
 * one loader guarded by an in-flight flag, and handles snackbar changes and item expansion
 * directly.
 */
package com.tornevia.android.bookbox.userfeedback

import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.model.Feedback
import com.tornevia.android.bookbox.common.domain.model.FeedbackResource
import com.tornevia.android.bookbox.common.domain.usecases.RequestUserFeedbackUseCase
import com.tornevia.android.bookbox.common.presentation.ActionUiState
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiFeedback
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.common.utils.toLocalDateTime
import com.tornevia.android.bookbox.common.utils.Utils

import dagger.hilt.android.lifecycle.HiltViewModel

import java.time.format.DateTimeFormatter

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class UserFeedbackViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestFeedback: RequestUserFeedbackUseCase
): BaseViewModel() {
    /**
     * Set by the first Initial event so repeated Initial events do not reload the list.
     */
    private var isInitial = false
    /**
     * True while a request runs; loadPage returns early when it is set, so overlapping refresh or
     * retry events are dropped, not queued.
     */
    private var isLoading = false
    private var requestJob: Job? = null

    private val _uiState = MutableStateFlow(UserFeedbackUiState())
    val uiState: StateFlow<UserFeedbackUiState> = _uiState.asStateFlow()

    private val _actionState = MutableStateFlow(ActionUiState())
    val actionState: StateFlow<ActionUiState> = _actionState.asStateFlow()

    private var domainItems: List<Feedback> = listOf()

    fun handleEvent(event: UserFeedbackEvent) {
        when (event) {
            is UserFeedbackEvent.Initial -> {
                onInitial()
            }
            is UserFeedbackEvent.Refresh -> {
                onRefresh()
            }
            is UserFeedbackEvent.Retry -> {
                onRetry()
            }
            is UserFeedbackEvent.ShowSnackbar -> {
                _actionState.update { it.copy(snackbarState = event.state) }
            }
            is UserFeedbackEvent.DismissSnackbar -> {
                _actionState.update { it.copy(snackbarState = null) }
            }
            is UserFeedbackEvent.ExpandContent -> {
                onExpandContent(event.id)
            }
        }
    }

    private fun onInitial() {
        if(isInitial) return
        isInitial = true
        loadPage()
    }

    private fun onRefresh() {
        loadPage()
    }

    private fun onRetry() {
        loadPage()
    }

    /**
     * Shows the head indicator, fetches on ioDispatcher, then publishes either the mapped list or
     * the error plus a snackbar; both branches clear the indicator.
     */
    private fun loadPage() {
        if (isLoading) return
        isLoading = true

        _actionState.update { it.copy(listHeadLoading = true) }
        requestJob = viewModelScope.launch {
            try {
                val feedback = withContext(ioDispatcher) {
                    requestFeedback()
                }
                domainItems = feedback
                val items = feedback.map {
                    // A blank reply becomes an empty string; otherwise it gets a fixed prefix.
                    val reply = if (it.reply.isBlank()) "" else "回复：" + it.reply

                    UiFeedback(
                        id = it.id,
                        title = it.title,
                        showRouteButton = it.resource!= FeedbackResource.Unknown,
                        content = it.content,
                        reply = reply,
                        contentSummary = Utils.makeContentSummary(it.content, 100, false),
                        fixed = it.fixed,
                        time = it.created.toLocalDateTime()
                            .format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm")),
                        resource = it.resource
                    )
                }
                // totals equals the fetched count, so an empty result gives Success with no items
                // and zero totals.
                _uiState.update { it.copy(loadingState = LoadingState.Success(), items = items, totals = feedback.size) }
                _actionState.update { it.copy(listHeadLoading = false) }
            } catch (e: Exception) {
                // Items from the last successful load stay; only the loading state changes.
                _uiState.update { it.copy(loadingState = LoadingState.fromError(e)) }
                // Uses a fixed text when the exception has no message.
                val msg = e.message ?: "出了些问题(exception.msg is empty)"
                _actionState.update {
                    it.copy(
                        listHeadLoading = false,
                        snackbarState = UiSnackbarState(message = msg)
                    )
                }
            } finally {
                // Reset in finally so every outcome, success or failure, allows the next load.
                isLoading = false
            }
        }
    }


    // Clearing the summary makes the item show its full content
    private fun onExpandContent(id: Long) {
        val itemsNow = _uiState.value.items.toMutableList()
        // An id not in the current list, such as one dropped by a refresh, is ignored.
        val index = itemsNow.indexOfFirst { it.id == id }
        if(index == -1) return

        val itemNeedToUpdate = itemsNow[index].copy(contentSummary = "")
        itemsNow[index] = itemNeedToUpdate
        // Publishing a copied list gives the StateFlow a new value, so collectors see the change.
        _uiState.update { it.copy(items = itemsNow.toList()) }
    }

}
