/*
 * Holds the poster screen state and changes it in response to events. The first initialization
 * copies DashboardPosterData into a private state flow, and each toggle then refilters the stored
 * items. The public uiState combines that flow with the user data flow, adds the avatar and name,
 * and shares the result while it has subscribers. Toggles before initialization act on an empty
 * item list.
 */
package com.tornevia.android.bookbox.dashboardposter

import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import java.time.format.TextStyle
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class DashboardPosterViewModel @Inject constructor(
    getUserDataUseCase: GetUserDataUseCase
): BaseViewModel() {
    /**
     * Each pair holds an item's text and a flag, and the flag decides whether the item stays in
     * the filtered view.
     */
    private var items = listOf<Pair<String, Boolean>>()
    /**
     * Only the first Initial event takes effect, so later ones cannot reset the list or the toggle
     * state.
     */
    private var isInitial = false
    private var showAll: Boolean = true
    private var resourceType: ResourceType = ResourceType.BOOK
    private var _uiState = MutableStateFlow(DashboardPosterUiState())
    /**
     * When the name is empty, the username becomes a label built from the user id. Until both
     * flows have emitted, collectors see the default state.
     */
    val uiState: StateFlow<DashboardPosterUiState> = combine(
        getUserDataUseCase(),
        _uiState
    ) { user, dashboardPoster ->
        dashboardPoster.copy(
            userAvatar = user.avatar,
            username = user.name.ifEmpty { "用户${user.id}" }
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = DashboardPosterUiState()
    )

    fun handleEvent(event: DashboardPosterEvent) {
        when(event) {
            is DashboardPosterEvent.Initial -> {
                onInitial(event.data)
            }
            DashboardPosterEvent.ToggleList -> {
                onToggleList()
            }
            is DashboardPosterEvent.ShowSnackbar -> {
                _uiState.update {
                    it.copy(snackbarState = event.state)
                }
            }
        }
    }

    private fun onInitial(data: DashboardPosterData) {
        if(isInitial) return
        items = data.items
        resourceType = data.resourceType
        isInitial = true
        _uiState.update {
            // The first entry of the label pair gives the subtitle for the full list.
            val resourceTitle = data.resourceType.resourceLabel.first.first
            val title = data.resourceType.let {
                // In year mode the title is the year number; otherwise it is the short standalone
                // month name in the default locale.
                if(data.isYearMode) data.yearMonth.year.toString()
                else data.yearMonth.month.getDisplayName(TextStyle.SHORT_STANDALONE, Locale.getDefault())
            }
            // The items become grid rows of three, so seven items give rows of 3, 3 and 1.
            it.copy(resourceType = resourceType,
                countValue = data.items.size.toString(),
                title = title,
                subtitle = resourceTitle,
                items = data.items.map { it.first }.chunked(3)
            )
        }
    }

    private fun onToggleList() {
        // Because showAll starts true, the first toggle shows only the flagged items.
        showAll = !showAll
        // With flags true, false, true, the filtered list keeps two items and countValue becomes
        // "2".
        val newItems = items.filter {
            (showAll || it.second)
        }
        _uiState.update {
            // The filtered list uses the second label, and showing all uses the first as
            // onInitial does, so the subtitle follows each toggle.
            val resourceTitle = if(showAll) resourceType.resourceLabel.first.first
                else resourceType.resourceLabel.first.second
            it.copy(showAll = showAll,
                countValue = newItems.size.toString(),
                subtitle = resourceTitle,
                items = newItems.map { it.first }.chunked(3)
            )
        }
    }

}
