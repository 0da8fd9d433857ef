/*
 * Drives the create-videolist screen. onSubmit runs the CreateVideolist use case on the IO
 * dispatcher and publishes the outcome through state as a new CreateVideolistViewState. A private
 * isLoading flag drops submissions while one request is pending, and it is cleared on both success
 * and failure. Each update copies the current state, so fields not named in the copy keep their
 * earlier values.
 */
package com.tornevia.android.bookbox.createvideolist.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.createvideolist.usecases.CreateVideolist
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CreateVideolistViewModel @Inject constructor(
    private val createVideolist: CreateVideolist,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {
    private val _state = MutableLiveData(CreateVideolistViewState())
    val state: LiveData<CreateVideolistViewState>
        get() = _state
    /**
     * Set before the coroutine starts and cleared before either post, so a second onSubmit during
     * a pending request returns with no effect.
     */
    private var isLoading: Boolean = false

    fun onSubmit(title: String, isPublic: Boolean) {
        if (isLoading) return
        isLoading = true

        viewModelScope.launch {
            try {
                val list = withContext(dispatchersProvider.io()) {
                    createVideolist(title, isPublic)
                }
                isLoading = false
                _state.postValue(
                    _state.value!!.copy(
                        loading = false,
                        success = true,
                        videoList = list
                    )
                )
            } catch (error: Exception) {
                isLoading = false
                // The copy changes only loading, success and failure, so a videoList from an
                // earlier success stays in place.
                _state.postValue(
                    _state.value!!.copy(
                        loading = false,
                        success = false,
                        failure = Event(error)
                    )
                )
            }
        }
    }
}
