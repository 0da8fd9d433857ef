/*
 * Keeps the state of an author edit dialog: the form fields in formFlow, a saving flag in
 * isSavingFlow, and two SharedFlows for one-off DialogEffect values and Int values. The UI sends
 * everything through onEvent. Field edits replace the form with a copied state. Save, Delete,
 * image and confirm events launch task objects in viewModelScope, and each task is told its job by
 * a variant number. At construction, an id above zero starts a load; any other id opens an empty
 * form that can be edited.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class AuthorEditorViewModel(
  state: SavedStateHandle,
  val authorSource: BookLoader,
  val uriHandler: Navigator
) : ViewModel() {
  /**
   * A missing key gives 0, and both init and Save treat 0 as a new author.
   */
  val authorId: Long = state.get<Long>("AuthorEditorDialog:AUTHOR_ID") ?: 0L

  val pageCountFlow: MutableSharedFlow<Int> = MutableSharedFlow()

  val pageCountState: SharedFlow<Int> = pageCountFlow.asSharedFlow()

  val stateFlowBacking: MutableSharedFlow<DialogEffect> = MutableSharedFlow()

  val stateFlow: SharedFlow<DialogEffect> = stateFlowBacking.asSharedFlow()

  val formFlow: MutableStateFlow<AuthorFormState> = MutableStateFlow(value = AuthorFormState())

  val formState: StateFlow<AuthorFormState> = formFlow.asStateFlow()

  val isSavingFlow: MutableStateFlow<Boolean> = MutableStateFlow(value = false)

  val isSaving: StateFlow<Boolean> = isSavingFlow.asStateFlow()

  var author: Author = Author(0L, "", "")

  init {
    // For example, id 7 sets LOADING and launches a load task, while id 0 goes straight to LOADED
    // with readOnly false and launches no task.
    when {
      authorId > 0L -> loadAuthor()
      else -> formFlow.update { viewResources -> viewResources.copy(readOnly = false, state = FormState.LOADED) }
    }
  }

  fun onEvent(event: AuthorEditorEvent) {
    when (event) {
      is AuthorEditorEvent.Reload -> loadAuthor()
      is AuthorEditorEvent.AliasChanged ->
        formFlow.update { viewResources -> viewResources.copy(alias = event.alias) }
      is AuthorEditorEvent.NameChanged -> {
        // Name edits are dropped while readOnly is true; alias, description and note edits are
        // applied either way.
        if (!formFlow.value.readOnly) {
          formFlow.update { viewResources -> viewResources.copy(name = event.name) }
        }
      }
      is AuthorEditorEvent.DescriptionChanged ->
        formFlow.update { viewResources -> viewResources.copy(description = event.description) }
      is AuthorEditorEvent.NoteChanged ->
        formFlow.update { viewResources -> viewResources.copy(note = event.note) }
      is AuthorEditorEvent.Save -> {
        // A Save is ignored while another save is running or the form is loading, so repeated taps
        // cannot launch overlapping saves.
        if (!isSavingFlow.value && formFlow.value.state !is FormState.LOADING) {
          val name = formFlow.value.name
          val description = formFlow.value.description
          val note = formFlow.value.note
          val alias = formFlow.value.alias
          // A new author needs a name before it can be saved
          if (authorId <= 0L && name.isBlank()) {
            viewModelScope.launch(block = AuthorEditorTask(this, 2))
            return
          }
          // The flag is raised before the launch, so a second Save that arrives before the task
          // runs is already refused.
          isSavingFlow.update { true }
          viewModelScope.launch(block = SaveAuthorTask(this, alias, description, note, name, 1))
        }
      }
      is AuthorEditorEvent.Delete -> {
        viewModelScope.launch(block = AuthorEditorTask(this, 0))
      }
      is AuthorEditorEvent.ImageSelected -> {
        val uri = event.uri
        // Image selection shares isSavingFlow with Save, so it is refused during a save, and a
        // pending upload blocks Save.
        if (!isSavingFlow.value) {
          isSavingFlow.update { true }
          viewModelScope.launch(block = AuthorEditorValueTask(this, uri, 20))
        }
      }
      is AuthorEditorEvent.Confirm -> {
        val result = event.result
        // author is rebuilt from the current form fields before the task starts, so the task sees
        // the user's unsaved edits.
        author = author.copy(
          name = formFlow.value.name,
          alias = formFlow.value.alias,
          note = formFlow.value.note,
          description = formFlow.value.description
        )
        viewModelScope.launch(block = AuthorEditorValueTask(this, result, 19))
      }
    }
  }

  fun loadAuthor() {
    when {
      // A load is ignored while one is already running, so Reload during loading does nothing.
      formFlow.value.state !is FormState.LOADING -> {
        formFlow.update { viewResources -> viewResources.copy(state = FormState.LOADING) }
        viewModelScope.launch(block = AuthorEditorTask(this, 1))
      }
    }
  }
}
