/*
 * Holds the chapter-list screen state for one book. The Initial event stores the book id and the
 * trimmed title of the chapter being read. It then starts collecting the chapter stream and asks
 * for chapters to be fetched. Each emitted list is numbered, the current chapter is found by
 * title, and uiState gets the items, a success state, a scroll position and the sort the next
 * click will apply. actionState carries the loading flag and snackbar messages, while listLoading
 * blocks new fetches, resets and sort clicks until the running job ends.
 */
package com.tornevia.android.bookbox.bookchapters.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.bookchapters.usecases.RequestChaptersUseCase
import com.tornevia.android.bookbox.bookchapters.usecases.ResetChaptersUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetChaptersStreamUseCase
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiChapter
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChaptersViewModel @Inject constructor(
    private val getChaptersUseCase: GetChaptersStreamUseCase,
    private val requestChaptersUseCase: RequestChaptersUseCase,
    private val resetChaptersUseCase: ResetChaptersUseCase,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {

    /**
     * Zero means not yet initialised; onInitial only acts while it is still zero.
     */
    private var bookId: Long = 0
    private var listLoading = false

    private var chapters = listOf<UiChapter>()
    /**
     * Id stays 0 until an emitted title matches the stored one.
     */
    private var currentChapter = UiChapter(0, "")
    /**
     * Minus one means no emitted title has matched the current chapter.
     */
    private var currentChapterPosition = -1

    private val _actionState = MutableStateFlow(ChaptersActionUiState())
    val actionState = _actionState.asStateFlow()

    private val _uiState = MutableStateFlow(ChapterUiState())
    val uiState = _uiState.asStateFlow()

    fun handleEvent(event: ChaptersEvent) {
        when (event) {
            is ChaptersEvent.Initial -> onInitial(event.bookId, event.chapter)
            is ChaptersEvent.Reset -> onReset()
            is ChaptersEvent.ClickSort -> onClickSort()
            is ChaptersEvent.Retry -> onRetry()
            is ChaptersEvent.DismissSnackbar -> {
                _actionState.update { it.copy(snackbar = null) }
            }
        }
    }

    private fun onInitial(bookId: Long, chapter: String) {
        // Only the first Initial event takes effect, so later ones add no second subscription or
        // fetch; an Initial with bookId 0 leaves the guard open.
        if (this.bookId == 0L) {
            this.bookId = bookId
            this.currentChapter = currentChapter.copy(title = chapter.trim())
            subscribeToItemsUpdate()
            onRequestChapters()
        }
    }

    private fun onRetry() {
        onRequestChapters()
    }

    private fun onReset() {
        if (listLoading) return
        listLoading = true
        _actionState.update { it.copy(loading = true) }
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    resetChaptersUseCase(bookId)
                }
                // Cleared on success and on failure alike, otherwise every later request, reset
                // and sort click would be ignored.
                listLoading = false
                _actionState.update { it.copy(loading = false) }
            } catch (e: Exception) {
                listLoading = false
                _actionState.update {
                    it.copy(
                        loading = false, snackbar = UiSnackbarState(
                            message = e.message ?: "出了些问题(exception.msg is empty)"
                        )
                    )
                }
            }
        }
    }

    private fun onRequestChapters() {
        if (listLoading) return
        listLoading = true
        _actionState.update { it.copy(loading = true) }
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    requestChaptersUseCase(bookId)
                }
                listLoading = false
                _actionState.update { it.copy(loading = false) }
            } catch (e: Exception) {
                listLoading = false
                _actionState.update {
                    it.copy(
                        loading = false, snackbar = UiSnackbarState(
                            message = e.message ?: "出了些问题(exception.msg is empty)"
                        )
                    )
                }
                // Unlike a failed reset, a failed request also puts uiState into an error state as
                // well as showing a snackbar.
                _uiState.update {
                    it.copy(
                        state= LoadingState.fromError(e)
                    )
                }
            }
        }
    }

    private fun subscribeToItemsUpdate() {
        viewModelScope.launch {
            // The catch only reports the error as a snackbar; the flow still ends there, so no
            // further lists arrive after it.
            getChaptersUseCase(bookId)
                .catch { e ->
                    _actionState.update {
                        it.copy(
                            snackbar = UiSnackbarState(
                                e.message ?: "出了些问题(exception.msg is empty)"
                            )
                        )
                    }
                }
                .collect { items ->
                    onNewChapters(items)
                }
        }
    }

    private fun onClickSort() {
        if (listLoading) return
        // The stored sort names the target of this click: the scroll position is taken from it,
        // and then it advances. With the current chapter at index 4 of 10 and sort CURRENT, the
        // list scrolls to 4 and sort becomes BOTTOM. The next click scrolls to 9 and sets TOP, and
        // the one after scrolls to 0.
        _uiState.update {
            it.copy(
                scrollPosition = getScrollPosition(it.sort),
                sort = getNextSort(it.sort)
            )
        }
    }

    private fun onNewChapters(items: List<String>) {
        // Chapter ids are 1-based, list positions 0-based
        chapters = items.mapIndexed { index, item ->
            val id = index + 1
            val title = item.trim()
            // Titles are compared after trimming on both sides; if several match, the last one
            // wins.
            if (title == currentChapter.title) {
                currentChapter = currentChapter.copy(id = id)
                currentChapterPosition = index
            }
            UiChapter(
                id = id,
                title = title
            )
        }
        // Sort first describes where this emission scrolls, then getNextSort turns it into the
        // next click's target. A match at index 4 scrolls to 4 and stores BOTTOM; with no match
        // the list scrolls to 0 and stores BOTTOM too, because TOP skips CURRENT.
        val sort = when {
            currentChapterPosition >= 0 -> ChaptersSort.CURRENT
            else -> ChaptersSort.TOP
        }
        _uiState.update { state ->
            state.copy(
                items = chapters,
                state = LoadingState.Success(isEmpty = chapters.isEmpty()),
                currentChapter = currentChapter.id,
                scrollPosition = currentChapterPosition.takeIf { it >= 0 } ?: 0,
                sort = getNextSort(sort)
            )
        }
    }

    private fun getNextSort(sort: ChaptersSort): ChaptersSort {
        return when (sort) {
            // CURRENT is skipped when no chapter matched, so the cycle is only TOP and BOTTOM.
            ChaptersSort.TOP -> if (currentChapterPosition >= 0) ChaptersSort.CURRENT else ChaptersSort.BOTTOM
            ChaptersSort.CURRENT -> ChaptersSort.BOTTOM
            ChaptersSort.BOTTOM -> ChaptersSort.TOP
        }
    }

    private fun getScrollPosition(sort: ChaptersSort): Int {
        return when (sort) {
            ChaptersSort.TOP -> 0
            ChaptersSort.CURRENT -> currentChapterPosition.takeIf { it >= 0 } ?: 0
            // Last index of the list, or 0 when it is empty.
            ChaptersSort.BOTTOM -> if (chapters.isNotEmpty()) chapters.count() - 1 else 0
        }
    }

    /**
     * Returns the chapter's index and its rounded percentage through the current list. For index 2
     * of 8 the rate is 3 / 8 * 100 = 37.5, which rounds to 38. A chapter not found by equality in
     * the list gives (0, 0).
     */
    fun getSelectedChapterRate(chapter: UiChapter): Pair<Int, Int> {
        val items = _uiState.value.items
        val currentIndex = items.indexOf(chapter)
        if (currentIndex > -1) {
            val currentRate = ((currentIndex + 1.0) / items.size.toDouble() * 100)
            return Pair(
                first = currentIndex,
                second = currentRate.roundToInt()
            )
        }
        return Pair(0, 0)
    }
}
