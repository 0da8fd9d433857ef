/*
 * Exposes the recently used book resources from the repository as a StateFlow, passed through
 * debounceType with LATEST_VALUE.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

class BookShelfViewModel3(private val repository: ResourceRepository) : ViewModel(){

    private val bookType: MediaType = MediaType.BOOK

    private val refreshTrigger = Channel<Unit>(Channel.RENDEZVOUS)
    private val refreshTopSubject = refreshTrigger.receiveAsFlow()

    /**
     * WhileSubscribed(5000) keeps the repository flow collected for five seconds after the last
     * subscriber leaves, so a quick resubscription reuses it; an empty list shows before the first
     * emission.
     */
    val uiState: StateFlow<List<BookTop>> = repository.recentResourceFlow(bookType)
        .debounceType(DebounceType.LATEST_VALUE)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = listOf()
        )
}
