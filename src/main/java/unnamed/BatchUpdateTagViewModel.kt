/*
 * Exposes the selectable tags for one resource type and tracks which tags are picked, with the
 * type and the id list read once from the saved state. The tag list comes from the repository flow
 * for the current type, merged with a second list and shared while observed. The selection is kept
 * as an ordered list beside a set, and it changes only through toggleTag.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
class BatchUpdateTagViewModel(
    savedStateHandle: SavedStateHandle,
    settings: SettingsRepository,
    private val repository: ResourceRepository,
    private val bookRepository: BookRepository,
) : ViewModel() {
    private val tagEvents = Channel<Any>()
    private val tagEventsFlow = tagEvents.receiveAsFlow()
    private val selectionState = MutableStateFlow(CollectionsHolder(emptyList(), emptySet()))
    private val selectionStateFlow = selectionState.asStateFlow()
    /**
     * A missing key falls back to 0 before MediaType.fromValue maps it.
     */
    val resourceType = MediaType.fromValue(savedStateHandle.get<Int>("BatchUpdateTagDialog:RESOURCE_TYPE") ?: 0)
    private val resourceTypeState = MutableStateFlow(resourceType)
    /**
     * Without a saved array the id list is empty.
     */
    private val bvIds = savedStateHandle.get<LongArray>("BatchUpdateTagDialog:BV_IDS")?.toList() ?: emptyList()
    /**
     * flatMapLatest drops the previous type's observation when the type changes; stateIn starts
     * with an empty list and keeps the upstream running for 5000 ms after the last subscriber
     * leaves.
     */
    val tags = combine(
        resourceTypeState.flatMapLatest { type -> repository.observeTags(type) },
        MutableStateFlow(emptyList<String>()),
    ) { loaded, extra ->
        loaded + extra
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())
    private val busy = MutableStateFlow(false)
    val batchState = busy.asStateFlow()

    /**
     * Removing a tag takes it out of both the set and the list; adding is refused once 10
     * tags are selected.
     */
    fun toggleTag(tag: String) {
        val current = selectionState.value
        // Copies are edited so the current state object is never changed in place; toggleTag reads
        // the set from b and the order from a.
        val set = current.b.toMutableSet()
        val list = current.a.toMutableList()
        if (tag in set) {
            set.remove(tag)
            list.remove(tag)
        } else if (set.size < 10) {
            set.add(tag)
            list.add(tag)
        }
        // The new holder is published from a launched coroutine, so it becomes visible only after
        // toggleTag returns.
        viewModelScope.launch {
            selectionState.value = CollectionsHolder(list, set)
        }
    }
}
