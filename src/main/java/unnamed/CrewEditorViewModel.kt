/*
 * Drives the crew edit dialog. Form fields live in one UI state flow, a separate loading flag
 * guards saving and avatar upload, and one-shot results leave through channels. A positive crew id
 * from saved state starts a load that fills both the form and a draft copy; a non-positive id
 * starts with an empty form. Save sends the form fields to the repository and emits a Save event
 * on success. Apply first copies the form onto the draft and then updates the crew.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CrewEditorViewModel(
    savedState: SavedStateHandle,
    private val crewRepository: VideoCrewRepository,
    private val navigator: Navigator,
) : ViewModel() {

    /**
     * A missing argument falls back to 0, which init and Save treat as creating a new crew.
     */
    private val crewId = savedState.get<Long>("CrewEditorDialog:CREW_ID") ?: 0L

    private val mutableEvents = Channel<CrewEvent>()
    val events: Flow<CrewEvent> = mutableEvents.receiveAsFlow()

    private val mutableToast = Channel<String?>()
    val toast: Flow<String?> = mutableToast.receiveAsFlow()

    private val mutableUiState = MutableStateFlow(CrewUiState())
    val action: StateFlow<CrewUiState> = mutableUiState.asStateFlow()

    private val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()

    private var draft = VideoCrew(id = 0L, name = "", description = "")

    init {
        // An existing crew starts loading at once, while a new crew goes straight to Done with an
        // empty form.
        if (crewId > 0L) {
            loadCrew()
        } else {
            mutableUiState.update { it.copy(saving = false, state = LoadingState.Done) }
        }
    }

    fun handleAction(action: CrewAction) {
        when (action) {
            is CrewAction.Reload -> loadCrew()

            is CrewAction.EditIntro -> mutableUiState.update { it.copy(intro = action.intro) }

            is CrewAction.Edit -> {
                // Name edits are dropped while the state's saving flag is set; the other fields
                // update without that check.
                if (!mutableUiState.value.saving) {
                    mutableUiState.update { it.copy(name = action.name) }
                }
            }

            is CrewAction.EditRole -> {
                mutableUiState.update { it.copy(role = action.role) }
            }

            is CrewAction.EditSort -> {
                mutableUiState.update { it.copy(sort = action.sort) }
            }

            is CrewAction.Save -> {
                // A Save is ignored while an upload or another save holds the loading flag, or
                // while the crew is still loading.
                if (!mutableLoading.value && mutableUiState.value.state !is LoadingState.Loading) {
                    val name = mutableUiState.value.name
                    val role = mutableUiState.value.role
                    val sort = mutableUiState.value.sort
                    val intro = mutableUiState.value.intro
                    // Only a new crew needs a name. An existing crew can be saved with a blank
                    // name. This path returns without setting the loading flag.
                    if (crewId <= 0L && name.isBlank()) {
                        viewModelScope.launch {
                            navigator.showError("")
                        }
                        return
                    }
                    // The flag is set before launching, so a second Save that arrives before the
                    // coroutine runs fails the check above. saveCrew clears it.
                    mutableLoading.value = true
                    viewModelScope.launch { saveCrew(intro, role, sort, name) }
                }
            }

            is CrewAction.Dismiss -> viewModelScope.launch {
                navigator.dismiss()
            }

            is CrewAction.Pick -> {
                if (!mutableLoading.value) {
                    mutableLoading.value = true
                    viewModelScope.launch { uploadAvatar(action.uri) }
                }
            }

            is CrewAction.Apply -> {
                val item = action.item
                val state = mutableUiState.value
                // The form is copied onto the draft synchronously, so applyCrew sends this
                // snapshot even if the user edits again before the coroutine runs.
                draft = draft.copy(
                    name = state.name,
                    description = state.intro,
                    role = state.role,
                    sort = state.sort,
                )
                viewModelScope.launch { applyCrew(item) }
            }
        }
    }

    private suspend fun uploadAvatar(uri: Uri) {
        crewRepository.uploadCrewAvatar(uri, crewId)
        // Clears the loading flag that Pick set once the upload call returns. The upload's result
        // is not inspected here.
        mutableLoading.value = false
    }

    fun loadCrew() {
        // A Reload that arrives while a load is in flight is ignored.
        if (mutableUiState.value.state is LoadingState.Loading) {
            return
        }
        mutableUiState.update {
            it.copy(state = LoadingState.Loading)
        }
        viewModelScope.launch { loadCrewData() }
    }

    private suspend fun loadCrewData() {
        // On failure the state moves to Done to end the spinner, and the form fields and draft
        // keep their earlier values.
        val result = crewRepository.getCrew(crewId = crewId).getOrElse {
            mutableUiState.update { it.copy(state = LoadingState.Done) }
            return
        }
        // The loaded crew becomes the base that Apply overlays with the edited fields, so its id
        // and any fields not in the form carry over.
        draft = result
        mutableUiState.update {
            it.copy(
                name = result.name,
                intro = result.description,
                role = result.role,
                sort = result.sort,
                state = LoadingState.Done,
            )
        }
    }

    private suspend fun saveCrew(intro: String, role: String, sort: String, name: String) {
        val success = crewRepository.saveCrew(crewId, name, intro, role, sort)
        // The flag is cleared before the result is checked, so Save is enabled again after both
        // failure and success.
        mutableLoading.value = false
        success.getOrElse {
            navigator.showError("")
            return
        }
        // The channel has no buffer, so this send suspends until the UI collects the event.
        mutableEvents.send(CrewEvent.Save)
    }

    private suspend fun applyCrew(item: CrewItem) {
        crewRepository.updateCrew(draft, item)
    }
}
