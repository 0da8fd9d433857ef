/*
 * Prepares the feedback dialog's initial state from navigation arguments: the title, and a
 * feedback type whose label seeds the content field and whose length is kept in typeLength.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class FeedbackDialogViewModel(
    savedStateHandle: SavedStateHandle,
    private val listener: AuthRepository
) : ViewModel() {

    val title = savedStateHandle.get<String>("FeedbackDialog:TITLE").orEmpty()

    private val events: Channel<FeedbackEvent> = Channel()
    val eventsFlow = events.receiveAsFlow()

    private val uiState = MutableStateFlow(FeedbackState("", ""))
    val uiStateFlowHolder = uiState.asStateFlow()

    private val isSubmitting = MutableStateFlow(false)
    val isSubmittingFlow = isSubmitting.asStateFlow()

    val type: String
    val typeLength: Int

    init {
        val typeStr = savedStateHandle.get<String>("FeedbackDialog:TYPE").orEmpty()
		// An absent or unknown type name falls back to FeedbackType.Normal.
		val feedbackType = FeedbackType.entries.firstOrNull { it.name == typeStr }
			?: FeedbackType.Normal
        type = feedbackType.label
        typeLength = type.length
        // title is declared above this block, so it is already set here; the empty strings given
        // at construction are replaced at once.
        uiState.update { it.copy(title = title, content = type) }
    }

}
