/*
 * Holds an editable copy of a ResourceLink's links and turns SetResourceLinkEvent inputs into
 * LiveData states. An Initial event must come first, because every other handler reads the
 * lateinit data. Each edit builds a new list, copies data, and passes it through onNewDataUpdate,
 * which republishes the labels, the capacity text and the limit label. Save sends the current
 * type, id and links to RequestSetResourceLink on the IO dispatcher. It reports loading, then
 * success or a failure wrapped in Event, through actionState.
 */
package com.tornevia.android.bookbox.setresourcelink.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.domain.model.Link
import com.tornevia.android.bookbox.common.domain.model.ResourceLink
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.setresourcelink.usecases.RequestSetResourceLink

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SetResourceLinkViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val requestSetResourceLink: RequestSetResourceLink,
) : ViewModel() {

    /**
     * Set by onNewDataUpdate; reading it before any Initial event throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var data : ResourceLink
    private val _viewState = MutableLiveData<SetResourceLinkViewState>()
    val viewState : LiveData<SetResourceLinkViewState>
        get() = _viewState
    private val _actionState = MutableLiveData<SetResourceLinkActionState>()
    val actionState: LiveData<SetResourceLinkActionState>
        get() = _actionState

    /**
     * True only at 11 or more links, so at exactly 10 links the limit label is cleared.
     */
    private fun linkIsReady() : Boolean {
        return data.links.size > 10
    }
    /**
     * Stops onSave from starting a second request while one is running; it is read and written
     * only on the main thread.
     */
    private var actionLoading : Boolean = false

    /**
     * Both LiveData get values here, so the non-null casts in the handlers always hold.
     */
    init {
        _viewState.value = SetResourceLinkViewState()
        _actionState.value = SetResourceLinkActionState()
    }

    fun handleEvent(event: SetResourceLinkEvent) {
        when(event) {
            is SetResourceLinkEvent.Initial -> onInitial(event.data)
            is SetResourceLinkEvent.AddLink -> onAddLink(event.name,event.url)
            is SetResourceLinkEvent.RemoveLink -> onRemoveLink(event.name)
            is SetResourceLinkEvent.EditLink -> onEditLink(event.oldName,event.newName,event.newUrl)
            is SetResourceLinkEvent.SetCurrentLink -> onSetCurrentLink(event.name)
            is SetResourceLinkEvent.Save -> onSave()
        }
    }

    private fun onInitial(data: ResourceLink) {
        // Later Initial events are ignored, so edits made since the first one are kept.
        if (this::data.isInitialized)
            return
        onNewDataUpdate(data)
    }

    /**
     * For example, three links give currentCapacity "3/10" and a null limit label.
     */
    private fun onNewDataUpdate(data: ResourceLink) = with(_viewState.value as SetResourceLinkViewState)  {
        this@SetResourceLinkViewModel.data = data
        _viewState.value = this.copy(
            linkLabels = data.links.map { it.name },
            currentCapacity = "${data.links.size}/10",
            modifyLimitLabel = if (linkIsReady()) "最多添加10个链接" else null
        )
    }

    private fun onAddLink(name: String, url: String) = with(_viewState.value as SetResourceLinkViewState) {
        val linkList = data.links.toMutableList()
        if (!linkList.map{ it.name }.contains(name)) {
            linkList.add(Link(name, url))
            // A duplicate name is dropped without notice. With 10 links, a new one makes 11, so
            // only the limit label is set and data keeps its 10 links.
            if (linkList.size > 10) {
                _viewState.value = this.copy(modifyLimitLabel = "最多添加10个链接")
            }
            else {
                onNewDataUpdate(
                    data.copy(
                        links = linkList
                    )
                )
            }
        }
    }

    private fun onRemoveLink(name: String) = with(_viewState.value as SetResourceLinkViewState) {
        // Removes every link with that name; if none matches, the unchanged list is still
        // republished.
        val linkList = data.links.toMutableList().apply {
            removeIf{ it.name == name }
        }
        onNewDataUpdate(
            data.copy(links = linkList)
        )
    }

    private fun onEditLink(oldName: String, newName: String, newUrl: String) = with(_viewState.value as SetResourceLinkViewState) {
        val linkList = data.links.toMutableList()
        // Only the first link named oldName is replaced, and an unknown oldName changes nothing.
        val index = linkList.indexOfFirst { it.name == oldName }
        if (index >= 0) {
            linkList[index] = Link(newName, newUrl)
            onNewDataUpdate(
                data.copy(links = linkList)
            )
        }
    }

    var currentLink: Link? = null
    private fun onSetCurrentLink(name: String?) {
        // A null name or a name with no match leaves currentLink null.
        currentLink = data.links.firstOrNull{ it.name == name }
    }

    private fun onSave() {
        if (actionLoading)
            return
        actionLoading = true
        _actionState.value = with(_actionState.value as SetResourceLinkActionState) {
            copy(loading = true)
        }
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    // Sends data as it stands when this runs, so edits made afterwards are not
                    // included.
                    requestSetResourceLink(data.type, data.id, data.links)
                }
                actionLoading = false
                _actionState.value = with(_actionState.value as SetResourceLinkActionState) {
                    copy(loading = false, success = true)
                }
            } catch (e: Exception) {
                actionLoading = false
                _actionState.value = with(_actionState.value as SetResourceLinkActionState) {
                    copy(loading = false, failure = Event(e))
                }
            }
        }
    }
}
