/*
 * Runs a bookshelf rename off the main thread and reports the outcome to the dialog through a
 * LiveData view state. Calls arriving while a rename is still running are ignored. Success stores
 * the new title, and failure wraps the exception in an Event.
 */
package com.tornevia.android.bookbox.renamebookshelf.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.renamebookshelf.usecases.RenameBookshelf
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RenameBookshelfViewModel @Inject constructor(
    private val renameBookshelf: RenameBookshelf,
    private val dispatchersProvider: DispatchersProvider,
): ViewModel() {
    private var isLoading: Boolean = false
    private val _state = MutableLiveData<RenameBookshelfViewState>()
    val state: LiveData<RenameBookshelfViewState> = _state

    init {
        // Seeds a default state so the copy calls below can rely on _state.value not being null.
        _state.value = RenameBookshelfViewState()
    }

    fun onSubmit(id: Long, title: String){
        // Blocks duplicate submits, such as a double tap on Done, until the current rename
        // finishes or fails.
        if(isLoading)
            return
        else
            isLoading = true

        // viewModelScope runs on the main dispatcher, so only the rename call switches to the IO
        // dispatcher and the state is set on the main thread.
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    renameBookshelf(id, title)
                }
                isLoading = false
                _state.value = _state.value!!.copy(
                    false,
                    success = true,
                    newTitle = title
                )
            }catch (e: Exception){
                // The flag is reset on failure too, otherwise every later submit would be silently
                // ignored.
                isLoading = false
                _state.value = _state.value!!.copy(
                    false,
                    success = false,
                    failure = Event(e)
                )
            }
        }

    }
}
