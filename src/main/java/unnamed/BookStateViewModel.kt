/*
 * Turns the repository's books into a StateFlow that starts empty and stops collecting five
 * seconds after its last subscriber leaves.
 */
package unnamed

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

internal class BookStateViewModel(
    private val repository: ResourceRepository
) : CloseableRegistry() {

    val state = repository.books.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000, Long.MAX_VALUE),
        initialValue = emptyList()
    )
}
