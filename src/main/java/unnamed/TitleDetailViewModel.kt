/*
 * Backs a title detail screen keyed by an id read from saved state. It exposes a Room-observed
 * title, crew paired with selection flags, the selection count, a follow filter and the paging
 * load state. Events arrive through onEvent; most launch a call on samsungHelper or place in
 * viewModelScope. Refresh, retry, load-more and follow changes go through _refresh, which uses the
 * pagingRequest status to avoid overlapping page loads. Initialization order matters: id is set in
 * the first init block before title and crewItems read it, and the last init block starts loading
 * once every property exists.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
class TitleDetailViewModel(
    savedStateHandle: SavedStateHandle,
    val timeoutPolicy: TimeoutPolicy,
    val samsungHelper: SamsungHelper,
    val place: DashboardLayout_Place
) : ViewModel() {
    /**
     * Holds the running page load so that a reload of page 1 can cancel it.
     */
    var pageJob: Job? = null
    val id: Long

    init {
        // Both arguments must be present and non-null or construction fails; name is checked but
        // not kept.
        if (!savedStateHandle.contains("id")) {
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        }
        val argId = savedStateHandle.get<Long>("id")
            ?: throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
        if (!savedStateHandle.contains("name")) {
            throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
        }
        if (savedStateHandle.get<String>("name") == null) {
            throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value")
        }
        id = argId
    }

    /**
     * receiveAsFlow hands each event to one collector only.
     */
    val events = Channel<AppEvent>()
    val eventFlow = events.receiveAsFlow()
    val pop = Channel<String>()
    val popFlow = pop.receiveAsFlow()
    /**
     * Until the query emits, the value is an empty TitleDetail(); a missing row becomes a
     * TitleDetail that carries only the id.
     */
    val title = run {
        val crewDao = (timeoutPolicy.database as AppDatabaseImpl).daoRegistry.crewDao
        // Room re-runs CrewTitleQuery whenever crew_review or video_crew change, inside a
        // transaction.
        CoroutinesRoom.createFlow(
            crewDao.database,
            true,
            arrayOf("crew_review", "video_crew"),
            CrewTitleQuery(id, crewDao, 1)
        )
    }
        .distinctUntilChanged()
        .map { entity -> entity?.toTitleDetail() }
        .map { detail -> detail ?: TitleDetail(id = id) }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000L),
            TitleDetail()
        )

    init {
        MutableStateFlow(false)
    }

    val loadStatus = MutableStateFlow<LoadStatus>(Idle)
    val loadStatusFlow = loadStatus.asStateFlow()
    val loading = MutableStateFlow(LoadingState())
    val loadingFlow = loading.asStateFlow()
    val pagingRequest = ResultHolder()
    val isFollowed = MutableStateFlow(false)
    val followStatus = isFollowed.asStateFlow()
    val selectedCrewIds = MutableStateFlow<Set<Long>>(emptySet())
    /**
     * The number of selected crew ids, which is 0 when nothing is selected.
     */
    val actionCount = selectedCrewIds.map {
        it.size
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000L),
        0
    )
    val selectedCrew = selectedCrewIds.map {
        it.isNotEmpty()
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000L),
        false
    )
    /**
     * Changing isFollowed cancels the previous observeCrew flow and switches to the new one. With
     * crews 2 and 3 and selection {3}, the result is (2, false), (3, true).
     */
    val crewItems = combine(
        isFollowed.flatMapLatest { followed ->
            samsungHelper.observeCrew(id, followed)
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000L),
            emptyList()
        ),
        selectedCrewIds,
    ) { crews, selected ->
        crews.map { crew -> crew to (crew.id in selected) }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000L),
        LoadState.Initial
    )

    /**
     * Starts the helper refresh alongside the first page load.
     */
    init {
        viewModelScope.launch {
            samsungHelper.refresh(id)
        }
        _refresh(1)
    }

    fun onEvent(event: AppEvent) {
        // Retry reloads cursor.page, and load-more asks for the next page: after page 2 it
        // requests page 3.
        when (event) {
            is RefreshEvent -> {
                viewModelScope.launch {
                    samsungHelper.refresh(id)
                }
                _refresh(1)
            }
            is RetryEvent -> _refresh(pagingRequest.cursor.page)
            is LoadMoreEvent -> _refresh(pagingRequest.cursor.page + 1)
            is ClearSelectionEvent -> {
                selectedCrewIds.update { emptySet() }
            }
            is FollowChangedEvent -> {
                // Ignored while a page is still loading.
                if (pagingRequest.status !is Loading) {
                    isFollowed.update {
                        event.followed
                    }
                    // A changed follow filter reloads from page 1.
                    _refresh(1)
                }
            }
            is SubmitEvent -> {
                viewModelScope.launch {
                    samsungHelper.submit(id, event)
                }
            }
            is SearchEvent -> {
                val name = title.value.name
                // Search runs only when the current title has a non-blank name.
                if (!name.isBlank()) {
                    viewModelScope.launch {
                        place.search(name)
                    }
                }
            }
            is SelectCrewEvent -> {
                followAct(event.id)
            }
            is RedeemEvent -> {
                viewModelScope.launch {
                    samsungHelper.redeem(id, event)
                }
            }
            is DeleteEvent -> {
                viewModelScope.launch {
                    samsungHelper.delete(event)
                }
            }
            is BatchActionEvent -> {
                if (selectedCrewIds.value.isNotEmpty()) {
                    viewModelScope.launch {
                        // The selection is read again when the coroutine runs, so it reflects the
                        // value at that time.
                        samsungHelper.applyAction(selectedCrewIds.value)
                    }
                }
            }
            is FavoriteEvent -> {
                viewModelScope.launch {
                    place.onFavorite(listOf(id))
                }
            }
            is DismissFavoriteEvent -> {
                viewModelScope.launch {
                    place.onFavoriteDismiss(listOf(id))
                }
            }
            is BlockRateEvent -> {
                viewModelScope.launch {
                    place.onBlockRate(listOf(id))
                }
            }
            is SubscribeEvent -> {
                viewModelScope.launch {
                    place.subscribe(setOf(id))
                }
            }
            is ShareEvent -> {
                viewModelScope.launch {
                    place.share(id)
                }
            }
        }
    }

    /**
     * mode is the page to load, and 1 means a fresh load. The call returns at once while a load is
     * in progress; otherwise a page-1 request cancels any previous job first.
     */
    fun _refresh(mode: Int) {
        val cursor = pagingRequest.cursor
        if (pagingRequest.status is Loading) return
        if (mode == 1) {
            pageJob?.cancel()
        }
        pagingRequest.start(mode)
        // Observers see Loading before the coroutine starts.
        loading.update {
            it.copy(Loading, cursor.hasLoaded(), cursor.hasNext())
        }
        pageJob = viewModelScope.launch {
            try {
                pagingRequest.applyPage(samsungHelper.loadPage(id, mode).paging)
            } catch (e: Exception) {
                // Cancellation is rethrown so that a cancelled load is not recorded as a failure.
                if (e is CancellationException) throw e
                pagingRequest.fail(e)
            } finally {
                // Runs on success and on failure, so the request leaves Loading and later
                // refresh, retry, load-more and follow changes are taken again.
                loading.update {
                    it.copy(pagingRequest.status, pagingRequest.cursor.hasLoaded(), pagingRequest.cursor.hasNext())
                }
            }
        }
    }

    /**
     * Toggles the id in the selection and ignores ids that are not positive: {5} toggled with 5
     * gives {}, and with 7 gives {5, 7}.
     */
    fun followAct(id: Long) {
        if (id > 0L) {
            selectedCrewIds.update {
                val copied = it.toMutableSet()
                if (copied.contains(id)) {
                    copied.remove(id)
                } else {
                    copied.add(id)
                }
                copied.toSet()
            }
        }
    }
}
