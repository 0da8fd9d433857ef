/*
 * Runs one suspending operation, picked by an integer case, against an untyped target that each
 * branch casts to the view model, repository, store or node it expects, so a wrong pairing of case
 * and target fails with ClassCastException. run maps each case number to a private method, and
 * every method uses itemId as its key, or as packed offset bits in the animation cases. Many
 * branches share one shape: call a repository or store, update a state flow, send any exception
 * message to a messages channel, and clear a busy flag in finally. The guarded subject deletion
 * builds a second instance with case 13 to reuse the plain deletion.
 */
package unnamed

import androidx.compose.ui.state.ToggleableState
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.data.api.body.IdBody
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs one suspendable action, chosen by [caseId], against [target] for the item with [itemId].
 */
class BookActionContinuation(
    private val target: Any,
    private val itemId: Long,
    private val caseId: Int
) {

    /**
     * Fixes case 5 with item id 0, so run goes to saveBookList, which saves under the view model's
     * bookListId and never reads itemId.
     */
    constructor(target: BookListEditViewModel) : this(target, 0L, 5)

    /**
     * Any caseId outside 0 to 28, negatives included, falls through to shareId; only requestText
     * and loadBookMark return a value, the other branches return Unit.
     */
    suspend fun run(): Any? = when (caseId) {
        0 -> requestText()
        1 -> loadReadingRecords()
        2 -> removeItem()
        3 -> deleteShelfItem()
        4 -> refreshBookProgress()
        5 -> saveBookList()
        6 -> deleteEntry()
        7 -> loadBookMark()
        8 -> deleteNote()
        9 -> openItem()
        10 -> removeListItem()
        11 -> addCheckedItem()
        12 -> deleteChecklistItem()
        13 -> deleteRelevantSubject()
        14 -> deleteTag()
        15 -> refreshProgressDetailTab()
        16 -> refreshStatusDetailTab()
        17 -> loadBookHeader()
        18 -> animateToOffset()
        19 -> refreshProgressTab()
        20 -> loadNoteBook()
        21 -> refreshStatusTab()
        22 -> removeFromBatch()
        23 -> deleteRelevantSubjectSafely()
        24 -> settleOffset()
        25 -> sendListItemClick()
        26 -> refreshProgressListTab()
        27 -> sendListEntryClick()
        28 -> refreshStatusListTab()
        else -> shareId()
    }

    private suspend fun requestText(): String? {
        val response = (target as IdTextRepository).api.requestTextById(IdBody(itemId))
        if (response.isSuccess()) {
            return response.data as String
        }
        // Reached only when the response is not a success; null is returned after the raise call.
        ApiFailure.raise()
        return null
    }

    private suspend fun loadReadingRecords() {
        val viewModel = target as ReadingRecordViewModel
        val uiState = viewModel.uiState
        try {
            val repository = viewModel.useCases.repository as ReadingRecordRepository
            // The load runs on the repository's dispatcher, and the state update below runs back
            // on the caller's context.
            val records = withContext(repository.dispatcher) { repository.loadRecords(itemId) }
            uiState.update {
                // Records are sorted newest first before mapping, so dates 3, 9, 5 are shown as 9,
                // 5, 3.
                RecordListState(
                    records.sortedByDescending { it.date }.map { RecordItem(it.count, it.label, it.date) },
                    LoadStateSuccess
                )
            }
        } catch (e: Exception) {
            // Keeps the items already shown so a failed reload does not empty the list; the flag
            // passed is the negation of ErrorChecks.isFatal for this exception.
            uiState.update {
                RecordListState(it.items, LoadStateError(e.message ?: "", !ErrorChecks.isFatal(e)))
            }
            // A null exception message is sent as an empty string, the same fallback used in every
            // catch block here.
            viewModel.messages.send(UiMessage(e.message ?: ""))
        }
    }

    private suspend fun removeItem() {
        (target as RemoveItemUseCase).repository.remove(itemId)
    }

    private suspend fun deleteShelfItem() {
        val viewModel = target as ShelfManageViewModel
        val uiState = viewModel.uiState
        val isDeleting = viewModel.isDeleting
        try {
            (viewModel.repository.secondary as ShelfStore).delete(itemId)
        } catch (e: Exception) {
            viewModel.messages.send(UiMessage(e.message ?: ""))
        } finally {
            // Both resets sit in finally, so the deleting flag and the pending item are cleared
            // whether the delete succeeded or threw.
            isDeleting.update { false }
            uiState.update { it.copy(deletingItem = null) }
        }
    }

    private suspend fun refreshBookProgress() {
        val viewModel = target as BookshelfViewModel
        // firstOrNull takes a single emission and stops collecting; a null result is still written
        // into the caches below.
        val progress = viewModel.repository.observeProgress(itemId).firstOrNull()
        viewModel.books = viewModel.books.map {
            if (it.book.id == itemId) BookWithProgress(it.book, progress) else it
        }
        val selected = viewModel.selectedBook
        // The selected panel and the current progress change only when the selected book is the
        // one being refreshed.
        if (selected != null && selected.book.id == itemId) {
            viewModel.selectedBook = selected.copy(progress = progress)
            viewModel.progressCache = viewModel.progressCache.copy(current = progress)
        }
        // The map is copied, changed and written back through copy, so the cache object is
        // replaced instead of mutated in place.
        val progressByBook = viewModel.progressCache.progressByBook.toMutableMap()
        progressByBook[itemId] = progress
        viewModel.progressCache = viewModel.progressCache.copy(progressByBook = progressByBook)
        // Rebuilds the whole screen state from books and selectedBook, so it has to run after all
        // three updates above.
        viewModel.uiState.update {
            BookshelfUiState(BookshelfViewModel.toItems(viewModel.books), viewModel.toPanel(viewModel.selectedBook))
        }
    }

    private suspend fun saveBookList() {
        val viewModel = target as BookListEditViewModel
        val form = viewModel.form
        val books = viewModel.books
        val messages = viewModel.messages
        // Each failed check sends a fixed message and returns before isSaving is set, so no flag
        // needs resetting on these paths.
        if (form.value.name.isBlank()) {
            messages.send(UiMessage("\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a"))
            return
        }
        if (form.value.cover.isBlank()) {
            messages.send(UiMessage("\u5c01\u9762\u4e0d\u80fd\u4e3a\u7a7a"))
            return
        }
        viewModel.isSaving.update { true }
        val selectedIds = form.value.selectedGroupIds
        // Keeps only the selected groups, sorted by id, giving a fixed order for the equality
        // check against originalGroups.
        val groups = viewModel.allGroups.value
            .filter { selectedIds.contains(it.id) }
            .sortedBy { it.id }
        var entries: List<BookListEntry> = emptyList()
        // Unchanged groups are sent as an empty list.
        val changedGroups = if (viewModel.originalGroups == groups) entries else groups
        // Books are sent only when the list differs from originalBooks; otherwise entries stays
        // empty.
        if (books.value != viewModel.originalBooks) {
            entries = books.value.mapIndexed { _, book ->
                BookListEntry(id = book.id, title = book.title, cover = book.cover, author = book.author)
            }
        }
        // Blank tags are dropped before joining, so a, blank, b becomes "a,b".
        val tags = form.value.tags.filter { !it.isBlank() }.joinToString(",")
        // Year and count fall back to 0 when their text is not an integer, so "12a" becomes 0.
        val draft = viewModel.draft.copy(
            id = viewModel.bookListId,
            name = form.value.name,
            cover = form.value.cover,
            description = form.value.description,
            tags = tags,
            author = form.value.author,
            publisher = form.value.publisher,
            subtitle = form.value.subtitle,
            year = form.value.yearText.toIntOrNull() ?: 0,
            count = form.value.countText.toIntOrNull() ?: 0,
            status = form.value.status,
            note = form.value.note,
            category = form.value.category,
            modified = true,
            groups = changedGroups,
            isPublic = form.value.isPublic
        )
        // The draft is stored on the view model before the save, so it stays there even if the
        // save throws.
        viewModel.draft = draft
        try {
            val repository = viewModel.repository
            val id = withContext(repository.dispatcher as CoroutineContext) {
                (repository.primary as BookListStore).save(draft, entries)
            }
            // The id returned by the store replaces bookListId, and the saved event carries that
            // new id.
            viewModel.bookListId = id
            // Waits 200 ms after a successful save before sending the saved event.
            delay(200L)
            viewModel.events.send(BookListSavedEvent(viewModel.bookListId))
        } catch (e: Exception) {
            messages.send(UiMessage(e.message ?: ""))
        } finally {
            // Runs on success, validation inside the store failing, or any exception, so the
            // saving indicator always ends.
            viewModel.isSaving.update { false }
        }
    }

    private suspend fun deleteEntry() {
        val repository = target as SharedRepository
        val store = repository.secondary as EntryStore
        // The remote delete runs on the store's dispatcher; the local row is deleted only after it
        // returns, so if it throws, the local row stays.
        withContext(store.dispatcher) { store.deleteRemote(itemId) }
        (repository.secondary as EntryStore).database.entryDao.deleteById(itemId)
    }

    private suspend fun loadBookMark(): Any? {
        val repository = target as BookMarkRepository
        // Returns null when the response has no data or no bookmark; missing tags are mapped as an
        // empty list.
        val body = repository.api.getBookMark(itemId).data ?: return null
        val bookMark = body.bookMark ?: return null
        return repository.mapper.toModel(bookMark, body.tags ?: emptyList())
    }

    private suspend fun deleteNote() {
        // Deletes remotely first, then locally, both on the caller's context; a remote failure
        // skips the local delete.
        val holder = target as StoreHolder
        (holder.store as NoteStore).deleteRemote(itemId)
        (holder.store as NoteStore).database.noteDao.deleteById(itemId)
    }

    private suspend fun openItem() {
        (target as DetailNavigationViewModel).events.send(OpenItemEvent(itemId))
    }

    private suspend fun removeListItem() {
        val viewModel = target as ListDetailViewModel
        try {
            // The local list changes only after the repository removal returns without throwing.
            viewModel.repository.removeItem(viewModel.listId, itemId)
            viewModel.items.update { items ->
                val index = items.indexOfFirst { it.id == itemId }
                // An id not in the list leaves the items unchanged.
                if (index != -1) items.removeAt(index) else items
            }
        } catch (e: Exception) {
            viewModel.messages.send(UiMessage(e.message ?: ""))
        } finally {
            // Clears the loading flag on both success and failure.
            viewModel.isLoading.update { false }
        }
    }

    private suspend fun addCheckedItem() {
        val viewModel = target as CheckListViewModel
        // Returns without touching the state when the store has no item for this id.
        val item = (viewModel.holder.store as ChecklistStore).getItem(itemId) ?: return
        viewModel.uiState.update { state ->
            val toggle = when (CheckState.CHECKED) {
                CheckState.CHECKED -> ToggleableState.On
                CheckState.UNCHECKED -> ToggleableState.Off
                CheckState.INDETERMINATE -> ToggleableState.Indeterminate
            }
            state.copy(items = state.items.add(CheckItem(item.id, item.name, toggle)))
        }
    }

    private suspend fun deleteChecklistItem() {
        val holder = target as StoreHolder
        val store = holder.store as ChecklistStore
        // Same order as the entry deletion: remote call on the store's dispatcher, then the local
        // row.
        withContext(store.dispatcher) { store.deleteRemote(itemId) }
        (holder.store as ChecklistStore).database.checklistDao.deleteById(itemId)
    }

    private suspend fun deleteRelevantSubject() {
        val repository = target as RelevantSubjectRepository
        // The remote delete comes first; the database delete takes a one-element list of ids and
        // runs only if the remote call did not throw.
        repository.api.deleteRelevantSubject(IdBody(itemId))
        repository.dao.deleteByIds(listOf(itemId))
    }

    private suspend fun deleteTag() {
        val viewModel = target as TagManageViewModel
        val uiState = viewModel.uiState
        val isDeleting = viewModel.isDeleting
        // Same pattern as the shelf deletion, but against the primary store.
        try {
            (viewModel.repository.primary as TagStore).delete(itemId)
        } catch (e: Exception) {
            viewModel.messages.send(UiMessage(e.message ?: ""))
        } finally {
            isDeleting.update { false }
            uiState.update { it.copy(deletingItem = null) }
        }
    }

    private suspend fun refreshProgressDetailTab() {
        val viewModel = target as ProgressDetailViewModel
        val progress = viewModel.repository.observeProgress(itemId).firstOrNull()
        // Nothing changes when progress is null or no tab matches selectedKey; otherwise the
        // matching tab gets the new count and progress.
        if (progress != null) {
            val tab = viewModel.tabs.firstOrNull { it.key == viewModel.selectedKey } ?: return
            viewModel.updateTab(tab.copy(count = progress.count, progress = progress))
        }
    }

    private suspend fun refreshStatusDetailTab() {
        val viewModel = target as StatusDetailViewModel
        val status = viewModel.repository.observeStatus(itemId).firstOrNull()
        if (status != null) {
            // Same rule as the progress detail tab: a null status or a missing selected tab leaves
            // the tabs as they are.
            val tab = viewModel.tabs.firstOrNull { it.key == viewModel.selectedKey } ?: return
            viewModel.updateTab(tab.copy(count = status.count, status = status))
        }
    }

    private suspend fun loadBookHeader() {
        val viewModel = target as BookHeaderViewModel
        val detail = viewModel.repository.observeDetail(itemId).firstOrNull()
        if (detail != null) {
            // bookId and the header change only when a detail was found.
            viewModel.bookId = itemId
            viewModel.header.update {
                val book = detail.book
                it.copy(title = book.title, coverUrl = book.coverUrl, authorText = book.authorText())
            }
        }
    }

    private suspend fun animateToOffset() {
        val node = target as OffsetAnimationNode
        // The layout node supplies the density for turning the dp values unpacked from itemId into
        // pixels.
        val density = NodeLookup.requireLayoutNode(node).density
        val x = density.toPx(DpOffsetBits.x(itemId))
        val y = density.toPx(DpOffsetBits.y(itemId))
        // Packs both pixel values into one Long, x in the high 32 bits.
        val offset = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        // Animates from the current value to the packed pixel target with zero starting velocity.
        node.animation.animateTo(OffsetTarget(offset, ZeroVelocity), AnimationConfig(0))
    }

    private suspend fun refreshProgressTab() {
        val viewModel = target as ProgressTabsViewModel
        val progress = viewModel.repository.observeProgress(itemId).firstOrNull()
        if (progress != null) {
            val tab = viewModel.tabs.firstOrNull { it.key == viewModel.selectedKey } ?: return
            viewModel.updateTab(tab.copy(count = progress.count, progress = progress))
        }
    }

    private suspend fun loadNoteBook() {
        val viewModel = target as NoteEditViewModel
        // first suspends until one emission and throws NoSuchElementException if the flow ends
        // empty; a null detail returns early.
        val detail = viewModel.repository.observeDetail(itemId).first() ?: return
        val book = detail.book
        viewModel.bookId.update { book.id }
        viewModel.form.update {
            it.copy(bookId = book.id, title = book.title, coverUrl = book.coverUrl, authorText = book.authorText())
        }
        // Notes load in a separate coroutine in viewModelScope, so this method returns without
        // waiting and the loading ends when the view model is cleared.
        viewModel.viewModelScope.launch { viewModel.loadNotes() }
    }

    private suspend fun refreshStatusTab() {
        val viewModel = target as StatusTabsViewModel
        val status = viewModel.repository.observeStatus(itemId).firstOrNull()
        if (status != null) {
            val tab = viewModel.tabs.firstOrNull { it.key == viewModel.selectedKey } ?: return
            viewModel.updateTab(tab.copy(count = status.count, status = status))
        }
    }

    private suspend fun removeFromBatch() {
        val viewModel = target as BatchRemoveViewModel
        try {
            val repository = viewModel.repository
            val listId = viewModel.listId
            withContext(repository.dispatcher as CoroutineContext) {
                (repository.secondary as BatchStore).remove(listId, itemId)
            }
            // The id leaves pendingIds on both paths, so a failed removal is not kept as pending.
            viewModel.pendingIds.remove(itemId)
        } catch (e: Exception) {
            viewModel.pendingIds.remove(itemId)
            viewModel.messages.send(UiMessage(e.message ?: ""))
        } finally {
            // Processing ends in finally whatever the outcome.
            viewModel.uiState.update { it.copy(isProcessing = false) }
        }
    }

    private suspend fun deleteRelevantSubjectSafely() {
        val viewModel = target as RelevantSubjectViewModel
        try {
            val repository = viewModel.deleteUseCase.repository
            // Runs case 13 through a nested instance on the repository's dispatcher, so any
            // exception from the api or dao is caught here and shown instead of propagating.
            withContext(repository.dispatcher) { BookActionContinuation(repository, itemId, 13).run() }
        } catch (e: Exception) {
            viewModel.messages.send(UiMessage(e.message ?: ""))
        } finally {
            viewModel.isDeleting.update { false }
        }
    }

    private suspend fun settleOffset() {
        val state = target as DragOffsetState
        // itemId carries the packed start offset: the value jumps there, then springs back to
        // zero.
        state.offset.snapTo(PackedOffset(itemId))
        // Visibility threshold of 1px on both axes, packed like the offset itself.
        val threshold = (1.0f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL)
        // A spring with stiffness 400 brings the offset to zero, stopping within the 1px
        // threshold.
        state.offset.animateTo(
            PackedOffset(0L),
            Springs.spring(stiffness = 400.0f, visibilityThreshold = PackedOffset(threshold))
        )
        // Cleared only after the animation returns; if the coroutine is cancelled during
        // animateTo, the dragged item stays set.
        state.draggedItem.value = null
    }

    private suspend fun sendListItemClick() {
        val viewModel = target as ListItemClickViewModel
        // Sends the item id paired with the view model's current listId.
        viewModel.events.send(ListEntryEvent(itemId, viewModel.listId))
    }

    private suspend fun refreshProgressListTab() {
        val viewModel = target as ProgressListViewModel
        val progress = viewModel.repository.observeProgress(itemId).firstOrNull()
        // Unlike the detail tabs, a null progress still updates the tab, with count 0.
        val tab = viewModel.tabs.firstOrNull { it.key == viewModel.selectedKey } ?: return
        viewModel.updateTab(tab.copy(count = progress?.count ?: 0L, progress = progress))
    }

    private suspend fun sendListEntryClick() {
        val viewModel = target as ListEntryViewModel
        // Same event shape as the list item click, sent on this view model's own channel.
        viewModel.events.send(ListEntryEvent(itemId, viewModel.listId))
    }

    private suspend fun refreshStatusListTab() {
        val viewModel = target as StatusListViewModel
        val status = viewModel.repository.observeStatus(itemId).firstOrNull()
        val tab = viewModel.tabs.firstOrNull { it.key == viewModel.selectedKey } ?: return
        // A null status still updates the selected tab, setting its count to 0.
        viewModel.updateTab(tab.copy(count = status?.count ?: 0L, status = status))
    }

    /**
     * Sends the id as a decimal string, so 42 becomes "42".
     */
    private suspend fun shareId() {
        (target as IdShareViewModel).events.send(itemId.toString())
    }
}
