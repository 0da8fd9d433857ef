/*
 * Renames a videolist and publishes the result as a StateFlow. onSubmit drops calls while one is
 * running, runs UpdateVideolist on the IO dispatcher, then copies the current state with either
 * the submitted title and visibility or the caught error.
 */
package com.tornevia.android.bookbox.renamevideolist.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.renamevideolist.usecases.UpdateVideolist
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RenameVideolistViewModel @Inject constructor(
    private val updateVideolist: UpdateVideolist,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {

    private val _state = MutableStateFlow(RenameVideolistViewState())
    val state: StateFlow<RenameVideolistViewState> = _state.asStateFlow()

    /**
     * Guards against overlapping submits. It is kept outside the state so collectors never see it,
     * and it is reset on both outcomes so a later submit can run.
     */
    private var isLoading = false

    fun onSubmit(id: Long, name: String, isPublic: Boolean) {
        if (isLoading) return
        isLoading = true

        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    updateVideolist(id, name, isPublic)
                }
                isLoading = false
                _state.update {
                    it.copy(
                        loading = false, success = true,
                        newTitle = name, isPublic = isPublic
                    )
                }
            } catch (e: Exception) {
                isLoading = false
                _state.update {
                    // The error is wrapped in Event, and success is cleared so an earlier success
                    // does not linger next to the new failure.
                    it.copy(loading = false, success = false, failure = Event(e))
                }
            }
        }
    }
}
