/*
 * Holds the excerpt edit screen state as flows: an event channel exposed as a flow, a loading flag
 * with a read-only view, the user header, and a UI state that follows selectedId.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

@OptIn(ExperimentalCoroutinesApi::class)
class BookExcerptEditViewModel(
    userRepository: UserRepository,
    val bookshelfRepository: BookshelfRepository,
    val repository: BookExcerptRepository
) : ViewModel() {

    var isInitialized: Boolean = false

    val eventChannel = Channel<Any>()
    val events = eventChannel.receiveAsFlow()

    val loadingState = MutableStateFlow(false)
    val isLoading = loadingState.asStateFlow()

    val userHeader = userRepository.currentUser
        .map { UserHeader(it.nickname, it.avatar) }
        .stateIn(viewModelScope, SharingConfig(5000L, Long.MAX_VALUE), UserHeader("", ""))

    val selectedId = MutableStateFlow<Long?>(null)

    /**
     * Each new selectedId cancels the previous edit-state flow and starts one for the new id, null
     * included; BookExcerptEditUiState() is shown until it first emits.
     */
    val uiState = selectedId
        .flatMapLatest { repository.getEditState(it) }
        .stateIn(viewModelScope, SharingConfig(5000L, Long.MAX_VALUE), BookExcerptEditUiState())
}
