/*
 * Drives the import-link screen: the fragment sends ImportLinkEvent values to handleEvent, which
 * either changes the selected resource type in state or starts parsing a link. Parsing runs the
 * book or video use case on the IO dispatcher inside viewModelScope. The new id, or the error, is
 * then published on actionState as a one-shot Event. Both LiveData get a value in init, and every
 * later !! copy relies on that.
 */
package com.tornevia.android.bookbox.importlink.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.usecases.RequestParseBookLink
import com.tornevia.android.bookbox.common.domain.usecases.RequestParseVideoLink
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ImportLinkViewModel @Inject
constructor(
    private val parseBookLink: RequestParseBookLink,
    private val parseVideoLink: RequestParseVideoLink,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {

    // Prevents overlapping parses: it is set before launch and cleared on success or failure, so a
    // Parse event that arrives while one is running is dropped.
    private var isLoading: Boolean = false
    private val _state = MutableLiveData<ImportLinkViewState>()
    val state: LiveData<ImportLinkViewState> get() = _state

    private val _actionState = MutableLiveData<ImportLinkActionState>()
    val actionState: LiveData<ImportLinkActionState> get() = _actionState

    private var resourceType = ResourceType.BOOK
    // Holds only links that parsed successfully, so a failed link can still trigger the snackbar.
    private val handledLink = mutableSetOf<String>()

    init {
        _state.value = ImportLinkViewState()
        _actionState.value = ImportLinkActionState()
    }

    fun handleEvent(event: ImportLinkEvent) {
        when (event) {
            is ImportLinkEvent.Initial -> onInitial(event.type)
            is ImportLinkEvent.SelectedType -> onSelectedType(event.type)
            is ImportLinkEvent.Parse -> onParse(event.link)
            is ImportLinkEvent.ShowSnackBar -> onShoSnackBar(event.link)
        }
    }

    private fun onInitial(type: ResourceType) {
        if (resourceType != type) resourceType = type
        _state.value = _state.value!!.copy(resourceType = resourceType)
    }

    private fun onSelectedType(type: ResourceType) {
        resourceType = type
        _state.value = _state.value!!.copy(resourceType = resourceType)
    }

    private fun onParse(link: String) {
        when (resourceType) {
            ResourceType.BOOK -> parseBook(link)
            // Any other resource type is ignored, and no loading state is set.
            ResourceType.VIDEO -> parseVideo(link)
            else -> {}
        }
    }

    private fun onShoSnackBar(link: String) {
        // Skips blank links and links already imported by this ViewModel; for example, after a
        // book link parses, pasting the same link again shows no snackbar.
        if (link.isBlank() || handledLink.contains(link)) return
        _actionState.value = _actionState.value!!.copy(
            dialog = Event(ActionDialog.SnackBar(link))
        )
    }

    private fun parseBook(link: String) {
        if (isLoading) return
        isLoading = true
        _actionState.value = _actionState.value!!.copy(isLoading = true)
        viewModelScope.launch {
            try {
                // Only the use case runs on the IO dispatcher. The code after withContext resumes
                // in viewModelScope, so LiveData is set through value rather than postValue.
                val newBookId = withContext(dispatchersProvider.io()) {
                    parseBookLink.invoke(link)
                }
                handledLink.add(link)
                isLoading = false
                _actionState.value = _actionState.value!!.copy(
                    success = Event(ActionSuccess.Parse(newBookId, ResourceType.BOOK)),
                    isLoading = false
                )
            } catch (e: Exception) {
                // Any exception from the use case clears the loading flag and is published as a
                // failure event.
                onFailure(e)
            }
        }
    }

    private fun parseVideo(link: String) {
        if (isLoading) return
        isLoading = true
        _actionState.value = _actionState.value!!.copy(isLoading = true)
        viewModelScope.launch {
            try {
                val newVideoId = withContext(dispatchersProvider.io()) {
                    parseVideoLink.invoke(link)
                }
                handledLink.add(link)
                isLoading = false
                _actionState.value = _actionState.value!!.copy(
                    success = Event(ActionSuccess.Parse(newVideoId, ResourceType.VIDEO)),
                    isLoading = false
                )
            } catch (e: Exception) {
                onFailure(e)
            }
        }
    }

    // Copies the current action state, so an earlier success event stays in place; only the
    // loading flag and the failure are replaced.
    private fun onFailure(failure: Throwable) {
        isLoading = false
        _actionState.value = _actionState.value!!.copy(isLoading = false, failure = Event(failure))
    }
}
