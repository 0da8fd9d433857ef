/*
 * Holds the editable state of a book form and turns UI actions into state changes. handleEvent is
 * the single entry point: field actions copy a new value into _editorState, chapter actions
 * rebuild the persistent chapter list, and loading, cover upload, chapter adding, tag saving and
 * saving are launched in viewModelScope. _uploadState lets only one fetch run at a time, and
 * _isUploading blocks a second cover upload and any save while it is true. The UI reads results
 * through StateFlows and one-off commands through channels.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BookEditorViewModel(
    savedStateHandle: SavedStateHandle,
    private val resourceRepository: ResourceRepository,
    private val remoteDataSource: SyncRepository,
    private val localDataSource: OfflineRepository,
    private val syncManager: SyncRepository,
    private val authRepository: Navigator,
) : ViewModel() {

    /**
     * 0 when the key is absent from the saved state. A value above 0 picks the editing title below
     * and allows RefreshAction to reload.
     */
    var bookId: Long = savedStateHandle.get<Long>("BookEditorDialog:BOOK_ID") ?: 0L

    private val eventFlow = Channel<BookEditorEvent>()
    val events = eventFlow.receiveAsFlow()

    /**
     * receiveAsFlow hands each command to one collector only. trySend never suspends, so on this
     * default rendezvous channel a command is delivered only if a collector is waiting at that
     * moment.
     */
    private val effectFlow = Channel<UiCommand>()
    val effects = effectFlow.receiveAsFlow()

    private val _isUploading = MutableStateFlow(false)
    val isUploadingFlow = _isUploading.asStateFlow()

    private val _uploadState = MutableStateFlow<LoadingState>(EmptyStatus)
    val uploadStateFlow = _uploadState.asStateFlow()

    /**
     * The dialog title is fixed here from bookId at construction. The text fields start empty and
     * change through the field actions below.
     */
    private val _editorState = MutableStateFlow(
        BookEditorState(
            dialogTitle = if (bookId > 0L) "编辑图书" else "新建图书",
            title = "", author = "", description = "", language = "",
            publisher = "", isbn = "", pages = "", price = "",
            series = "", seriesNumber = "",
            isPrivate = false, bookType = BookType.DEFAULT,
            tags = emptySet(), categoryIds = emptySet()
        )
    )
    val editorStateFlow = _editorState.asStateFlow()

    /**
     * Kept active while collected and for 5 seconds after the last collector leaves. The value is
     * emptyList until the DAO first emits.
     */
    val categories = localDataSource.categoryDao.observeBookCategories()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    private val savedTags = MutableStateFlow<Set<String>>(emptySet())

    // Known tags that are not already saved on this book
    val tagSuggestions = combine(resourceRepository.allTags, savedTags) { tags, saved ->
        tags.filterNot { it in saved }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    private val chaptersState = MutableStateFlow<PersistentList<ChapterItem>>(persistentListOf())
    val chaptersFlow = chaptersState.asStateFlow()

    private var selectedTags: List<String> = emptyList()
    private var selectedAuthors: List<String> = emptyList()

    private var bookInfo = BookInfo()

    init {
        // Loads at construction for any bookId, including 0. RefreshAction, by contrast, reloads
        // only when bookId is above 0.
        viewModelScope.launch { loadBook() }
    }

    fun handleEvent(eventValue: BookEditorAction) {
        when (eventValue) {
            is RefreshAction -> {
                if (bookId > 0L) loadBook()
            }
            is UploadCoverAction -> {
                val uri = eventValue.uri
                // While the flag is true, a new cover URI is dropped and SaveAction is ignored.
                if (!_isUploading.value) {
                    _isUploading.update { true }
                    viewModelScope.launch { uploadCover(uri) }
                }
            }
            is TitleChangedAction -> _editorState.update { it.copy(title = eventValue.value) }
            is AuthorChangedAction -> _editorState.update { it.copy(author = eventValue.value) }
            is DescChangedAction -> _editorState.update { it.copy(description = eventValue.value) }
            is PublisherChangedAction -> _editorState.update { it.copy(publisher = eventValue.value) }
            is IsbnChangedAction -> _editorState.update { it.copy(isbn = eventValue.value) }
            is PagesChangedAction -> _editorState.update { it.copy(pages = eventValue.value) }
            is PriceChangedAction -> _editorState.update { it.copy(price = eventValue.value) }
            is LanguageChangedAction -> _editorState.update { it.copy(language = eventValue.value) }
            is TypeChangedAction -> _editorState.update { it.copy(bookType = eventValue.value) }
            is PrivateChangedAction -> _editorState.update { it.copy(isPrivate = eventValue.value) }
            is ChapterSaveAction -> {
                val items = eventValue.items
                // An empty list is ignored without launching addChapters.
                if (items.isNotEmpty()) viewModelScope.launch { addChapters(items) }
            }
            is ToggleTagAction -> {
                // Removes the first chapter whose key equals the action's key. An unknown key
                // returns the same list.
                chaptersState.update { chapList ->
                    val index = chapList.indexOfFirst { p -> p.key == eventValue.key }
                    if (index != -1) chapList.removeAt(index) else chapList
                }
            }
            is ChapterRenamedAction -> {
                chaptersState.update { chapList ->
                    val index = chapList.indexOfFirst { p -> p.key == eventValue.key }
                    // Only the title of the first matching chapter changes. Its other fields are
                    // copied over.
                    if (index != -1) chapList.set(index, chapList[index].copy(title = eventValue.title)) else chapList
                }
            }
            is ChapterSwappedAction -> {
                // Swaps two positions rather than moving one: for [A, B, C], fromIndex 0 and
                // toIndex 2 give [C, B, A]. Both indices must lie inside the list, or the indexed
                // access throws.
                chaptersState.update { chapList ->
                    val builder = chapList.builder()
                    val moved = chapList[eventValue.fromIndex]
                    builder[eventValue.fromIndex] = builder[eventValue.toIndex]
                    builder[eventValue.toIndex] = moved
                    builder.build()
                }
            }
            is ActionSelectAction -> {
                val ann = eventValue.id
                // Toggles membership in a copied set: with ids a and b selected, toggling b leaves
                // only a.
                val list = _editorState.value.categoryIds.toMutableSet()
                if (list.contains(ann)) list.remove(ann) else list.add(ann)
                _editorState.update { it.copy(categoryIds = list.toSet()) }
            }
            is ToggleCategoryAction -> {
                // Trimmed first, so " poetry " and "poetry" toggle the same tag. Blank input does
                // nothing.
                val categoryId = eventValue.value.trim()
                if (categoryId.isNotBlank()) {
                    val list = _editorState.value.tags.toMutableSet()
                    if (list.contains(categoryId)) {
                        list.remove(categoryId)
                    } else {
                        list.add(categoryId)
                        // saveTag runs only when a tag is added. A removal changes the editor
                        // state alone.
                        viewModelScope.launch { saveTag(categoryId) }
                    }
                    _editorState.update { it.copy(tags = list.toSet()) }
                }
            }
            is SaveAction -> {
                if (!_isUploading.value) {
                    viewModelScope.launch { saveBook() }
                }
            }
            is SeriesChangedAction -> _editorState.update {
                it.copy(series = eventValue.series, seriesNumber = eventValue.number)
            }
            is CancelAction -> effectFlow.trySend(UiCommand(5))
        }
    }

    private fun loadBook() {
        // A call made while loading returns early, so repeated refreshes never start overlapping
        // fetchBook runs.
        if (_uploadState.value is LoadingStatus) return
        _uploadState.update { LoadingStatus }
        viewModelScope.launch { fetchBook() }
    }
}
