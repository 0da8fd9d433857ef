/*
 * Drives the video excerpt editor: an Initial event stores the excerpt once and posts its review
 * and episode as form text, and a Submit event trims the review, sets the episode and saves on the
 * io dispatcher. Saving updates when the excerpt id is positive and inserts otherwise. Progress,
 * the saved excerpt or the caught exception is published through actionState. Initial must come
 * before Submit, since result is lateinit and reading it earlier throws.
 */
package com.tornevia.android.bookbox.videoexcerpteditor.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.videoexcerpteditor.usecases.InsertVideoExcerpt
import com.tornevia.android.bookbox.videoexcerpteditor.usecases.UpdateVideoExcerpt
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditorViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val insertExcerpt: InsertVideoExcerpt,
    private val updateExcerpt: UpdateVideoExcerpt
) : ViewModel() {
    private val _viewState = MutableLiveData<EditorViewState>()
    val viewState: LiveData<EditorViewState>
        get() = _viewState

    private val _actionState = MutableLiveData<EditorActionState>()
    val actionState: LiveData<EditorActionState>
        get() = _actionState

    /**
     * Blocks overlapping saves; it is set before launching and cleared on both the success and the
     * failure path.
     */
    private var isLoading = false

    private lateinit var result: VideoExcerpt

    init {
        _viewState.value = EditorViewState()
        _actionState.value = EditorActionState()
    }

    fun handleEvent(event: EditorEvent) {
        when (event) {
            is EditorEvent.Initial -> onInitial(event.data)
            is EditorEvent.Submit -> onSubmit(event.review, event.episode)
        }
    }

    private fun onInitial(data: VideoExcerpt) {
        // A later Initial keeps the first excerpt, so edits already stored in result are not
        // replaced.
        if (::result.isInitialized) return
        result = data
        // Episode 3 becomes "3", while 0 or below becomes empty text.
        _viewState.value = _viewState.value!!.copy(
            oneShot = Event(
                OneShot(
                    review = data.review,
                    episode = if (data.episode > 0) data.episode.toString() else ""
                )
            )
        )
    }

    private fun onSubmit(review: String, episode: Int) {
        // A Submit that arrives during a save is dropped without touching result.
        if (isLoading) return
        isLoading = true
        _actionState.value = _actionState.value!!.copy(loading = true)

        result = result.copy(
            review = review.trim(),
            episode = episode
        )

        viewModelScope.launch {
            try {
                val excerpt = withContext(dispatchersProvider.io()) {
                    // A positive id means the excerpt already exists
                    if (result.id > 0L)
                        updateExcerpt(result)
                    else
                        insertExcerpt(result)
                }

                isLoading = false
                // Each outcome branch copies the current state, so a failure from an earlier
                // attempt stays in place.
                _actionState.value = _actionState.value!!.copy(loading = false, result = excerpt)
            } catch (ex: Exception) {
                isLoading = false
                _actionState.value =
                    _actionState.value!!.copy(loading = false, failure = Event(ex))
            }
        }
    }
}
