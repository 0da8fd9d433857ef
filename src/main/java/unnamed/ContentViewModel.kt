/*
 * Holds a RankState in a private MutableStateFlow and exposes it read-only as stateFlow.
 * Construction launches videos and books loads directly, then movies and TV-show loads through
 * startLoading and startSyncing. Those two loads are tracked by the loadState and syncState
 * fields, which are mirrored into the UI state. onEvent maps Refresh, Retry, DismissError and
 * ItemClicked onto these starters, onto a message clear, or onto repository.handleItem guarded by
 * an isSubmitting flag.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ContentViewModel(
    private val repository: ContentRepository,
    private val settings: HuaweiHelper,
) : CloseableRegistry() {
    private val uiState: MutableStateFlow<RankState> =
        MutableStateFlow(
            RankState(
                null,
                false,
                EmptyStatus, EmptyStatus,
                CollectionsHolder.Empty,
                CollectionsHolder.Empty,
                CollectionsHolder.Empty,
                CollectionsHolder.Empty,
            ),
        )
    val stateFlow = uiState.asStateFlow()
    private val currentYear: Int = LocalDate.now().year
    private val firstYear = 2024
    private val yearRange by lazy { (firstYear..currentYear).toList() }

    /**
     * Kept outside uiState so the guards in startLoading and startSyncing read a plain field; each
     * is set to LoadingState before its launch.
     */
    private var loadState: SessionState = EmptyStatus
    private var syncState: SessionState = EmptyStatus

    init {
        viewModelScope.launch { loadBookAndVideo(VIEW_TYPE_VIDEOS) }
        viewModelScope.launch { loadBookAndVideo(VIEW_TYPE_BOOKS) }
        startLoading()
        startSyncing()
    }

    private fun startLoading() {
        // While the movie load is marked LoadingState, a repeat call, for example from Refresh,
        // launches nothing.
        if (loadState != LoadingState) {
            loadState = LoadingState
            uiState.update { it.copy(loadState = LoadingState) }
            viewModelScope.launch { loadBookAndVideo(VIEW_TYPE_MOVIES) }
        }
    }

    private fun startSyncing() {
        // Same guard as startLoading, but for the TV-show load and syncState.
        if (syncState != LoadingState) {
            syncState = LoadingState
            uiState.update { it.copy(syncState = LoadingState) }
            viewModelScope.launch { loadBookAndVideo(VIEW_TYPE_TVSHOWS) }
        }
    }

    fun onEvent(event: ContentEvent) {
        when (event) {
            is ContentEvent.Refresh -> {
                startLoading()
                startSyncing()
            }

            is ContentEvent.Retry -> {
                // Only loads whose state is ErrorState restart, so a Retry while both are loading
                // does nothing.
                if (loadState is ErrorState) startLoading()
                if (syncState is ErrorState) startSyncing()
            }

            is ContentEvent.DismissError -> uiState.update { it.copy(message = null) }
            is ContentEvent.ItemClicked -> {
                // Ignore clicks while a previous one is still being handled
                if (!uiState.value.isSubmitting) {
                    // Set before launching so that a second click arriving first sees the flag;
                    // it is cleared once handling ends.
                    uiState.update { it.copy(isSubmitting = true) }
                    viewModelScope.launch {
                        try {
                            repository.handleItem(event.item)
                        } finally {
                            // The finally block clears the flag even when handleItem throws;
                            // without it every later click would be ignored.
                            uiState.update { it.copy(isSubmitting = false) }
                        }
                    }
                }
            }
        }
    }

}
