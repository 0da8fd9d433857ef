/*
 * Holds the state of a series detail screen keyed by the id argument. Three values are built from
 * database flows and exposed through stateIn: the series, the books list and a watched-count text.
 * Each stays active for 5000 ms after its last subscriber leaves. Load state and the two event
 * streams are pushed from the view model itself, and construction starts loading through
 * setLoading.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SeriesDetailViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: ItemRepository,
    val navigator: SamsungHelper,
) : ViewModel() {

    /**
     * Both id and name must be present and non-null, or construction throws
     * IllegalArgumentException; only id is kept, while name is only checked.
     */
    val seriesId: Long = run {
        if (!savedStateHandle.contains("id")) {
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        }
        val id = savedStateHandle.get<Long>("id")
            ?: throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
        if (!savedStateHandle.contains("name")) {
            throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
        }
        if (savedStateHandle.get<String>("name") == null) {
            throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value")
        }
        id
    }

    /**
     * With no replay and no buffer, emit suspends until every current subscriber has taken the
     * event, and an event emitted with no subscriber is lost.
     */
    val _events = MutableSharedFlow<Any>()
    val events = _events.asSharedFlow()

    val _dialogEvents = MutableSharedFlow<Any>()
    val dialogEvents = _dialogEvents.asSharedFlow()

    // 加载UI状态
    val _uiState = MutableStateFlow<BookUiState>(BookUiState.Idle)
    val uiState = _uiState.asStateFlow()

    val booksFlow = run {
        val seriesDao = repository.store.database.seriesDao
        // The DAO flow is created with the "series" name and drops consecutive equal values before
        // passing through FlowMapper and two TransformedFlow stages.
        val source = createFlow(seriesDao.db, false, arrayOf("series"), DaoLambda(seriesId, seriesDao, 25))
            .distinctUntilChanged()
        TransformedFlow(27, TransformedFlow(26, FlowMapper(source, 1)))
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), SeriesUiState())

    /**
     * videosFlow and _selectedDate each build their own observeBooks query for seriesId, so they
     * collect separately. The count text shows the zero placeholder until its first value arrives.
     */
    val videosFlow = CombinedFlow(repository.store.observeBooks(repository.bookQuery(seriesId)), this, 8)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), VideoListState.EMPTY)

    val _selectedDate = TransformedFlow(28, repository.store.observeBooks(repository.bookQuery(seriesId)))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), DisplayText("看完 0/0部"))

    /**
     * This runs after the property initializers above it, so seriesId and _uiState are set when
     * setLoading reads them.
     */
    init {
        setLoading()
    }

    fun setLoading() {
        // Returning while Loading keeps overlapping calls from launching a second
        // LoadSeriesLambda; the state is set before the launch so that the check sees it.
        if (_uiState.value is BookUiState.Loading) return
        _uiState.update { BookUiState.Loading }

        viewModelScope.launch(block = LoadSeriesLambda(this, null, 0))
    }
}
