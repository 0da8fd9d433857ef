/*
 * Backs the milestone screen: it loads the user's book and video milestone records, builds the
 * filter choices from them, and publishes filtered and sorted UI lists. handleEvent(Initial) must
 * come first; it starts one collection of the stored list and triggers network requests for the
 * resource types the UI mode shows. Each emission of the stored list rebuilds bookData/videoData
 * and both filters' option lists, then re-runs onFilterBook and onFilterVideo. Those two write
 * into _uiState, which uiState merges with the user-data flow. The private var fields at the
 * bottom hold this shared state between events.
 */
package com.tornevia.android.bookbox.milestone

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.MilestoneData
import com.tornevia.android.bookbox.common.domain.model.UltraUiMode
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetUserMilestoneDataListUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestUserMilestoneDataListUseCase
import com.tornevia.android.bookbox.common.presentation.ListStyle
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiMilestoneDataMapper
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.milestone.usecases.SetMilestoneListStyleUseCase
import com.tornevia.android.bookbox.milestoneposter.MilestonePosterData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class MilestoneViewModel @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    @Dispatcher(BbDispatchers.IO)
    private val ioDispatcher: CoroutineDispatcher,
    private val requestListUserCase: RequestUserMilestoneDataListUseCase,
    private val getListUseCase: GetUserMilestoneDataListUseCase,
    private val setMilestoneListStyleUseCase: SetMilestoneListStyleUseCase,
    private val uiMapper: UiMilestoneDataMapper
) : BaseViewModel() {

    /**
     * Holds the state this class writes itself; listStyle and targetResource set here are always
     * replaced in uiState by the user-data values.
     */
    private val _uiState = MutableStateFlow(MilestoneUiState())

    /**
     * Re-emits whenever either the user data or _uiState changes; upstream collection stops 1000
     * ms after the last subscriber leaves and restarts on the next one.
     */
    val uiState: StateFlow<MilestoneUiState> = combine(
        getUserDataUseCase(),
        _uiState
    ) { data, state ->
        state.copy(
            listStyle = data.milestoneListStyle,
            targetResource = targetResourceOf(data.ultraUiMode)
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(1000), MilestoneUiState())

    fun handleEvent(event: MilestoneEvent) {
        when (event) {
            is MilestoneEvent.Initial -> onInitial(event.videoFirst)
            is MilestoneEvent.Refresh -> onRefresh(event.type)
            is MilestoneEvent.ShowSnackbar -> _uiState.update { state ->
                state.copy(snackbarState = event.state)
            }

            is MilestoneEvent.SwitchListStyle -> onSwitchListStyle(event.listStyle)
            is MilestoneEvent.ClickFilter -> {
                // Stores the current book or video filter so getFilterData can return it when the
                // callback opens the filter UI; later data or filter changes don't alter this
                // stored value.
                targetFilter = when (event.type) {
                    ResourceType.BOOK -> bookFilter
                    ResourceType.VIDEO -> videoFilter
                }
                event.callback()
            }

            is MilestoneEvent.ChangeFilter -> onChangeFilter(event.filter)
        }
    }

    fun getMilestonePosterData(): MilestonePosterData {
        val targetResource = uiState.value.targetResource
        // Uses the unfiltered bookData/videoData, not the filtered UI lists; type is null when
        // both resource types are shown.
        return MilestonePosterData(
            bookItems = bookData,
            videoItems = videoData,
            type = targetResource
        )
    }

    /**
     * Returns the filter stored by the last ClickFilter, or the initial book filter if no
     * ClickFilter has been handled yet.
     */
    fun getFilterData(): MilestoneFilter = targetFilter

    /**
     * BOOK_VIDEO maps to null, which the rest of the class treats as "both types shown".
     */
    private fun targetResourceOf(mode: UltraUiMode) = when (mode) {
        UltraUiMode.BOOK -> ResourceType.BOOK
        UltraUiMode.VIDEO -> ResourceType.VIDEO
        UltraUiMode.BOOK_VIDEO -> null
    }

    private fun onInitial(videoFirst: Boolean) {
        // Makes Initial run once per ViewModel, so repeat Initial events don't start a second
        // collector or a second round of requests.
        if (isReady) return
        isReady = true
        // Started before the network requests so stored data reaches the UI without waiting for
        // them.
        subscribeToDataUpdate()
        viewModelScope.launch {
            // Reads only the first user-data value; a UI mode change after startup doesn't trigger
            // further requests here.
            val targetResource = targetResourceOf(getUserDataUseCase().first().ultraUiMode)
            // scrollToVideo only matters when both lists are shown, so it is set only in that
            // case.
            if (targetResource == null) {
                _uiState.update { state ->
                    state.copy(scrollToVideo = videoFirst)
                }
            }
            // Only request the resource types that are shown; the other one is marked as loaded
            when (targetResource) {
                null -> {
                    onRequestBook()
                    onRequestVideo()
                }

                ResourceType.BOOK -> {
                    _uiState.update { state ->
                        state.copy(videoLoadingState = LoadingState.Success())
                    }
                    onRequestBook()
                }

                ResourceType.VIDEO -> {
                    _uiState.update { state ->
                        state.copy(bookLoadingState = LoadingState.Success())
                    }
                    onRequestVideo()
                }
            }
        }
    }

    private fun onRefresh(resourceType: ResourceType?) {
        when (resourceType) {
            null -> {
                onRequestBook()
                onRequestVideo()
            }

            ResourceType.BOOK -> onRequestBook()
            ResourceType.VIDEO -> onRequestVideo()
        }
    }

    private fun onRequestBook() {
        // Drops a repeat request while one is in flight, e.g. a Refresh arriving during the
        // Initial request.
        if (_uiState.value.bookLoadingState is LoadingState.Loading) return
        _uiState.update { state ->
            state.copy(bookLoadingState = LoadingState.Loading)
        }
        viewModelScope.launch {
            try {
                // The request runs on the IO dispatcher; its result is not used here and the list
                // arrives through the getListUseCase collection instead.
                withContext(ioDispatcher) {
                    requestListUserCase(ResourceType.BOOK, true)
                }
                bookRequestSuccess = true
                _uiState.update { state ->
                    state.copy(bookLoadingState = LoadingState.Success())
                }
            } catch (e: Exception) {
                // Any exception from the request becomes an error loading state; the stored list
                // and filters are left as they were.
                _uiState.update { state ->
                    state.copy(bookLoadingState = LoadingState.fromError(e))
                }
            }
        }
    }

    private fun onRequestVideo() {
        if (_uiState.value.videoLoadingState is LoadingState.Loading) return
        _uiState.update { state ->
            state.copy(videoLoadingState = LoadingState.Loading)
        }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    requestListUserCase(ResourceType.VIDEO, true)
                }
                videoRequestSuccess = true
                _uiState.update { state ->
                    state.copy(videoLoadingState = LoadingState.Success())
                }
            } catch (e: Exception) {
                _uiState.update { state ->
                    state.copy(videoLoadingState = LoadingState.fromError(e))
                }
            }
        }
    }

    private fun subscribeToDataUpdate() {
        viewModelScope.launch {
            // After catch handles an upstream error the flow completes, so no later list updates
            // reach this collector.
            getListUseCase().catch {
                _uiState.update { state ->
                    state.copy(
                        snackbarState = UiSnackbarState(
                            it.message ?: "出了些问题(exception.msg is empty)"
                        )
                    )
                }
            }.collect { list ->
                val bookList = mutableListOf<MilestoneData>()
                val videoList = mutableListOf<MilestoneData>()
                // Linked sets drop duplicate values while keeping first-seen order, so filter
                // options appear in the order the data lists them.
                val bookCountries = linkedSetOf<String>()
                val bookPlatforms = linkedSetOf<String>()
                val bookTags = linkedSetOf<String>()
                val bookGenres = linkedSetOf<String>()
                val bookYears = linkedSetOf<Int>()
                val videoCountries = linkedSetOf<String>()
                val videoTags = linkedSetOf<String>()
                val videoGenres = linkedSetOf<String>()
                val videoYears = linkedSetOf<Int>()
                // Items whose resourceType is neither BOOK nor VIDEO fall into the else branch and
                // are left out of both lists and filters.
                list.forEach { data ->
                    when (data.resourceType) {
                        ResourceType.BOOK -> {
                            bookList.add(data)
                            bookCountries.addAll(data.country)
                            bookPlatforms.add(data.platform)
                            bookTags.addAll(data.tag)
                            bookGenres.addAll(data.genre)
                            bookYears.addAll(data.year.map { it.year })
                        }

                        ResourceType.VIDEO -> {
                            videoList.add(data)
                            videoCountries.addAll(data.country)
                            videoTags.addAll(data.tag)
                            videoGenres.addAll(data.genre)
                            videoYears.addAll(data.year.map { it.year })
                        }

                        else -> {}
                    }
                }
                // copy keeps the user's chosen criteria and replaces only the option lists; blank
                // strings and years of 0 or less are dropped from them.
                bookFilter = bookFilter.copy(
                    publisherItems = bookPlatforms.filter { it.isNotBlank() },
                    countryItems = bookCountries.filter { it.isNotBlank() },
                    tagItems = bookTags.filter { it.isNotBlank() },
                    genreItems = bookGenres.filter { it.isNotBlank() },
                    yearItems = bookYears.filter { it > 0 }
                )
                videoFilter = videoFilter.copy(
                    countryItems = videoCountries.filter { it.isNotBlank() },
                    tagItems = videoTags.filter { it.isNotBlank() },
                    genreItems = videoGenres.filter { it.isNotBlank() },
                    yearItems = videoYears.filter { it > 0 }
                )
                // Snapshots the built lists; these unfiltered lists are what filtering and the
                // poster data read.
                bookData = bookList.toList()
                videoData = videoList.toList()
                // Re-applies the current filters so new data is shown with the user's existing
                // criteria and sort.
                onFilterBook()
                onFilterVideo()
            }
        }
    }

    private fun onFilterBook() {
        // Each criterion passes when unset (null type, blank string, year ≤ 0, empty tag or genre
        // list); tags and genres match on any overlap, e.g. filter tags [a, b] and item tags [b,
        // c] share b, so the item stays. rating has no unset case and must always contain the
        // item's rating.
        val list = bookData.filter { item ->
            (bookFilter.bookType == null || bookFilter.bookType!!.code == item.itemType) &&
                (bookFilter.country.isBlank() || item.country.contains(bookFilter.country)) &&
                (bookFilter.publisher.isBlank() || item.platform == bookFilter.publisher) &&
                (bookFilter.year <= 0 || item.year.any { it.year == bookFilter.year }) &&
                (bookFilter.tag.isEmpty() || item.tag.intersect(bookFilter.tag.toSet()).isNotEmpty()) &&
                (bookFilter.genre.isEmpty() || item.genre.intersect(bookFilter.genre.toSet())
                    .isNotEmpty()) &&
                bookFilter.rating.contains(item.rating)
        }.let { result ->
            when (bookFilter.sort) {
                // Every sort is descending on its key with ascending id as the tie-break, e.g. two
                // items with the same dateAt and ids 3 and 7 come out as 3, then 7.
                MilestoneSort.NORMAL -> result.sortedWith(
                    compareByDescending<MilestoneData> { it.dateAt }.thenBy { it.id }
                )

                MilestoneSort.DURATION -> result.sortedWith(
                    compareByDescending<MilestoneData> { it.duration }.thenBy { it.id }
                )

                MilestoneSort.COMPLETED_COUNT -> result.sortedWith(
                    compareByDescending<MilestoneData> { it.completedCount }.thenBy { it.id }
                )

                MilestoneSort.RATING -> result.sortedWith(
                    compareByDescending<MilestoneData> { it.rating }.thenBy { it.id }
                )
            }
        }.map { uiMapper.mapToView(it) }
        // bookIsFilter comes from the filter itself, whatever number of items the filter leaves.
        _uiState.update { state ->
            state.copy(
                bookItems = list,
                bookIsFilter = bookFilter.isFilter()
            )
        }
    }

    private fun onFilterVideo() {
        // Same rules as onFilterBook, but with videoType and no publisher criterion, since video
        // filters collect no platform options.
        val list = videoData.filter { item ->
            (videoFilter.videoType == null || videoFilter.videoType!!.code == item.itemType) &&
                (videoFilter.country.isBlank() || item.country.contains(videoFilter.country)) &&
                (videoFilter.year <= 0 || item.year.any { it.year == videoFilter.year }) &&
                (videoFilter.tag.isEmpty() || item.tag.intersect(videoFilter.tag.toSet())
                    .isNotEmpty()) &&
                (videoFilter.genre.isEmpty() || item.genre.intersect(videoFilter.genre.toSet())
                    .isNotEmpty()) &&
                videoFilter.rating.contains(item.rating)
        }.let { result ->
            when (videoFilter.sort) {
                MilestoneSort.NORMAL -> result.sortedWith(
                    compareByDescending<MilestoneData> { it.dateAt }.thenBy { it.id }
                )

                MilestoneSort.DURATION -> result.sortedWith(
                    compareByDescending<MilestoneData> { it.duration }.thenBy { it.id }
                )

                MilestoneSort.COMPLETED_COUNT -> result.sortedWith(
                    compareByDescending<MilestoneData> { it.completedCount }.thenBy { it.id }
                )

                MilestoneSort.RATING -> result.sortedWith(
                    compareByDescending<MilestoneData> { it.rating }.thenBy { it.id }
                )
            }
        }.map { uiMapper.mapToView(it) }
        _uiState.update { state ->
            state.copy(
                videoItems = list,
                videoIsFilter = videoFilter.isFilter()
            )
        }
    }

    private fun onSwitchListStyle(listStyle: ListStyle) {
        // Skips the write when the style is already shown; the shown style comes from the
        // user-data flow in uiState, not from this call.
        if (listStyle == uiState.value.listStyle) return
        viewModelScope.launch {
            setMilestoneListStyleUseCase(listStyle)
        }
    }

    private fun onChangeFilter(value: MilestoneFilter) {
        when (value.resourceType) {
            ResourceType.BOOK -> {
                // Copies only the criteria and sort, so the option lists built from the data stay
                // intact; the incoming filter's resourceType picks which filter changes.
                bookFilter = bookFilter.copy(
                    bookType = value.bookType,
                    publisher = value.publisher,
                    country = value.country,
                    tag = value.tag,
                    genre = value.genre,
                    year = value.year,
                    rating = value.rating,
                    sort = value.sort
                )
                onFilterBook()
            }

            ResourceType.VIDEO -> {
                // publisher is not copied for videos, so a publisher value on an incoming video
                // filter is ignored.
                videoFilter = videoFilter.copy(
                    videoType = value.videoType,
                    country = value.country,
                    tag = value.tag,
                    genre = value.genre,
                    year = value.year,
                    rating = value.rating,
                    sort = value.sort
                )
                onFilterVideo()
            }

            else -> {}
        }
    }

    /**
     * Set by the first Initial event and never reset.
     */
    private var isReady = false
    private var bookRequestSuccess = false
    private var videoRequestSuccess = false
    /**
     * Replaced on each emission of the stored list; empty until the first one arrives.
     */
    private var bookData: List<MilestoneData> = emptyList()
    private var videoData: List<MilestoneData> = emptyList()
    /**
     * Each filter starts with only its resourceType set; its option lists fill in when data is
     * collected.
     */
    private var bookFilter: MilestoneFilter = MilestoneFilter(
        resourceType = ResourceType.BOOK
    )
    private var videoFilter: MilestoneFilter = MilestoneFilter(
        resourceType = ResourceType.VIDEO
    )
    /**
     * Initialized after bookFilter, so it starts as the initial book filter.
     */
    private var targetFilter = bookFilter
}
