/*
 * Holds excerpt state for a screen: pendingExcerpts keeps the BookExcerpt models, while
 * _excerptsState holds the displayed ExcerptItem list, exposed read-only through excerpts.
 * removeExcerpt drops an id from both lists, and openExcerpt finds the matching model, records it
 * as selectedExcerpt and launches a ViewModelTask on the view model scope.
 */
package unnamed

import com.tornevia.android.bookbox.common.domain.model.BookExcerpt

class ExcerptViewModel2  constructor(
    val savedStateHandle: ExcerptStore,
    val scope: PriorityRunner
) : CloseableRegistry() {

    var pendingExcerpts: List<*> = EmptyListValue.INSTANCE
    var selectedExcerpt: BookExcerpt? = null
    var savedPosition: Long = 0
    var isSaving: Boolean = false

    val _excerptsState: StateCell = StateCells.create(PersistentItems.EMPTY)
    val excerpts: ReadOnlyState = FlowCollectorHelper.asStateFlow(_excerptsState)
    val _bookmarksState: StateCell = StateCells.create(PersistentItems.EMPTY)
    val bookmarks: ReadOnlyState = FlowCollectorHelper.asStateFlow(_bookmarksState)
    val _flagState: StateCell = StateCells.create(false)
    val flags: ReadOnlyState = FlowCollectorHelper.asStateFlow(_flagState)
    val _refreshEvents: EventChannel = EventChannels.create(0, 7, null)
    val refreshFlow: EventStream = FlowCollectorHelper.asSharedFlow(_refreshEvents)
    val _deleteEvents: EventChannel = EventChannels.create(0, 7, null)

    val deleteFlow: EventStream = FlowCollectorHelper.asSharedFlow(_deleteEvents)

    fun removeExcerpt (id: Long) {
        // Every excerpt with this id is dropped; an id that is absent leaves the list with the
        // same contents.
        pendingExcerpts = pendingExcerpts.filter { (it as BookExcerpt).id != id }
        // The read and write retry through compareAndSet, so a value set by another writer in
        // between is re-read rather than overwritten.
        do {
            var oldValue = _excerptsState.value
            var currentList = oldValue as ImmutableItems
            var indexToRemove = currentList.indexOfFirst { (it as ExcerptItem).id == id }
            // When no item matches, indexOfFirst gives -1 and the current list is written back
            // unchanged.
            val newValue = if (indexToRemove != -1) currentList.removingAt(indexToRemove) else currentList

        } while (!_excerptsState.compareAndSet(oldValue, newValue))
    }


    fun openExcerpt (item: ExcerptItem) {
        // Returns without launching, and without changing selectedExcerpt, when no pending excerpt
        // has the item's id.
        var excerpt = pendingExcerpts.firstOrNull { (it as BookExcerpt).id == item.id } as BookExcerpt? ?: return
        selectedExcerpt = excerpt
        CoroutineLaunchers.launch(
            ViewModelScopes.of(this),
            null,
            null,
            ViewModelTask(this, excerpt, null, 28),
            3
        )
    }
}
