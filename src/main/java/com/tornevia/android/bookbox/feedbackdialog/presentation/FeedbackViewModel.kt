/*
 * Sends feedback through RequestFeedback on the IO dispatcher inside viewModelScope and publishes
 * the outcome as a copied FeedbackViewState back on the main thread. A private flag drops repeated
 * submits while one request is in flight, and any Exception is stored as a failure Event in the
 * state.
 */
package com.tornevia.android.bookbox.feedbackdialog.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.feedbackdialog.usecases.RequestFeedback
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class FeedbackViewModel @Inject constructor(
    private val requestFeedback: RequestFeedback,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {
    private val _state = MutableLiveData<FeedbackViewState>()
    val state: LiveData<FeedbackViewState>
        get() = _state

    /**
     * Guards against overlapping submissions; it is cleared on both success and failure, so a
     * later submit can run.
     */
    private var isLoading = false

    init {
        // Seeding a default state here keeps _state.value non-null for the later copy calls that
        // use !!.
        _state.value = FeedbackViewState()
    }

    fun onSubmit(title: String, content: String) {
        if (isLoading) return
        isLoading = true
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    requestFeedback(title, content)
                }
                isLoading = false
                _state.value = _state.value!!.copy(
                    loading = false,
                    success = true
                )
            } catch(e: Exception) {
                isLoading = false
                // success is reset to false, so an earlier success does not linger beside the new
                // failure.
                _state.value = _state.value!!.copy(
                    loading = false,
                    success = false,
                    failure = Event(e)
                )
            }
        }
    }
}
