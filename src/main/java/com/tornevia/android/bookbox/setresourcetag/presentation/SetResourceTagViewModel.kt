/*
 * Keeps the editing state of one ResourceTag's tag list and saves that list through
 * RequestSetResourceTag. UI events arrive through handleEvent. Initial must come first, because
 * the other handlers read the lateinit data. Adding or removing a tag builds a new list and
 * publishes it through onNewDataUpdate. Saving runs the request on the IO dispatcher and reports
 * loading, success or failure through actionState. The init block fills both LiveData with default
 * states, which the !! copies depend on.
 */
package com.tornevia.android.bookbox.setresourcetag.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.domain.model.ResourceTag
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.setresourcetag.usecases.RequestSetResourceTag
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SetResourceTagViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val requestSetResourceTag: RequestSetResourceTag
) : ViewModel() {

    private val _viewState = MutableLiveData<SetResourceTagViewState>()
    val viewState: LiveData<SetResourceTagViewState> = _viewState
    /**
     * Assigned only in onNewDataUpdate, so any event before Initial throws.
     */
    private lateinit var data: ResourceTag

    private val _actionState = MutableLiveData<SetResourceTagActionState>()
    val actionState: LiveData<SetResourceTagActionState> = _actionState
    /**
     * Set and cleared only on the main thread, so it blocks overlapping saves.
     */
    private var actionLoading = false

    /**
     * True only above five tags. onAddTag never stores a sixth, so this can only flag a list that
     * already had too many tags when it arrived.
     */
    private val tagIsReady get() = data.tags.size > 5

    fun handleEvent(event: SetResourceTagEvent) {
        when (event) {
            is SetResourceTagEvent.Initial -> onInitial(event.data)
            is SetResourceTagEvent.AddTag -> onAddTag(event.value)
            is SetResourceTagEvent.RemoveTag -> onRemoveTag(event.value)
            is SetResourceTagEvent.Save -> onSave()
        }
    }

    private fun onInitial(fresh: ResourceTag) {
        // Later Initial events are ignored, so local edits are not replaced.
        if (this::data.isInitialized) return
        onNewDataUpdate(fresh)
    }

    private fun onNewDataUpdate(newData: ResourceTag) {
        this.data = newData
        _viewState.value = _viewState.value!!.copy(
                tags = data.tags,
                tagCount = "${data.tags.size}/5",
                tagError = if (tagIsReady) "最多添加5个标签" else null,
            )
    }

    private fun onAddTag(tag: String) {
        val newList = data.tags.toMutableList()
        // A tag already in the list is silently ignored.
        if (tag !in newList) {
            newList.add(tag)
            // A sixth tag only shows the limit error, and data keeps its five tags.
            if (newList.size > 5) {
                _viewState.value = _viewState.value!!.copy(tagError = "最多添加5个标签")
            } else {
                onNewDataUpdate(data.copy(tags = newList))
            }
        }
    }

    private fun onRemoveTag(tag: String) {
        val newList = data.tags.toMutableList()
        // Removes every equal entry. If the tag is absent, the same list is republished and the
        // error is recomputed.
        newList.removeIf { it == tag }
        onNewDataUpdate(data.copy(tags = newList))
    }

    private fun onSave() {
        if (actionLoading) return
        actionLoading = true
        _actionState.value = _actionState.value!!.copy( loading = true)
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    requestSetResourceTag(data.type, data.id, data.tags)
                }
                actionLoading = false
                _actionState.value = _actionState.value!!.copy( loading = false, success = true)
            } catch (e: Exception) {
                actionLoading = false
                // The exception is wrapped in Event so the UI can handle it once.
                _actionState.value = _actionState.value!!.copy( loading = false, failure = Event(e))
            }
        }
    }

    init {
        _viewState.value = SetResourceTagViewState()
        _actionState.value = SetResourceTagActionState()
    }

}
