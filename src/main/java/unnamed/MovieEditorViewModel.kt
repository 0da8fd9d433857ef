/*
 * Holds a movie dialog's filter state and forwards option edits to a repository. The option lists
 * and the movie list are repository flows shared as state flows while the UI collects them. Init
 * is accepted once: it keeps the incoming draft and loads it. Submit later saves that draft
 * together with the current filter state. Most filter events replace or toggle one field through
 * an atomic update of the state flow.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MovieEditorViewModel(
    private val movieRepository: ResourceRepository,
    private val movieDataSource: FlowSource,
    private val optionsRepository: MovieOptionsRepository,
) : ViewModel() {
    /**
     * Makes Init take effect once per view model; any later Init event is ignored.
     */
    private var initialized = false

    private val eventChannel = Channel<MovieEvent?>()
    val events: Flow<MovieEvent?> = eventChannel.receiveAsFlow()

    private val toastChannel = Channel<String>()
    val toast: Flow<String> = toastChannel.receiveAsFlow()

    private val mutableState = MutableStateFlow(
        MovieEditorState(null, null, null, "", "", SortOrder.MARKED_DESC, RatingRange(0.0f, 5.0f), "", "")
    )
    val state: StateFlow<MovieEditorState> = mutableState.asStateFlow()

    /**
     * Holds the draft passed in by Init. A Submit that comes before Init saves against this empty
     * default instead.
     */
    private var pendingDraft = HomeDialogState()

    /**
     * Each option list starts empty and stays shared while it is collected, plus 5 seconds after
     * the last collector leaves.
     */
    val genres = optionsRepository.genres
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())
    val regions = optionsRepository.regions
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())
    val languages = optionsRepository.languages
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())
    val tags = optionsRepository.tags
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * distinctUntilChanged drops consecutive equal lists before they are shared, so collectors do
     * not recompose on repeated identical emissions.
     */
    val movieFlow = (movieRepository.source as MovieSource).observe()
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    init {
        // Refreshes the options once, when the view model is created.
        viewModelScope.launch { loadOptions() }
    }

    fun handleEvent(event: MovieEvent) {
        when (event) {
            is MovieEvent.Init -> {
                if (!initialized) {
                    initialized = true
                    val draft = event.draft
                    pendingDraft = draft
                    viewModelScope.launch { loadDraft(draft) }
                }
            }
            is MovieEvent.Title -> mutableState.update {
                // Sending the same title object again clears it. The comparison is by reference,
                // so an equal but distinct object replaces the title instead of clearing it.
                it.copy(titleSource = if (it.titleSource === event.title) null else event.title)
            }
            is MovieEvent.SelectCollection -> {
                val id = event.collection.id
                mutableState.update {
                    // selecting the current collection again clears it
                    val collectionId = if (it.collectionId == id) null else id
                    it.copy(
                        collectionId = collectionId,
                        keyword = if (collectionId != null) "" else it.keyword,
                    )
                }
            }
            is MovieEvent.AddGenre -> {
                // Blank names never reach the repository. The remove events below have no such
                // check.
                if (event.name.isNotBlank()) {
                    viewModelScope.launch { optionsRepository.addGenre(event.name) }
                }
            }
            is MovieEvent.RemoveGenre -> viewModelScope.launch { optionsRepository.removeGenre(event.item) }
            is MovieEvent.AddRegion -> {
                if (event.name.isNotBlank()) {
                    viewModelScope.launch { optionsRepository.addRegion(event.name) }
                }
            }
            is MovieEvent.RemoveRegion -> viewModelScope.launch { optionsRepository.removeRegion(event.item) }
            is MovieEvent.AddLanguage -> {
                if (event.name.isNotBlank()) {
                    viewModelScope.launch { optionsRepository.addLanguage(event.name) }
                }
            }
            is MovieEvent.RemoveLanguage -> viewModelScope.launch { optionsRepository.removeLanguage(event.item) }
            is MovieEvent.AddTag -> {
                if (event.name.isNotBlank()) {
                    viewModelScope.launch { optionsRepository.addTag(event.name) }
                }
            }
            is MovieEvent.RemoveTag -> viewModelScope.launch { optionsRepository.removeTag(event.item) }
            is MovieEvent.Country -> mutableState.update {
                // Works as a toggle by reference, like the title: the same country object clears
                // the selection.
                it.copy(country = if (it.country === event.country) null else event.country)
            }
            is MovieEvent.Sort -> mutableState.update { it.copy(sortOrder = event.order) }
            is MovieEvent.Rating -> mutableState.update { it.copy(ratingRange = event.range) }
            // Resets every filter field. The sort order and the 0 to 5 rating range match the
            // values used at construction.
            MovieEvent.Reset -> mutableState.update {
                it.copy(
                    titleSource = null,
                    country = null,
                    collectionId = 0L,
                    year = "",
                    keyword = "",
                    sortOrder = SortOrder.MARKED_DESC,
                    ratingRange = RatingRange(0.0f, 5.0f),
                    startDate = "",
                    endDate = "",
                )
            }
            is MovieEvent.Submit -> viewModelScope.launch { submit() }
        }
    }

    private suspend fun loadOptions() {
        optionsRepository.refresh()
    }

    private suspend fun loadDraft(draft: HomeDialogState) {
        movieDataSource.load(draft)
    }

    private suspend fun submit() {
        // Reads the filter state when the coroutine runs, not when Submit was handled.
        movieDataSource.save(pendingDraft, mutableState.value)
    }
}
