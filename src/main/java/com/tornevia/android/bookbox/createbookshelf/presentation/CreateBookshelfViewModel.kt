/*
 * Runs bookshelf creation on the I/O dispatcher and publishes the outcome as LiveData, which the
 * dialog observes. The isLoading flag drops new submissions while a call is in flight. Each result
 * is copied into the current state, either with success and the new bookshelf or with the
 * exception wrapped in an Event.
 */
package com.tornevia.android.bookbox.createbookshelf.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.createbookshelf.usecases.CreateBookshelf
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CreateBookshelfViewModel @Inject constructor(
    private val createBookshelf: CreateBookshelf,
    private val dispatchersProvider: DispatchersProvider,
): ViewModel() {
    private var isLoading = false
    private val _state = MutableLiveData<CreateBookshelfViewState>()
    val state: LiveData<CreateBookshelfViewState> get() = _state

    init {
        // Seeding the state here keeps the non-null assertions in onSubmit valid.
        _state.value = CreateBookshelfViewState()
    }

    fun onSubmit(name: String) {
        // A repeated tap before the first call finishes is ignored.
        if (isLoading) return
        isLoading = true
        viewModelScope.launch {
            try {
                val bookshelf = withContext(dispatchersProvider.io()) {
                    createBookshelf(name)
                }
                isLoading = false
                // This runs after withContext returns, back on viewModelScope's main dispatcher,
                // so assigning value directly is valid.
                _state.value = _state.value!!.copy(false, success = true, bookshelf = bookshelf)
            } catch (e: Exception) {
                // The flag is also reset on failure, so the user can submit again.
                isLoading = false
                _state.value = _state.value!!.copy(false, success = false, failure = Event(e))
            }
        }
    }
}
