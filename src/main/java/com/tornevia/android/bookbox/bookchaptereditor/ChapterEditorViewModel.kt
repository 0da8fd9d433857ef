/*
 * Holds an editable list of chapter titles for one book and saves it through the update use case.
 * Screen events enter through handleEvent, and Initial must come first because it stores the book
 * id and the original titles that Submit compares against; it is ignored after its first call.
 * Edits, deletions and appended chapters each replace the items list in the single state flow the
 * screen observes. Submit drops blank titles, skips saving when nothing changed, and otherwise
 * runs the update on the IO dispatcher while actionLoading blocks repeat submits.
 */
package com.tornevia.android.bookbox.bookchaptereditor

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.bookchaptereditor.usecases.UpdateBookChaptersUseCase
import com.tornevia.android.bookbox.common.presentation.model.UiChapter
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ChapterEditorViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val updateChapterUseCase: UpdateBookChaptersUseCase
): BaseViewModel() {

    private var bookId: Long = 0
    private var isReady = false

    private val _uiState = MutableStateFlow(ChapterEditorUiState())
    val uiState: StateFlow<ChapterEditorUiState> = _uiState.asStateFlow()
    private var originalChapters: List<String> = emptyList()

    /**
     * Counts items, not ids: after deleting id 2 from ids 1, 2, 3 it returns 3.
     */
    val endChapterIndex get() = run {
        _uiState.value.items.size + 1
    }

    fun handleEvent(event: ChapterEditorEvent) {
        when (event) {
            is ChapterEditorEvent.Initial -> onInitial(event.data)
            is ChapterEditorEvent.Submit -> onSubmit(event.callback)
            is ChapterEditorEvent.ShowSnackbar -> {
                // This event clears snackbarState rather than setting it.
                _uiState.update {
                    it.copy(
                        snackbarState = null
                    )
                }
            }
            is ChapterEditorEvent.UpdateItem -> onUpdateItem(event.id, event.value)
            is ChapterEditorEvent.DeleteIem -> onDeleteItem(event.id)
            is ChapterEditorEvent.NewChapters -> onNewChapters(event.ch)
        }
    }

    private fun onInitial(data: BookChapterEditorData) {
        // Later Initial events are ignored, so current edits and the saved originals are not
        // overwritten.
        if (isReady) return
        bookId = data.bookId
        originalChapters = data.chapters
        // Ids are 1-based positions, and titles are trimmed here while originalChapters keeps the
        // raw strings, so an original " A" becomes "A" and an unchanged submit still differs from
        // it.
        val chapterList = data.chapters.mapIndexed { index, s ->
            UiChapter(
                id = index + 1,
                title = s.trim()
            )
        }
        _uiState.update {
            it.copy(
                items = chapterList
            )
        }
        isReady = true
    }

    private fun onSubmit(callback: ()->Unit) {
        if (_uiState.value.actionLoading) return
        // Blank titles are dropped, so an item left blank is not saved.
        val chapters = _uiState.value.items.map { it.title }.filter {
            it.isNotBlank()
        }
        if (chapters.isEmpty()) {
            _uiState.update {
                it.copy(
                    snackbarState = UiSnackbarState(
                        message = "章节不能为空"
                    )
                )
            }
            return
        }
        // List equality checks both order and content, so reordering alone counts as a change.
        if (chapters == originalChapters) {
            callback.invoke()
            return
        }
        _uiState.update {
            it.copy(
                actionLoading = true
            )
        }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    updateChapterUseCase.invoke(
                        bookId = bookId,
                        chapter = chapters
                    )
                }
                _uiState.update {
                    it.copy(
                        actionLoading = false
                    )
                }
                delay(200)
                callback.invoke()
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(
                            message = e.message?:"出了些问题(exception.msg is empty)"
                        )
                    )
                }
            }
        }
    }

    private fun onUpdateItem(id: Int, value: String) {
        // A blank value is ignored, so a title can't be emptied this way; a non-blank value is
        // stored untrimmed.
        if (value.trim().isBlank()) return
        // An id with no match leaves every item unchanged.
        val newList = _uiState.value.items.map {
            if (it.id == id) it.copy(title = value) else it
        }
        _uiState.update {
            it.copy(
                items = newList
            )
        }
    }

    private fun onDeleteItem(id: Int) {
        val mutableList = _uiState.value.items.toMutableList()
        val deleteIdx = mutableList.indexOfFirst { it.id == id }
        // An unknown id removes nothing, but the state is still set to an equal copy of the list.
        if (deleteIdx >= 0) {
            mutableList.removeAt(deleteIdx)
        }
        _uiState.update {
            it.copy(items = mutableList.toList())
        }
    }

    private fun onNewChapters(ch: List<String>) {
        // New titles go after the existing ones and every item is renumbered, so ids 1, 3 plus one
        // new title become 1, 2, 3.
        val newList = (_uiState.value.items.map { it.title } + ch).mapIndexed { idx, name ->
            UiChapter(
                id = (idx + 1),
                title = name.trim()
            )
        }
        _uiState.update {
            it.copy(
                items = newList
            )
        }
    }
}
