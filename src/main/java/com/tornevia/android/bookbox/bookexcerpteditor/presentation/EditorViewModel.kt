/*
 * Drives the excerpt editor screen. handleEvent sends an Initial event to onInitial, which stores
 * the excerpt and pushes its fields to viewState once. It sends a Submit event to onSubmit, which
 * saves an edited copy on the IO dispatcher. Initial must come first, because onSubmit copies
 * result. Loading, the saved output and any error go out through actionState.
 */
package com.tornevia.android.bookbox.bookexcerpteditor.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.bookexcerpteditor.usecases.InsertBookExcerpt
import com.tornevia.android.bookbox.bookexcerpteditor.usecases.UpdateBookExcerpt
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditorViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val insertBookExcerpt: InsertBookExcerpt,
    private val updateBookExcerpt: UpdateBookExcerpt
): ViewModel() {

    private val _viewState = MutableLiveData<EditorViewState>().apply { value = EditorViewState() }
    val viewState:LiveData<EditorViewState> get() = _viewState

    private val _actionState = MutableLiveData<EditorActionState>().apply { value = EditorActionState() }
    val actionState: LiveData<EditorActionState> get() = _actionState

    /**
     * The excerpt being edited. onInitial sets it, and each submit replaces it with the edited
     * copy, so a Submit before any Initial throws.
     */
    private lateinit var result: BookExcerpt

    /**
     * Blocks a second save while one is running. It is cleared on both success and failure.
     */
    private var isLoading = false

    fun handleEvent(event: EditorEvent) {
        when(event) {
            is EditorEvent.Initial -> onInitial(event.data)
            is EditorEvent.Submit -> onSubmit(event.quote, event.review, event.page)
        }

    }

    private fun onInitial(data: BookExcerpt) {
        // Later Initial events are ignored, so edits already kept in result are not replaced.
        if(::result.isInitialized) { return }
        result = data
        _viewState.value = _viewState.value!!.copy(
            oneShot = Event(OneShot(
                quote = data.excerpt,
                review = data.review,
                page = if (data.page > 0) data.page.toString()
                       else ""
            ))
        )
    }

    private fun onSubmit(quote: String, review: String, page: Int) {
        if (isLoading) { return }
        isLoading = true
        _actionState.value = _actionState.value!!.copy(
            loading = true
        )
        // Quote and review are trimmed. The id is kept, and it picks the save path below.
        result = result.copy(
            excerpt = quote.trim(),
            review = review.trim(),
            page = page
        )
        viewModelScope.launch {
            try {
                val output = withContext(dispatchersProvider.io()) {
                    // A positive id updates a stored excerpt; an id of 0 or less inserts a new
                    // one.
                    if (result.id > 0) {
                        updateBookExcerpt(result)
                    } else {
                        insertBookExcerpt(result)
                    }
                }
                isLoading = false
                _actionState.value = _actionState.value!!.copy(
                    loading = false,
                    result = output,
                )
            } catch (error: Exception) {
                isLoading = false
                _actionState.value = _actionState.value!!.copy(
                    loading = false,
                    failure = Event(error),
                )
            }
        }
    }
}
