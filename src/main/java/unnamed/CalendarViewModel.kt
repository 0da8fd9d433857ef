/*
 * Holds calendar screen state: the current input snapshot, the selected day, a book header and a
 * loading flag. The title and month label are derived from inputState and shared in viewModelScope
 * while collected. startLoading sets the loading flag and launches the load only when an input is
 * present and no load is running.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CalendarViewModel(
    val repository: StatsRepository,
) : ViewModel() {

    val refreshTrigger = Channel<Unit>()

    /**
     * Exposes refreshTrigger as a flow; nothing here sends to the channel.
     */
    val refreshFlow = bo3.W(refreshTrigger)

    val selectedDateState = MutableStateFlow<CalendarDay?>(null)
    val selectedDate = selectedDateState.asStateFlow()

    val inputState = MutableStateFlow<BookInputSnapshot?>(null)

    /**
     * Uses the default locale, so the weekday text (E) follows the device language.
     */
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy年M月d日 · E")
    /**
     * WhileSubscribed(5000, Long.MAX_VALUE) keeps the upstream running 5 s after the last
     * collector leaves, and the cached value never expires. Collectors see "" until the first
     * title is produced.
     */
    val titleState = TitleFlow(
        InputFlow(
            inputState,
            0,
        ),
        this,
        9,
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(
            5000,
            Long.MAX_VALUE,
        ),
        initialValue = "",
    )

    val monthLabelState =
        bo3.c0(
            MappedFlow(inputState, 29),
            FlowSwitchTask(
                25,
                null,
                this,
            ),
        ).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(
                5000,
                Long.MAX_VALUE,
            ),
            initialValue = emptyList(),
        )

    val bookState =
        MutableStateFlow(
            BookState(
                "",
                "",
                "图书",
                ""
            )
        )
    val bookFlow = bookState.asStateFlow()

    val loadingState = MutableStateFlow(false)
    val loadingFlow = loadingState.asStateFlow()

    fun startLoading() {
        val loading = loadingState
        // Both checks are needed: a second call while loading, or a call before any input exists,
        // does nothing.
        if (!loading.value && inputState.value != null) {
            loading.update { true }

            viewModelScope.launch(block = LaunchedTask(this, null, 14))
        }
    }


}
