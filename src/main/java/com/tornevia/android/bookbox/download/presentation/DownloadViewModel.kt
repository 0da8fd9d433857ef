/*
 * Holds the download screen's state as read-only LiveData, starting from a default
 * DownloadViewState and marking the download completed once a DownloadIsCompleted event arrives.
 */
package com.tornevia.android.bookbox.download.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class DownloadViewModel @Inject constructor() : ViewModel() {

    private val _state = MutableLiveData<DownloadViewState>()
    val state: LiveData<DownloadViewState>
        get() = _state

    init {
            // Seeding a value here makes the non-null assertion in onDownloadCompleted hold.
            _state.setValue(DownloadViewState())
    }

    fun handleEvent(event: DownloadEvent) {
        when(event) {
            is DownloadEvent.DownloadIsCompleted -> onDownloadCompleted()
        }
    }

    private fun onDownloadCompleted() {
        // Copies the current state with only downloadIsCompleted changed and publishes the copy.
        _state.value = _state.value!!.copy(downloadIsCompleted = true)
    }


}
