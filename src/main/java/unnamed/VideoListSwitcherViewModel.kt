/*
 * ViewModel for a dialog that shows video lists for a set of video ids read from saved state, and
 * lets the user toggle, open, refresh and save. The ids come from a LongArray under a fixed key;
 * loading starts on creation and puts the loaded lists into uiState. Toggles update uiState
 * through a compare-and-set loop, while loads, saves and opens run in viewModelScope. Saving sets
 * isLoading and then sends a dismiss event.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VideoListSwitcherViewModel(
    stateHandle: SavedStateHandle,
    val listHolder: ListHolder
) : ViewModel() {

    /**
     * Starts Idle so the load in init is not skipped by the Loading guard.
     */
    val uiState = MutableStateFlow(VideoListState(status = LoadingState.Idle))
    val uiStateFlow: StateFlow<VideoListState> = uiState.asStateFlow()

    /**
     * Set true once saving starts and never reset in this class, so every later Load action is
     * ignored.
     */
    val isLoading = MutableStateFlow(false)

    val toggleEvents = Channel<Unit>()
    val toggleFlow = toggleEvents.receiveAsFlow()

    val dismissEvents = Channel<Unit>()
    val dismissFlow = dismissEvents.receiveAsFlow()

    val videoIds: List<Long> =
        stateHandle.get<LongArray>("VideolistSwitcherDialog:VIDEO_IDS")?.toList() ?: emptyList()

    init {
        loadVideos()
    }

    fun onAction(action: VideoAction) {
        when (action) {
            is VideoAction.Load -> {
                if (!isLoading.value) {
                    isLoading.update { true }
                    viewModelScope.launch {
                        // Saves the items as they are when the coroutine runs, then sends a
                        // dismiss event, which waits for a collector on the rendezvous channel.
                        listHolder.saveSelection(videoIds, uiState.value.items)
                        dismissEvents.send(Unit)
                    }
                }
            }
            is VideoAction.Toggle -> {
                // Retry loop: if another writer changes uiState between the read and the
                // compare-and-set, the toggle is recomputed from the new value.
                while (true) {
                    val current = uiState.value
                    var next = current
                    val index = current.items.indexOfFirst { it.id == action.id }
                    // An unknown id leaves next equal to current, so the compare-and-set writes
                    // the same state and the loop ends.
                    if (index != -1) {
                        val list = current.items.builder()
                        val item = list[index]
                        val nextState = when (item.state) {
                            ThreeState.Off -> ThreeState.On
                            ThreeState.On -> ThreeState.Off
                            // Indeterminate goes to On, so an item leaves the indeterminate state
                            // on its first toggle and then alternates between On and Off.
                            ThreeState.Indeterminate -> ThreeState.On
                        }

                        // Replaces only the toggled item and keeps the others in the new list.
                        list[index] = item.copy(state = nextState)
                        next = current.copy(items = list.build())
                    }
                    if (uiState.compareAndSet(current, next)) {
                        break
                    }
                }
            }
            is VideoAction.Refresh -> loadVideos()
            is VideoAction.Open -> viewModelScope.launch {
                listHolder.open(action.id)
            }
            else -> Preconditions2.fail()
        }
    }

    fun loadVideos() {
        val current = uiState.value
        // A load already in progress makes this call, and so Refresh, do nothing.
        if (current.status is LoadingState.Loading) return

        // Set before launching so that a second call made in the meantime sees Loading.
        uiState.update { it.copy(status = LoadingState.Loading) }

        viewModelScope.launch {
            val lists = listHolder.loadLists(videoIds)
            // Replaces the items and returns to Idle in one update; if loadLists throws, status
            // stays Loading.
            uiState.update { it.copy(items = lists, status = LoadingState.Idle) }
        }
    }
}
