/*
 * Holds the state behind a book home host screen: which books are selected for action mode, the
 * current page, the list style, whether a reading timer shows, and snackbar and progress feedback.
 * UI events enter through handleEvent, which sends each one to a handler that updates either
 * _uiState or _actionState. uiState merges _uiState with the config-data flow, so its listStyle
 * comes from stored config. The selection lives in checkedIdSet and is copied into uiState as a
 * list after each change. Timer display depends on userTimerConfigData, which Initial loads,
 * ShowTimer builds and AfterShowTimer clears.
 */
package com.tornevia.android.bookbox.bookhome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.bookhome.BookHomeEvent.AfterShowTimer
import com.tornevia.android.bookbox.bookhome.BookHomeEvent.DeleteBooks
import com.tornevia.android.bookbox.bookhome.BookHomeEvent.DestroyActionMode
import com.tornevia.android.bookbox.bookhome.BookHomeEvent.DismissSnackbar
import com.tornevia.android.bookbox.bookhome.BookHomeEvent.Initial
import com.tornevia.android.bookbox.bookhome.BookHomeEvent.NewListStyle
import com.tornevia.android.bookbox.bookhome.BookHomeEvent.PageChange
import com.tornevia.android.bookbox.bookhome.BookHomeEvent.ShowSnackbar
import com.tornevia.android.bookbox.bookhome.BookHomeEvent.ShowTimer
import com.tornevia.android.bookbox.bookhome.BookHomeEvent.ToggleSelection
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.ListStyle
import com.tornevia.android.bookbox.common.domain.model.UserTimerConfigData
import com.tornevia.android.bookbox.common.domain.usecases.DeleteBookMarksUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetUserTimerConfigUseCase
import com.tornevia.android.bookbox.common.domain.usecases.SaveUserTimerConfigUseCase
import com.tornevia.android.bookbox.common.domain.usecases.UpdateListStyleUseCase
import com.tornevia.android.bookbox.common.presentation.ActionUiState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import java.time.Instant
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookHomeHostViewModel @Inject constructor(
    getUiConfigData: GetUiConfigDataUseCase,
    private val dispatchersProvider: DispatchersProvider,
    private val deleteBookMarksUseCase: DeleteBookMarksUseCase,
    private val saveUserTimerConfigUseCase: SaveUserTimerConfigUseCase,
    private val getUserTimerConfigUseCase: GetUserTimerConfigUseCase,
    private val updateListStyleUseCase: UpdateListStyleUseCase,
) : ViewModel() {

    /**
     * Null until Initial loads it or ShowTimer builds one, and reset to null by AfterShowTimer;
     * canShowTimer reads it.
     */
    private var userTimerConfigData: UserTimerConfigData? = null

    /**
     * Short-lived action feedback (progress flag and snackbar), kept apart from uiState so it is
     * not merged with config data.
     */
    private val _actionState = MutableStateFlow(ActionUiState())
    val actionState: StateFlow<ActionUiState> = _actionState.asStateFlow()

    private val _uiState = MutableStateFlow(BookHomeHostUiState())
    /**
     * The listStyle from the config flow replaces whatever _uiState holds. stateIn keeps the
     * upstream collected for 5 seconds after the last subscriber leaves and emits a default
     * BookHomeHostUiState until both flows have emitted.
     */
    val uiState : StateFlow<BookHomeHostUiState> = combine(
        getUiConfigData.invoke(), _uiState
    ) { uiConfigData, viewState ->
        viewState.copy(
            listStyle = uiConfigData.listStyle,
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        BookHomeHostUiState()
    )

    /**
     * Source of truth for the selected book ids; uiState.checkedIds is a list copied from it after
     * each change.
     */
    private val checkedIdSet: MutableSet<Long> = mutableSetOf()
    /**
     * Returns the backing set typed as read-only, so a caller holding it sees later toggles rather
     * than a snapshot.
     */
    val checkedIds: Set<Long>
        get() = checkedIdSet

    /**
     * False when no config is held; otherwise the config's isValid decides.
     */
    val canShowTimer: Boolean
        get() = userTimerConfigData?.isValid() ?: false

    fun handleEvent(event: BookHomeEvent) {
        when (event) {

            is Initial -> onInitial()

            is DestroyActionMode -> onDestroyActionMode()

            is ToggleSelection -> onBookToggleSelection(event.itemId)

            is DismissSnackbar -> _actionState.update {
                it.copy(snackbarState = null)
            }

            is ShowSnackbar -> _actionState.update {
                it.copy(
                    snackbarState = UiSnackbarState(
                        message = event.message,
                        actionLabel = event.actionLabel,
                        action = event.action,
                    )
                )
            }
            is DeleteBooks -> onDeleteBooks()

            is PageChange -> onPageChange(event.position)

            is ShowTimer -> onShowTimer(event.id, event.title, event.avatar)

            is AfterShowTimer -> {
                // With the config cleared, canShowTimer stays false until Initial or ShowTimer
                // sets a new one.
                userTimerConfigData = null
                _uiState.update { it.copy(showTimer = false) }
            }
            is NewListStyle -> onNewListStyle(event.value)
        }
    }

    /**
     * Loads the saved timer config, waits 500 ms, then sets showTimer only if that config is
     * valid.
     */
    private fun onInitial() {
        viewModelScope.launch {
            userTimerConfigData = getUserTimerConfigUseCase.invoke()
            // delay 500 ms
            delay(500)
            _uiState.update {
                it.copy(
                    showTimer = canShowTimer
                )
            }
        }
    }

    /**
     * Builds a new timer for this book with zero spent time and the current instant, and persists
     * it. showTimer turns true only after saving succeeds. Any exception becomes a snackbar with
     * its message, or a fixed text when the message is null.
     */
    private fun onShowTimer(id: Long, title: String, avatar: String) {
        viewModelScope.launch {
            try {
                userTimerConfigData = UserTimerConfigData(
                    resourceType = ResourceType.BOOK,
                    resourceId = id,
                    title = title,
                    avatar = avatar,
                    startTime = Instant.now(),
                    spentTime = 0.toDuration(DurationUnit.SECONDS),
                )
                saveUserTimerConfigUseCase.invoke(userTimerConfigData!!)
                _uiState.update { it.copy(showTimer = true) }
            } catch (e: Exception) {
                _actionState.update {
                    it.copy(snackbarState = UiSnackbarState(message = e.message ?: "出了些问题(exception.msg is empty)"))
                }
            }
        }
    }

    /**
     * Only persists the style; uiState picks up the new value through the config flow in the
     * combine above.
     */
    private fun onNewListStyle(value: ListStyle) {
        viewModelScope.launch {
            updateListStyleUseCase.invoke(value)
        }
    }

    /**
     * Moving to any page after the first (position > 0) drops the selection; being on page 0 keeps
     * it.
     */
    private fun onPageChange(position: Int) {
        // close(collapse) action mode
        if (position > 0) onDestroyActionMode()
        _uiState.update { it.copy(currentPosition = position) }
    }

    /**
     * Clears both the backing set and the list in uiState so the two stay in step.
     */
    private fun onDestroyActionMode() {
        checkedIdSet.clear()
        _uiState.update {
            it.copy(checkedIds = listOf())
        }
    }

    /**
     * Toggles one id: with {3, 7}, id 7 leaves [3] and id 9 gives [3, 9]. The list order follows
     * the set's insertion order.
     */
    private fun onBookToggleSelection(itemId: Long) {
        if (checkedIdSet.contains(itemId)) {
            checkedIdSet.remove(itemId)
        } else {
            checkedIdSet.add(itemId)
        }
        _uiState.update {
            it.copy(
                checkedIds = checkedIdSet.toList(),
            )
        }
    }

    /**
     * An empty selection only shows a snackbar and turns progress off. Otherwise progress is
     * shown, the ids are deleted on the IO dispatcher, then progress is hidden and the selection
     * cleared. On failure progress is hidden and the error is shown, and the selection stays as it
     * was.
     */
    private fun onDeleteBooks() {
        if (checkedIdSet.isEmpty()) {
            _actionState.update {
                it.copy(showActionProgress = false, snackbarState = UiSnackbarState(message = "请选择图书"))
            }
            return
        }
        _actionState.update {
            it.copy(showActionProgress = true)
        }
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    // The selected ids are copied into a list at this point, inside the IO
                    // context, and that copy goes to the use case.
                    deleteBookMarksUseCase.invoke(checkedIds.toList())
                }
                _actionState.update {
                    it.copy(showActionProgress = false)
                }
                onDestroyActionMode()
            } catch (e: Exception) {
                _actionState.update {
                    it.copy(
                        showActionProgress = false,
                        snackbarState = UiSnackbarState(message = e.message ?: "出了些问题(exception.msg is empty)")
                    )
                }
            }
        }
    }

}
