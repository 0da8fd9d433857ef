package com.tornevia.android.bookbox.importbookexcerpt

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.bookchapters.usecases.RequestChaptersUseCase
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.domain.model.book.Book
import com.tornevia.android.bookbox.common.domain.usecases.GetChaptersUseCase
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The import screen's state: the chosen book and reading app. Submit parses the notes the user
 * pasted from that app into excerpts of the book, each chapter matched against the book's own
 * chapters for its index; the parsed list is kept in bookExcerptList for the batch dialog, and the
 * callback runs only when there is something to import.
 */
@HiltViewModel
class ImportBookExcerptViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val getChaptersUseCase: GetChaptersUseCase,
    private val requestChapters: RequestChaptersUseCase,
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(ImportBookExcerptUiState())
    val uiState: StateFlow<ImportBookExcerptUiState> = _uiState.asStateFlow()

    /**
     * Holds the last successful parse. A later submit that parses nothing or fails leaves the
     * previous list here; it is replaced only just before callback runs.
     */
    var bookExcerptList: List<BookExcerpt> = emptyList()
        private set

    fun handleEvent(event: ImportBookExcerptEvent) {
        when (event) {
            is ImportBookExcerptEvent.ShowSnackbar -> _uiState.update { it.copy(snackbar = event.state) }
            is ImportBookExcerptEvent.SelectedBook -> onSelectedBook(event.item)
            is ImportBookExcerptEvent.SelectedReader -> _uiState.update { it.copy(reader = event.item) }
            is ImportBookExcerptEvent.Submit -> onSubmit(event.excerpt, event.callback)
        }
    }

    private fun onSelectedBook(book: Book) {
        _uiState.update {
            it.copy(bookId = book.id, bookAvatar = book.avatar, bookTitle = book.title, bookCaption = book.caption)
        }
    }

    private fun onSubmit(content: String, callback: () -> Unit) {
        val state = _uiState.value
        // One import at a time.
        if (state.actionLoading) return
        if (state.noBook) {
            _uiState.update { it.copy(snackbar = UiSnackbarState("请选择目标图书")) }
            return
        }
        if (content.isBlank()) {
            _uiState.update { it.copy(snackbar = UiSnackbarState("请粘贴书摘内容")) }
            return
        }
        // Set before launching, so a second Submit that arrives before the coroutine runs is
        // already turned away by the check above.
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                val items = withContext(ioDispatcher) {
                    // The stored chapters first; the server's when none are stored yet.
                    val chapters = getChaptersUseCase(state.bookId).ifEmpty { requestChapters(state.bookId) }
                    // Ids are 1..n in parse order. chapterIndex is the first stored chapter whose
                    // trimmed title equals the note's chapter, else 0. With chapters ["序", " 第一章
                    // "], "第一章" gives 1, while "第二章" gives -1, raised to 0. Paragraph notes have
                    // chapter "", so they land at 0 unless a stored title is blank.
                    parse(state.reader, content).mapIndexed { index, note ->
                        BookExcerpt(
                            // Ids only tell the parsed items apart in the batch list; the server gives the real ones.
                            id = index + 1L,
                            bookId = state.bookId,
                            bookTitle = state.bookTitle,
                            bookAvatar = state.bookAvatar,
                            bookCaption = state.bookCaption,
                            excerpt = note.quote,
                            review = note.review,
                            chapter = note.chapter,
                            chapterIndex = chapters.indexOfFirst { it.trim() == note.chapter }.coerceAtLeast(0),
                        )
                    }
                }
                _uiState.update { it.copy(actionLoading = false) }
                if (items.isEmpty()) {
                    _uiState.update { it.copy(snackbar = UiSnackbarState("没有解析到书摘")) }
                } else {
                    bookExcerptList = items
                    // viewModelScope runs on the main thread, so callback is called there, after
                    // bookExcerptList is set for it to read.
                    callback()
                }
            } catch (e: Exception) {
                // A failure in the chapter lookup or in parsing ends the import here. An exception
                // without a message shows an empty snackbar.
                _uiState.update { it.copy(actionLoading = false, snackbar = UiSnackbarState(e.message ?: "")) }
            }
        }
    }

    /** One note of a reading app's export: the quoted text, the reader's thought and its chapter. */
    internal data class ReaderNote(val quote: String, val review: String, val chapter: String)

    internal companion object {
        /**
         * WeChat Read exports its notes as "◆ chapter" lines, each underline as a ">> text" line,
         * and a thought as ">> date发表想法", the thought's lines, then "原文：quoted text". The
         * other apps' text is taken a paragraph (lines up to a blank line) an excerpt.
         */
        fun parse(reader: BookReader, content: String): List<ReaderNote> =
            if (reader == BookReader.WECHAT) parseWeChat(content) else parseParagraphs(content)

        private val thoughtHeader = Regex("""^>>\s*\d{4}/\d{1,2}/\d{1,2}\s*发表想法\s*$""")

        private fun parseWeChat(content: String): List<ReaderNote> {
            val notes = mutableListOf<ReaderNote>()
            var chapter = ""
            var thought: StringBuilder? = null
            for (raw in content.lines()) {
                val line = raw.trim()
                // Order matters here. The thought header also starts with ">>", so it must be
                // tested before the underline branch, or every thought would be taken as an
                // underline.
                when {
                    line.startsWith("◆") -> {
                        // A new chapter, like an underline line below, drops a pending thought
                        // that never reached its 原文 line.
                        chapter = line.removePrefix("◆").trim()
                        thought = null
                    }
                    thoughtHeader.matches(line) -> thought = StringBuilder()
                    line.startsWith(">>") -> {
                        notes += ReaderNote(line.removePrefix(">>").trim(), "", chapter)
                        thought = null
                    }
                    thought != null && line.startsWith("原文：") -> {
                        notes += ReaderNote(line.removePrefix("原文：").trim(), thought.toString().trim(), chapter)
                        thought = null
                    }
                    // Thought lines are joined by newlines, and the trailing one is trimmed when
                    // the note is made. Lines outside a thought that match nothing else are
                    // dropped.
                    thought != null && line.isNotEmpty() -> thought.append(line).append('\n')
                }
            }
            // Drops notes whose quote is blank, such as a bare ">>" or "原文：" line.
            return notes.filter { it.quote.isNotBlank() }
        }

        /**
         * Paragraphs are split at an empty or whitespace-only line, so "a\n\n  \nb" gives ["a",
         * "b"]. \s also matches \r, so CRLF text splits the same way.
         */
        private fun parseParagraphs(content: String): List<ReaderNote> =
            content.split(Regex("""\n\s*\n""")).map { it.trim() }.filter { it.isNotEmpty() }
                .map { ReaderNote(it, "", "") }
    }
}
