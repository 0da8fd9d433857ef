/*
 * Saves a chosen episode number for an item id off the main thread and reports the outcome through
 * one observable state. onSubmit runs updateEpisode on the IO dispatcher, then back in the view
 * model scope copies the current state as a success carrying the episode, or as a failure carrying
 * the exception.
 */
package com.tornevia.android.bookbox.videoepisodes.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.videoepisodes.usecases.UpdateEpisode
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoEpisodesEditorViewModel @Inject constructor(
    private val updateEpisode: UpdateEpisode,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {

    private val _state = MutableLiveData<VideoEpisodesEditorViewState>()
    val state: LiveData<VideoEpisodesEditorViewState> =_state

    private var isLoading = false

    init {
        _state.value = VideoEpisodesEditorViewState()
    }

    fun onSubmit(id: Long, episode: Int) {
        // Repeated submits are dropped while a request is running; the flag is cleared on both
        // paths so a later submit can run.
        if (isLoading) return
        isLoading = true

        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    updateEpisode(id, episode)
                }

                isLoading = false
                // The non-null assertion relies on init having set a state before any submit.
                _state.value = _state.value!!.copy(loading = false, success = true, episode = episode)
            } catch (exception: Exception) {
                isLoading = false
                // Success is reset so an earlier success does not linger, while episode keeps its
                // last value.
                _state.value = _state.value!!.copy(loading = false, success = false, failure = Event(exception))
            }
        }
    }
}
