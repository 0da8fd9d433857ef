/*
 * Turns a submit of a name and visibility into one create call on the IO dispatcher, then
 * publishes the result through state. Each update copies the current state, so fields it does not
 * set carry over: an earlier failure stays after a success, and an earlier booklist stays after a
 * failure.
 */
package com.tornevia.android.bookbox.createbooklist.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.createbooklist.usecases.CreateBooklistUseCase
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CreateBooklistViewModel @Inject constructor(
    private val createBooklistUseCase: CreateBooklistUseCase,
    private val dispatchersProvider: DispatchersProvider,
) : ViewModel() {

    /**
     * Only read and written on the main thread, because viewModelScope runs there and the IO work
     * has returned before the reset.
     */
    private var isLoading: Boolean = false
    private val _state = MutableLiveData(CreateBooklistUiState())
    val state: LiveData<CreateBooklistUiState> get() = _state

    fun onSubmit(name: String, isPublic: Boolean) {
        // A second submit while a request runs is dropped, not queued.
        if (isLoading) return
        isLoading = true
        viewModelScope.launch {
            try {
                val result = withContext(dispatchersProvider.io()) {
                    createBooklistUseCase(name, isPublic)
                }
                isLoading = false
                // The non-null assertion holds because the LiveData starts with a default state
                // and is only ever set to copies of it.
                _state.value = _state.value!!.copy(
                    loading = false,
                    success = true,
                    booklist = result,
                )
            } catch (e: Exception) {
                isLoading = false
                _state.value = _state.value!!.copy(
                    loading = false,
                    success = false,
                    failure = Event(e),
                )
            }
        }
    }
}
