/*
 * Keeps the state of a book edit dialog. load() marks uiEventFlow as LOADING and launches a task.
 * loadBook then fills bookInfo, the author list, the collections, the selected tags and the form
 * fields, and ends with LOADED or Error. onEvent applies field edits as copies of the form, edits
 * the PersistentList of authors in place, or launches tasks for save, publish, cover, author and
 * tag work. bookFlow and authorsFlow are built with stateIn and WhileSubscribed(5000), so their
 * upstream runs only while collected and for five seconds after the last collector leaves.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class BookPublicEditorViewModel(
  state: SavedStateHandle,
  val bookSource: BookLoader,
  val preferences: StateHolder,
  val authorSource: BookLoader,
  val errorHandler: AuthRepository,
  val uriHandler: Navigator,
  val bookRepository: BookRepository
) : ViewModel() {
  /**
   * Holds the last book loaded by loadBook; it stays null until a load succeeds.
   */
  var bookInfo: BookInfo? = null

  /**
   * Submit reads this flag: while it is false, Submit starts a load instead of a save.
   */
  var loaded: Boolean = false

  /**
   * A missing key gives 0.
   */
  val bookId: Long = state.get<Long>("BookPublicEditorDialog:BOOK_ID") ?: 0L

  val pageCountFlow: MutableSharedFlow<Int> = MutableSharedFlow()

  val pageCountState: SharedFlow<Int> = pageCountFlow.asSharedFlow()

  val pageFlow: MutableSharedFlow<DialogEffect> = MutableSharedFlow()

  val pageState: SharedFlow<DialogEffect> = pageFlow.asSharedFlow()

  val isSavingFlow: MutableStateFlow<Boolean> = MutableStateFlow(value = false)

  val isSaving: StateFlow<Boolean> = isSavingFlow.asStateFlow()

  /**
   * Holds the load and save status, starting at IDLE. Both load and Submit treat LOADING as a
   * lock.
   */
  val uiEventFlow: MutableStateFlow<FormState> = MutableStateFlow(
    value = FormState.IDLE
  )

  val uiEvent: StateFlow<FormState> = uiEventFlow.asStateFlow()

  val formFlow: MutableStateFlow<BookFormState> = MutableStateFlow(
    value = BookFormState("", "", "", "", "", "", "", "", "", false, BookCategory.DEFAULT, emptySet(), emptySet())
  )

  val form: StateFlow<BookFormState> = formFlow.asStateFlow()

  /**
   * Casting the store to CollectionStore throws while the view model is being built if the store
   * is any other type.
   */
  val bookFlow: StateFlow<List<BookCollection>> = (preferences.store as CollectionStore)
    .observeAll()
    .stateIn(
      scope = viewModelScope,
      started = SharingStarted.WhileSubscribed(5000L),
      initialValue = emptyList()
    )

  val selectedFlow: MutableStateFlow<Set<String>> = MutableStateFlow(value = emptySet())

  /**
   * Suggestions are recomputed from the latest search config and the latest selected tags whenever
   * either one changes.
   */
  val authorsFlow: StateFlow<List<String>> =
    bookRepository.searchConfig.combine(selectedFlow) { value, selected ->
      value.suggestions(selected)
    }.stateIn(
      scope = viewModelScope,
      started = SharingStarted.WhileSubscribed(5000L),
      initialValue = emptyList()
    )

  /**
   * Each edit to a PersistentList returns a new list, so the StateFlow sees a changed value and
   * emits it.
   */
  val authorListFlow: MutableStateFlow<PersistentList<AuthorState>> = MutableStateFlow(value = persistentListOf())

  val authorList: StateFlow<PersistentList<AuthorState>> = authorListFlow.asStateFlow()

  // yyyy-MM-dd with month-aware day limits
  val datePattern: Regex =
    Regex("^\\d{4}-(0[1-9]|1[0-2])-(0[1-9]|1\\d|2[0-8]|29(?!-02)|30(?!-02)|31(?!-02|-04|-06|-09|-11))\$")

  /**
   * Holds the book's collections in the order loadBook sorted them.
   */
  var collections: List<BookCollection> = emptyList()

  /**
   * Holds the authors from the last load, numbered by their position after sorting.
   */
  var authorStates: List<AuthorState> = emptyList()

  init {
    load()
  }

  /**
   * Runs the details query on the data source's own dispatcher. Any exception, including a failed
   * cast, ends as FormState.Error instead of being thrown.
   */
  suspend fun loadBook() {
    try {
      val source = bookSource.source as BookDataSource
      val details = withContext(source.dispatcher, BookDetailsQuery(source, bookId, 2))
      val book = details.book
      val bookCollections = details.collections
      bookInfo = book
      // The index is set after sorting and never changes later. AuthorRemoved and
      // AuthorNameChanged look items up by this index, not by their current position.
      authorStates = details.authors
        .sortedWith(ListComparator(18))
        .mapIndexed { index, author ->
          AuthorState(index, author.id, author.name, author.imagePath, author.alias)
        }
      authorListFlow.update { authorStates.toPersistentList() }
      collections = bookCollections.sortedWith(ListComparator(17))
      // For example, "a, b,,c" gives {"a", " b", "c"}: the empty piece is dropped, but spaces
      // around a tag are kept.
      val tags = book.tags
        .split(",")
        .filter { tag -> !tag.isBlank() }
        .toSet()
      selectedFlow.update { tags }
      // A page or chapter count of zero or less is shown as empty text instead of "0".
      val pageCount = book.pageCount
      val chapterCount = book.chapterCount
      formFlow.update { value ->
        value.copy(
          title = book.title,
          description = book.description,
          originalTitle = book.originalTitle,
          publisher = book.publisher,
          language = book.language,
          releaseDate = book.releaseDate,
          pageCount = if (pageCount > 0) pageCount.toString() else "",
          chapterCount = if (chapterCount > 0) chapterCount.toString() else "",
          isAdult = book.isAdult,
          category = book.category,
          tags = tags,
          collectionIds = bookCollections.map { collection -> collection.id }.toSet()
        )
      }
      uiEventFlow.update { FormState.LOADED }
    } catch (e: Exception) {
      // A null message becomes "". The second value is the inverse of isIgnorable for this
      // exception.
      uiEventFlow.update { FormState.Error(e.message ?: "", !isIgnorable(e)) }
    }
  }

  fun onEvent(event: BookPublicEditorEvent) {
    when (event) {
      is BookPublicEditorEvent.Submit -> {
        // A Submit that comes before any load starts a load instead and saves nothing.
        if (!loaded) {
          load()
          return
        }
        // LOADING also blocks a second Submit while a save task is still running.
        if (uiEventFlow.value !is FormState.LOADING) {
          uiEventFlow.update { FormState.LOADING }
          viewModelScope.launch(block = SaveBookTask(this, 0))
        }
      }
      is BookPublicEditorEvent.Publish -> {
        // Publish is ignored while a cover upload holds the saving flag.
        if (!isSavingFlow.value) {
          viewModelScope.launch(block = PublishBookTask(this))
        }
      }
      is BookPublicEditorEvent.DescriptionChanged ->
        formFlow.update { value -> value.copy(description = event.description) }
      is BookPublicEditorEvent.CoverSelected -> {
        val uri = event.uri
        if (!isSavingFlow.value) {
          // The flag is raised before the launch, so a second cover choice is refused until the
          // flag is cleared.
          isSavingFlow.update { true }
          viewModelScope.launch(block = BookEditorTask(this, uri, 17))
        }
      }
      is BookPublicEditorEvent.OriginalTitleChanged ->
        formFlow.update { value -> value.copy(originalTitle = event.originalTitle) }
      is BookPublicEditorEvent.PublisherChanged ->
        formFlow.update { value -> value.copy(publisher = event.publisher) }
      is BookPublicEditorEvent.LanguageChanged ->
        formFlow.update { value -> value.copy(language = event.language) }
      is BookPublicEditorEvent.PageCountChanged ->
        formFlow.update { value -> value.copy(pageCount = event.pageCount) }
      is BookPublicEditorEvent.ChapterCountChanged ->
        formFlow.update { value -> value.copy(chapterCount = event.chapterCount) }
      is BookPublicEditorEvent.ReleaseDateChanged ->
        formFlow.update { value -> value.copy(releaseDate = event.releaseDate) }
      is BookPublicEditorEvent.CategoryChanged ->
        formFlow.update { value -> value.copy(category = event.category) }
      is BookPublicEditorEvent.AdultChanged ->
        formFlow.update { value -> value.copy(isAdult = event.isAdult) }
      is BookPublicEditorEvent.AuthorsAdded -> {
        val authors = event.authors
        // An empty author list is ignored and launches no task.
        if (!authors.isEmpty()) {
          viewModelScope.launch(block = AuthorsTask(this, authors, 21))
        }
      }
      is BookPublicEditorEvent.AuthorRemoved -> {
        authorListFlow.update { list ->
          val index = list.indexOfFirst { item -> item.index == event.index }
          // An index that is not found leaves the list unchanged. The remaining items keep their
          // index values, so the numbers can have gaps after a removal.
          if (index != -1) list.removeAt(index) else list
        }
      }
      is BookPublicEditorEvent.AuthorNameChanged -> {
        authorListFlow.update { list ->
          val index = list.indexOfFirst { item -> item.index == event.index }
          // The lookup is by stored index, so the right author is renamed even after removals or
          // moves.
          if (index != -1) list.set(index, list[index].copy(name = event.name)) else list
        }
      }
      is BookPublicEditorEvent.AuthorsMoved -> {
        // Swaps two positions instead of shifting the items between them: from 0 to 2 on [A, B, C]
        // gives [C, B, A]. A position outside the list throws inside update.
        val from = event.from
        val to = event.to
        authorListFlow.update { list ->
          val builder = list.builder()
          val moved = list[from]
          builder[from] = builder[to]
          builder[to] = moved
          builder.build()
        }
      }
      is BookPublicEditorEvent.CollectionToggled -> {
        val id = event.id
        // Works on a copy, so the form's current set is never changed in place: an id already
        // present is removed, and any other id is added.
        val ids = formFlow.value.collectionIds.toMutableSet()
        if (ids.contains(id)) {
          ids.remove(id)
        } else {
          ids.add(id)
        }
        formFlow.update { value -> value.copy(collectionIds = ids.toSet()) }
      }
      is BookPublicEditorEvent.TagToggled -> {
        // Tags are trimmed and blank ones are ignored. Only a newly added tag launches a task;
        // removing a tag just updates the form.
        val tag = event.tag.trim()
        if (!tag.isBlank()) {
          val tags = formFlow.value.tags.toMutableSet()
          if (tags.contains(tag)) {
            tags.remove(tag)
          } else {
            tags.add(tag)
            viewModelScope.launch(block = BookEditorTask(this, tag, 16))
          }
          formFlow.update { value -> value.copy(tags = tags.toSet()) }
        }
      }
      is BookPublicEditorEvent.Dismiss -> {
        // emit on a SharedFlow with no buffer suspends until every subscribed collector has taken
        // the value.
        viewModelScope.launch { pageFlow.emit(DialogEffect(5)) }
      }
    }
  }

  /**
   * Called from init and from Submit. It does nothing while a load or save is already in progress.
   */
  fun load() {
    if (uiEventFlow.value is FormState.LOADING) {
      return
    }
    uiEventFlow.update { FormState.LOADING }
    viewModelScope.launch(block = BookEditorTask(this))
  }
}
