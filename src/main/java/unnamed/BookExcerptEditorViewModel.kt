/*
 * Keeps the state of an excerpt editor screen: init reads the ids and the starting quote, review
 * and chapter from the SavedStateHandle, and onAction either edits the editor state at once or
 * launches a coroutine task on viewModelScope. Three read-only state flows are exposed: the editor
 * content, a preview image state and a busy flag. One-off messages and effects go out through two
 * channels read as flows. The busy flag is set to true before save and image-import tasks start,
 * and while it is true new saves and imports are ignored.
 */
package unnamed

import android.util.Patterns
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BookExcerptEditorViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: ExcerptRepository,
    val settings: ResourceRepository,
    val bookSource: BookLoader2,
    val excerptSource: BookLoader2,
    val tagRepository: TagRepository,
) : ViewModel() {

    /**
     * Defaults to 0 when the saved state has no book id; onAction refuses to save while it is 0 or
     * negative.
     */
    var bookId: Long
    val excerptId: Long

    val eventChannel = Channel<UiMessage>()
    /**
     * receiveAsFlow hands each message to one collector only; the channel has the default
     * rendezvous capacity, so trySend needs a waiting collector to succeed.
     */
    val events: Flow<UiMessage> = eventChannel.receiveAsFlow()

    val effectChannel = Channel<Any>()
    val effects: Flow<Any> = effectChannel.receiveAsFlow()

    // State 1: Excerpt content data
    val _editorState: MutableStateFlow<BookExcerptEditorUiState>
    /**
     * Assigned in init, right after _editorState is built.
     */
    val editorStateFlow: StateFlow<BookExcerptEditorUiState>

    // State 2
    val _previewState = MutableStateFlow(ImageState(url = "", title = "", content = ""))
    val previewStateFlow: StateFlow<ImageState> = _previewState.asStateFlow()

    // State 3 — Busy while saving or importing an image
    val _savingState = MutableStateFlow(false)
    /**
     * Set to true before a save or image import is launched, so repeated requests are dropped
     * while one runs.
     */
    val savingStateFlow: StateFlow<Boolean> = _savingState.asStateFlow()

    init {
        // A missing id becomes 0L rather than null.
        bookId = savedStateHandle.get<Long>("BookExcerptEditor:BOOK_ID") ?: 0L
        excerptId = savedStateHandle.get<Long>("BookExcerptEditor:EXCERPT_ID") ?: 0L

        // Text passed in through the process-text intent extra wins over the saved quote only when
        // it is not blank; for example, "  " falls back to initQuote.
        val processText = savedStateHandle.get<CharSequence>(android.content.Intent.EXTRA_PROCESS_TEXT)?.toString() ?: ""
        val initQuote = savedStateHandle.get<String>("BookExcerptEditor:EXCERPT_QUOTE") ?: ""
        val initReview = savedStateHandle.get<String>("BookExcerptEditor:EXCERPT_REVIEW") ?: ""
        val initChapter = savedStateHandle.get<String>("BookExcerptEditor:EXCERPT_CHAPTER") ?: ""
        val initChapterPos = savedStateHandle.get<Int>("BookExcerptEditor:EXCERPT_CHAPTER_INDEX") ?: 0

        // Built from the values read above; the remaining fields start empty, zero or false.
        _editorState = MutableStateFlow(
            BookExcerptEditorUiState(
                processText.takeIf { it.isNotBlank() } ?: initQuote,
                "",
                initReview,
                0,
                initChapter,
                initChapterPos,
                emptyList(),
                false,
            )
        )
        editorStateFlow = _editorState.asStateFlow()

        // _savingState is created false before this block runs, so at construction the check
        // always passes and task 2 is launched.
        if (!_savingState.value) {
            viewModelScope.launch(block = BookExcerptEditorTask(this, null, 2))
        }
    }

    fun onAction(action: EditorAction) {
        when (action) {
            is SaveRequested -> {
                // A save needs a positive book id; otherwise only a message is sent.
                if (bookId <= 0L) {
                    eventChannel.trySend(UiMessage("\u8bf7\u9009\u62e9\u56fe\u4e66"))
                    return
                }
                if (!_savingState.value) {
                    // Either text is enough to save; with quote "  " and review "" nothing is
                    // saved and quoteErr is set instead.
                    if (!_editorState.value.quote.isBlank() || !_editorState.value.review.isBlank()) {
                        // The flag is raised before the launch so a second tap during the task is
                        // ignored by the check above.
                        _savingState.update { true }
                        viewModelScope.launch(block = BookExcerptEditorTask(this, null, 4))
                        return
                    }
                    _editorState.update { it.copy(quoteErr = "\u8bf7\u8f93\u5165\u4e66\u6458\u6216\u8005\u60f3\u6cd5") }
                }
            }
            is QuoteChanged -> {
                // Quote and review are limited to 1000 characters
                val text = if (action.text.length > 1000) action.text.substring(0, 1000) else action.text
                // The error is cleared once the quote is non-blank; blank text keeps whatever
                // error was already shown.
                _editorState.update { it.copy(quote = text, quoteErr = if (!text.isBlank()) "" else it.quoteErr) }
            }
            is ReviewChanged -> {
                val text = if (action.text.length > 1000) action.text.substring(0, 1000) else action.text
                _editorState.update { it.copy(review = text) }
            }
            is PageChanged -> {
                val text = action.text
                // Text that is not a whole number, such as "12a" or "", stores page 0.
                _editorState.update { it.copy(page = text.toIntOrNull() ?: 0) }
            }
            is ChapterChanged -> {
                val chapter = action.chapter
                // Only the name changes here; chapterIndex keeps its old value, unlike
                // ChapterSelected.
                _editorState.update { it.copy(chapter = chapter) }
            }
            is ChapterSelected -> {
                val chapter = action.chapter
                val index = action.index
                _editorState.update { it.copy(chapter = chapter, chapterIndex = index) }
            }
            is BookSelected -> {
                val id = action.bookId
                // Ids of 0 or below are ignored.
                if (id > 0L) {
                    viewModelScope.launch(block = BookSelectTask(this, id, null, 17))
                }
            }
            is DeleteExcerptRequested -> {
                viewModelScope.launch(block = BookExcerptEditorTask(this, null, 0))
            }
            is ImageMoved -> {
                val images = _editorState.value.images.toMutableList()
                // The item is removed first and reinserted in the shortened list: [a, b, c] moving
                // 0 to 2 gives [b, c] then [b, c, a]; indexes out of range throw
                // IndexOutOfBoundsException.
                images.add(action.to, images.removeAt(action.from))
                _editorState.update { it.copy(images = images.toList()) }
            }
            is ImagePicked -> {
                val uri = action.uri
                // A pick while busy is dropped; the flag is raised before the import task starts.
                if (!_savingState.value) {
                    _savingState.update { true }
                    viewModelScope.launch(block = ImageImportTask(this, uri, null, 18))
                }
            }
            is ImageRemoved -> {
                val url = action.url
                // Every entry equal to url is removed, duplicates included.
                _editorState.update { it.copy(images = it.images.filter { image -> image != url }) }
            }
            is ImageUrlAdded -> {
                val url = action.url
                // The whole string must match the web-URL pattern; a mismatch launches task 3 and
                // leaves the image list unchanged.
                if (!Patterns.WEB_URL.matcher(url).matches()) {
                    viewModelScope.launch(block = BookExcerptEditorTask(this, null, 3))
                    return
                }
                val images = _editorState.value.images.toMutableList()
                // A URL already in the list is not added again.
                if (!images.contains(url)) {
                    images.add(url)
                    _editorState.update { it.copy(images = images.toList()) }
                }
            }
            is DismissEditorRequested -> {
                viewModelScope.launch(block = BookExcerptEditorTask(this, null, 1))
            }
        }
    }
}
