/*
 * Presents the chapter list of one book and tracks where the reader's current chapter sits in it.
 * An Initial event binds the book once, subscribes to the chapter stream and then requests
 * chapters; each stream emission passes through onNewChapters, which rebuilds the list, finds the
 * current chapter and sets the scroll target and sort. Request and reset share the listLoading
 * flag so that only one load runs at a time, and sorting is blocked while it is set. Search, sort
 * cycling and item clicks all work on the full chapters list, and their results are published
 * through uiState.
 */
package com.tornevia.android.bookbox.bookchapters

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.bookchaptereditor.BookChapterEditorData
import com.tornevia.android.bookbox.bookchapters.usecases.RequestChaptersUseCase
import com.tornevia.android.bookbox.bookchapters.usecases.ResetChaptersUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetChaptersStreamUseCase
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiChapter
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ChaptersViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val getChaptersUseCase: GetChaptersStreamUseCase,
    internal val requestChaptersUseCase: RequestChaptersUseCase,
    internal val resetChaptersUseCase: ResetChaptersUseCase,
) : BaseViewModel() {
    /**
     * Zero means the view model is not bound to a book yet, so onInitial acts only while it is
     * zero. If an Initial event carries zero, the view model stays unbound and the next Initial
     * runs again.
     */
    private var bookId: Long = 0
    /**
     * Set before a request or reset starts and cleared on both success and failure, so a second
     * Retry, Reset or sort tap during a load is ignored.
     */
    private var listLoading = false
    /**
     * Becomes true after a successful reset and is never cleared in this class.
     */
    var reseted = false

    internal val _uiState = MutableStateFlow(ChapterUiState())
    val uiState = _uiState.asStateFlow()

    private var chapters = emptyList<UiChapter>()
    private var currentChapter = UiChapter()
    /**
     * Zero-based position of the current chapter in chapters, or -1 while its title has not been
     * matched.
     */
    private var currentChapterPosition: Int = -1


    fun handleEvent(event: ChaptersEvent) {
        when (event) {
            is ChaptersEvent.Initial -> onInitial(
                event.bookId,
                chapter = event.chapter
            )
            is ChaptersEvent.ClickSort -> onClickSort()
            is ChaptersEvent.Retry -> onRetry()
            is ChaptersEvent.Reset -> onReset()
            is ChaptersEvent.ShowSnackbar -> _uiState.update {
                it.copy(snackbarState = event.state)
            }
            is ChaptersEvent.SearchQueryChange -> _uiState.update {
                it.copy(
                    items = onSearchChapter(event.value),
                    searchQuery = event.value
                )
            }
            ChaptersEvent.Search -> _uiState.update {
                it.copy(
                    items = onSearchChapter(_uiState.value.searchQuery)
                )
            }
            ChaptersEvent.ExitSearch -> _uiState.update {
                it.copy(
                    items = chapters,
                    searchQuery = ""
                )
            }
            is ChaptersEvent.ClickItem -> onClickItem(event.item, event.callback)
        }
    }

    /**
     * Always passes every title, whatever search filter is active.
     */
    fun getBookChapterEditorData() = BookChapterEditorData(bookId, chapters.map { it.title })

    private fun onInitial(bookId: Long, chapter: String) {
        if (this.bookId == 0L) {
            this.bookId = bookId
            // Trimmed so it can equal the trimmed titles compared in onNewChapters.
            this.currentChapter = currentChapter.copy(
                    title = chapter.trim()
                )
            // The request only changes loadingState; chapter items reach the screen only through
            // this stream subscription.
            subscribeToItemsUpdate()
            onRequestChapters()
        }
    }

    private fun onRetry() {
        onRequestChapters()
    }

    private fun onReset() {
        if(listLoading) return
        listLoading = true
        _uiState.update { it.copy(loadingState = LoadingState.Loading) }
        // The use case runs on the IO dispatcher, and state is updated after withContext returns.
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    resetChaptersUseCase(bookId)
                }
                listLoading = false
                reseted = true
                _uiState.update { it.copy(loadingState = LoadingState.Success()) }
            } catch (e: Exception) {
                listLoading = false
                _uiState.update {
                    it.copy(
                        loadingState = LoadingState.fromError(e),
                        snackbarState = UiSnackbarState(
                            e.message ?: "出了些问题(exception.msg is empty)"
                        )
                    )
                }
            }
        }
    }

    private fun onRequestChapters() {
        if (listLoading) return
        listLoading = true
        _uiState.update { it.copy(loadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    requestChaptersUseCase(bookId)
                }
                listLoading = false
                _uiState.update { it.copy(loadingState = LoadingState.Success()) }
            } catch (e: Exception) {
                listLoading = false
                _uiState.update {
                    it.copy(
                        loadingState = LoadingState.fromError(e),
                        snackbarState = UiSnackbarState(
                            e.message ?: "出了些问题(exception.msg is empty)"
                        )
                    )
                }
            }
        }
    }

    /**
     * catch handles upstream errors only, and the flow then completes, so no more updates arrive
     * after an error.
     */
    private fun subscribeToItemsUpdate() {
        viewModelScope.launch {
            getChaptersUseCase(bookId)
                .catch { e ->
                    _uiState.update {
                        it.copy(
                            snackbarState = UiSnackbarState(
                                e.message ?: "出了些问题(exception.msg is empty)"
                            )
                        )
                    }
                }
                .collect { items -> onNewChapters(items) }
        }
    }

    private fun onClickSort() {
        if(listLoading) return
        _uiState.update {
            it.copy(
                scrollTo = getScrollPosition(it.sort),
                sort = getNextSort(it.sort)
            )
        }
    }

    @VisibleForTesting
    internal fun onNewChapters(items: List<String>) {
        // Ids are one-based: the title at index 0 gets id 1 and index "1". If titles are
        // duplicated, the last matching title becomes the current chapter.
        chapters = items.mapIndexed { mi, it ->
            val id = mi + 1
            val trimTitle = it.trim()
            val trimIndex = id.toString()
            if (trimTitle == currentChapter.title) {
                currentChapter = currentChapter.copy(id = id, index = trimIndex)
                currentChapterPosition = mi
            }
            UiChapter(id, trimIndex, trimTitle)
        }

        // A position in 0..Int.MAX_VALUE is any non-negative value, meaning the current chapter
        // was found.
        val sort = when (currentChapterPosition) {
            in 0..Int.MAX_VALUE -> ChaptersSort.CURRENT
            else -> ChaptersSort.TOP
        }

        // The stored sort is the one after the scroll just applied. If the chapter is found at 4,
        // the list scrolls to 4 and sort becomes BOTTOM. If not, it scrolls to 0 as TOP, and sort
        // also becomes BOTTOM because CURRENT is skipped.
        val s = getNextSort(sort)
        val scrollPosition = if (currentChapterPosition in 0..Int.MAX_VALUE) currentChapterPosition else 0
        _uiState.update {
            it.copy(
                loadingState = LoadingState.Success(isEmpty = chapters.isEmpty()),
                items = onSearchChapter(""),
                currentItemId = currentChapter.id,
                scrollTo = scrollPosition,
                sort = s,
            )
        }
    }

    private fun onSearchChapter(query: String): List<UiChapter> {
        return chapters.filter {
            // A blank query keeps every chapter. Otherwise the match is a case-sensitive substring
            // test on the title or the index string, so "1" matches chapters 1, 10, 11 and so on.
            if (query.isBlank() || it.title.contains(query) || it.index.contains(query)) true
            else false
        }
    }

    /**
     * Cycles TOP, CURRENT, BOTTOM and back to TOP, skipping CURRENT when no current chapter is
     * known.
     */
    private fun getNextSort(sort: ChaptersSort): ChaptersSort {
        return when (sort) {
            ChaptersSort.TOP -> when (currentChapterPosition) {
                in 0..Int.MAX_VALUE -> ChaptersSort.CURRENT
                else -> ChaptersSort.BOTTOM
            }
            ChaptersSort.CURRENT -> ChaptersSort.BOTTOM
            ChaptersSort.BOTTOM -> ChaptersSort.TOP
        }
    }

    private fun getScrollPosition(sort: ChaptersSort): Int {
        return when (sort) {
            ChaptersSort.TOP -> 0
            ChaptersSort.CURRENT -> if (currentChapterPosition in 0..Int.MAX_VALUE) currentChapterPosition else 0
            // Scrolls to the last index, or to 0 for an empty list.
            ChaptersSort.BOTTOM -> if (chapters.isNotEmpty()) chapters.lastIndex else 0
        }
    }

    fun onClickItem(chapter: UiChapter, callback: (Pair<Int, Int>) -> Unit) {
        val res = if (chapters.isNotEmpty()) {
            // For example, id 3 of 8 chapters gives 37.5, which rounds to 38, so the callback
            // receives (2, 38): a zero-based position and a percentage.
            val progress = (chapter.id.toDouble() / chapters.size.toDouble()) * 100
            Pair(chapter.id - 1, progress.roundToInt())
        } else {
            // An empty list gives (0, 0), which avoids dividing by a chapter count of zero.
            Pair(0, 0)
        }
        callback(res)
    }
}
