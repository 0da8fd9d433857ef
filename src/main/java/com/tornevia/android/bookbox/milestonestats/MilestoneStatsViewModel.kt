/*
 * Builds the state for a milestone statistics screen. It pulls book and video milestone records,
 * counts them per type, tag, genre, platform and country, and opens item lists when an entry is
 * clicked. The public uiState merges the private mutable state with the user's display mode, so
 * the screen only reads uiState while every handler writes _uiState. An Initial event must come
 * first: it starts the long-lived collection of the milestone list and fires the first requests,
 * while later Refresh events only re-run the requests. Each new list from the collector replaces
 * bookData and videoData, which the click handlers then filter to build dialogs.
 */
package com.tornevia.android.bookbox.milestonestats

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.MilestoneData
import com.tornevia.android.bookbox.common.domain.model.UltraUiMode
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetUserMilestoneDataListUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestUserMilestoneDataListUseCase
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiChartEntry
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiMilestoneDataMapper
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class MilestoneStatsViewModel @Inject constructor(
    getUserDataUseCase: GetUserDataUseCase,
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestListUserCase: RequestUserMilestoneDataListUseCase,
    private val getListUseCase: GetUserMilestoneDataListUseCase,
    private val uiMilestoneDataMapper: UiMilestoneDataMapper
): BaseViewModel() {
    /**
     * Single writable source of the screen state; every handler changes it through update, which
     * applies each copy atomically so concurrent changes to different fields are not lost.
     */
    private val _uiState = MutableStateFlow(MilestoneStatsUiState())
    /**
     * Kept as a field because both the combine in init and onInitial read it; onInitial only takes
     * its first value, to choose which requests to start.
     */
    private val userDataFlow = getUserDataUseCase()
    /**
     * Guards onInitial so that a second Initial event doesn't launch a second collector or repeat
     * the first requests.
     */
    private var isReady = false
    private var bookRequestSuccess = false
    private var videoRequestSuccess = false
    /**
     * Used both as the bucket for blank or missing tag, genre, platform and country values and as
     * the name the click handlers compare against to find those items, so both sides depend on
     * this one value.
     */
    private val unknownLabel = "未定义"

    /**
     * Latest book records from the collector, replaced wholesale on each emission; it starts
     * empty, so clicks before the first emission produce empty dialogs.
     */
    private var bookData: List<MilestoneData> = emptyList()
    private var videoData: List<MilestoneData> = emptyList()

    /**
     * Read-only state for the screen: the latest _uiState with targetResource filled in from the
     * user's mode.
     */
    val uiState: StateFlow<MilestoneStatsUiState>

    init {
        // Re-emits whenever either the user data or the local state changes; sharing stops one
        // second after the last subscriber leaves, and a default state is shown until the first
        // combined value arrives.
        uiState = combine(userDataFlow, _uiState){ user, milestoneUiState ->
            milestoneUiState.copy(
                targetResource = when(user.ultraUiMode){
                    // A null target means both resource kinds are shown.
                    UltraUiMode.BOOK_VIDEO -> null
                    UltraUiMode.BOOK -> ResourceType.BOOK
                    UltraUiMode.VIDEO -> ResourceType.VIDEO
                }
            )
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(1000), MilestoneStatsUiState())
    }

    /**
     * Single entry point for screen events; each branch either delegates to a handler or applies a
     * one-field copy of the state.
     */
    fun handleEvent(event: MilestoneStatsEvent){
        when(event){
            MilestoneStatsEvent.Initial -> onInitial()
            is MilestoneStatsEvent.Refresh -> onRefresh(event.type)
            is MilestoneStatsEvent.ShowSnackbar -> _uiState.update { it.copy(snackbarState = event.state) }
            // Setting dialog to null closes whichever item list a click handler opened.
            MilestoneStatsEvent.DismissDialog -> _uiState.update { it.copy(dialog = null) }
            is MilestoneStatsEvent.ClickType -> onClickType(event.type, event.name)
            is MilestoneStatsEvent.ClickTag -> onClickTag(event.type, event.name)
            is MilestoneStatsEvent.ClickGenre -> onClickGenre(event.type, event.name)
            is MilestoneStatsEvent.ClickPlatform -> onClickPlatform(event.type, event.name)
            is MilestoneStatsEvent.ClickCountry -> onClickCountry(event.type, event.name)
        }
    }

    /**
     * Runs once per view model: the collector is started first, then the requests are chosen from
     * the first user data value.
     */
    private fun onInitial(){
        if(isReady) return
        isReady = true

        subscribeToDataUpdate()

        viewModelScope.launch {
            // first() suspends until the user data flow emits, so no request starts before the
            // mode is known.
            when(userDataFlow.first().ultraUiMode){
                UltraUiMode.BOOK_VIDEO -> {
                    onRequestBook()
                    onRequestVideo()
                }
                UltraUiMode.BOOK -> {
                    // In book-only mode video is never requested, so its loading state is marked
                    // finished up front without a request.
                    _uiState.update { it.copy(videoLoadingState = LoadingState.Success()) }
                    onRequestBook()
                }
                UltraUiMode.VIDEO -> {
                    _uiState.update { it.copy(bookLoadingState = LoadingState.Success()) }
                    onRequestVideo()
                }
            }
        }
    }

    /**
     * A null type refreshes both kinds, matching the BOOK_VIDEO branch of onInitial.
     */
    private fun onRefresh(resourceType: ResourceType?){
        when(resourceType){
            null -> {
                onRequestBook()
                onRequestVideo()
            }
            ResourceType.BOOK -> onRequestBook()
            ResourceType.VIDEO -> onRequestVideo()
        }
    }

    private fun onRequestBook(){
        // Returns early while a book request is still in flight, so repeated refreshes don't start
        // a second book request.
        if (_uiState.value.bookLoadingState is LoadingState.Loading) return
        _uiState.update { it.copy(bookLoadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                // The request runs on the IO dispatcher; the coroutine then resumes in
                // viewModelScope to update state.
                withContext(ioDispatcher){
                    requestListUserCase(ResourceType.BOOK, full=true)
                }
                bookRequestSuccess = true
                // Only the loading state changes here; the counts are produced by the collector in
                // subscribeToDataUpdate, not from this call.
                _uiState.update { it.copy(bookLoadingState = LoadingState.Success()) }
            } catch (e: Exception){
                // Any exception ends Loading with an error state, so the Loading guard no longer
                // blocks a later refresh from retrying.
                _uiState.update { it.copy(bookLoadingState = LoadingState.fromError(e)) }
            }
        }
    }

    /**
     * Same steps as onRequestBook, but for videos and with their own loading state, so the two
     * requests run independently.
     */
    private fun onRequestVideo(){
        if (_uiState.value.videoLoadingState is LoadingState.Loading) return
        _uiState.update { it.copy(videoLoadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher){
                    requestListUserCase(ResourceType.VIDEO, full=true)
                }
                videoRequestSuccess = true
                _uiState.update { it.copy(videoLoadingState = LoadingState.Success()) }
            } catch (e: Exception){
                _uiState.update { it.copy(videoLoadingState = LoadingState.fromError(e)) }
            }
        }
    }

    private fun subscribeToDataUpdate(){
        viewModelScope.launch {
            // An upstream error becomes a snackbar with the exception message or a fixed fallback
            // text. After catch the flow completes, so no further list updates arrive, and
            // onInitial never restarts the collector because isReady stays true.
            getListUseCase().catch { e -> _uiState.update { it.copy(snackbarState = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)")) } }.collect { milestoneList ->
                val book = mutableListOf<MilestoneData>()
                val video = mutableListOf<MilestoneData>()
                // Splits each emission by resourceType; both lists are rebuilt from scratch, so
                // records that have been removed disappear.
                milestoneList.forEach {
                    when(it.resourceType){
                        ResourceType.BOOK -> book.add(it)
                        ResourceType.VIDEO -> video.add(it)
                    }
                }
                bookData = book.toList()
                videoData = video.toList()
                // Recomputes every statistic from the two fresh lists on each emission.
                onDataUpdate()
            }
        }
    }

    /**
     * Recounts everything from bookData and videoData and writes all statistic fields in one
     * update. Counts are per value occurrence: an item with tags "A" and "" adds one to "A" and
     * one to unknownLabel, and an item with no tags adds one to unknownLabel, so tag totals can
     * exceed the item count.
     */
    private fun onDataUpdate(){
        // tag: Book/Video
        val bookTag = mutableMapOf<Pair<ResourceType, String>, Int>()
        val videoTag = mutableMapOf<Pair<ResourceType, String>, Int>()
        // genre: Book/Video
        val bookGenre = mutableMapOf<Pair<ResourceType, String>, Int>()
        val videoGenre = mutableMapOf<Pair<ResourceType, String>, Int>()
        // platform: Book
        val bookPlatform = mutableMapOf<String, Int>()
        // country: Book/Video
        val bookPlatformCountry  = mutableMapOf<Pair<ResourceType, String>, Int>()
        // itemType: book/video
        val bookTypes = BookType.entries.associateWith { 0 }.toMutableMap()
        // Seeding every enum entry with zero makes each book and video type appear in the result
        // even when no item has it.
        val videoTypes = VideoType.entries.associateWith { 0 }.toMutableMap()

        // The book pass fills the tag, genre, platform, country and type counts; the video pass
        // below fills the same ones except platform.
        bookData.forEach { item ->
            item.tag.forEach { x ->
                val tagKey = Pair(ResourceType.BOOK, x.ifBlank { unknownLabel })
                bookTag[tagKey] = (bookTag[tagKey] ?: 0) + 1
            }
            // An empty list still counts the item once under unknownLabel, so the item shows up in
            // this chart.
            if (item.tag.isEmpty()){
                val tagKey = Pair(ResourceType.BOOK, unknownLabel)
                bookTag[tagKey] = (bookTag[tagKey] ?: 0) + 1
            }
            item.genre.forEach { x ->
                val genreKey = Pair(ResourceType.BOOK, x.ifBlank { unknownLabel })
                bookGenre[genreKey] = (bookGenre[genreKey] ?: 0) + 1
            }
            if (item.genre.isEmpty()){
                val genreKey = Pair(ResourceType.BOOK, unknownLabel)
                bookGenre[genreKey] = (bookGenre[genreKey] ?: 0) + 1
            }
            // platform
            val platformKey = item.platform.ifBlank { unknownLabel }
            // Platform is a single string, so each book adds exactly one platform count, with
            // blank values counted under unknownLabel.
            bookPlatform[platformKey] = (bookPlatform[platformKey] ?: 0) + 1

            item.country.forEach { x ->
                val countryKey = Pair(ResourceType.BOOK, x.ifBlank { unknownLabel })
                bookPlatformCountry[countryKey] = (bookPlatformCountry[countryKey] ?: 0) + 1
            }
            if (item.country.isEmpty()){
                val countryKey = Pair(ResourceType.BOOK, unknownLabel)
                bookPlatformCountry[countryKey] = (bookPlatformCountry[countryKey] ?: 0) + 1
            }
            // stats types
            val type = BookType.from(item.itemType)
            // Each book increments exactly one type bucket, the one that BookType.from returns for
            // its itemType.
            bookTypes[type] = (bookTypes[type] ?: 0) + 1
        }

        videoData.forEach { item ->
            item.tag.forEach { x ->
                val tagKey = Pair(ResourceType.VIDEO, x.ifBlank { unknownLabel })
                videoTag[tagKey] = (videoTag[tagKey] ?: 0) + 1
            }
            if (item.tag.isEmpty()){
                val tagKey = Pair(ResourceType.VIDEO, unknownLabel)
                videoTag[tagKey] = (videoTag[tagKey] ?: 0) + 1
            }
            item.genre.forEach { x ->
                val genreKey = Pair(ResourceType.VIDEO, x.ifBlank { unknownLabel })
                videoGenre[genreKey] = (videoGenre[genreKey] ?: 0) + 1
            }
            if (item.genre.isEmpty()){
                val genreKey = Pair(ResourceType.VIDEO, unknownLabel)
                videoGenre[genreKey] = (videoGenre[genreKey] ?: 0) + 1
            }

            // Video countries go into the same map as book countries; the ResourceType in the key
            // keeps them apart, so one country name is counted separately for books and videos.
            item.country.forEach { x ->
                val countryKey = Pair(ResourceType.VIDEO, x.ifBlank { unknownLabel })
                bookPlatformCountry[countryKey] = (bookPlatformCountry[countryKey] ?: 0) + 1
            }
            if (item.country.isEmpty()){
                val countryKey = Pair(ResourceType.VIDEO, unknownLabel)
                bookPlatformCountry[countryKey] = (bookPlatformCountry[countryKey] ?: 0) + 1
            }
            // stats types
            val type = VideoType.from(item.itemType)
            videoTypes[type] = (videoTypes[type] ?: 0) + 1
        }

        // Each Triple holds the name, its count and a "name count" label. Sorting by count puts
        // the most frequent tag first: counts A=3 and B=5 give B, then A. The chart lists below
        // are not sorted and keep the map's insertion order.
        val bookTagData = bookTag.filterKeys { it.first == ResourceType.BOOK }.map { Triple(it.key.second, it.value, "${it.key.second} ${it.value}") }.sortedByDescending { it.second }
        val bookGenreData = bookGenre.filterKeys { it.first == ResourceType.BOOK }.map { Triple(it.key.second, it.value, "${it.key.second} ${it.value}") }.sortedByDescending { it.second }

        val videoTagData = videoTag.filterKeys { it.first == ResourceType.VIDEO }.map { Triple(it.key.second, it.value, "${it.key.second} ${it.value}") }.sortedByDescending { it.second }
        val videoGenreData = videoGenre.filterKeys { it.first == ResourceType.VIDEO }.map { Triple(it.key.second, it.value, "${it.key.second} ${it.value}") }.sortedByDescending { it.second }

        // Type items carry their counts as strings. Chart entries use the count as their value and
        // the name as their key, and are labelled "name(count)", so a platform with 4 books gets a
        // label ending in "(4)".
        _uiState.update { it.copy(
            bookTypeItems = bookTypes.map { x -> Pair(x.key, x.value.toString()) },
            videoTypeItems = videoTypes.map { x -> Pair(x.key, x.value.toString()) },
            bookTag = bookTagData.map { Pair(it.first, it.third) },
            bookGenre = bookGenreData.map { Pair(it.first, it.third) },
            videoTag = videoTagData.map { Pair(it.first, it.third) },
            videoGenre = videoGenreData.map { Pair(it.first, it.third) },
            platformChartData = bookPlatform.map { x -> UiChartEntry(0L, "${x.key}(${x.value})", 0f, x.value.toFloat(), x.key) },
            bookCountryChartData = bookPlatformCountry.filterKeys { it.first == ResourceType.BOOK }.map { x -> UiChartEntry(0L, "${x.key.second}(${x.value})", 0f, x.value.toFloat(), x.key.second) },
            videoCountryChartData = bookPlatformCountry.filterKeys { it.first == ResourceType.VIDEO }.map { x -> UiChartEntry(0L, "${x.key.second}(${x.value})", 0f, x.value.toFloat(), x.key.second) },
        ) }
    }

    /**
     * Matches the clicked display name back to an enum entry; if no entry has that name, the items
     * with itemType 0 are listed instead.
     */
    private fun onClickType(resourceType: ResourceType, name: String){
        val list = when(resourceType){
            ResourceType.BOOK -> {
                val type = BookType.entries.find { it.displayName == name }
                bookData.filter { (type?.code ?: 0) == it.itemType }.map { uiMilestoneDataMapper.mapToView(it) }
            }
            ResourceType.VIDEO -> {
                val type = VideoType.entries.find { it.displayName == name }
                videoData.filter { (type?.code ?: 0) == it.itemType }.map { uiMilestoneDataMapper.mapToView(it) }
            }
        }
        // The dialog title is the clicked name followed by the number of items found.
        _uiState.update { it.copy(dialog = MilestoneStatsScreenDialog.Items("$name ${list.size}", list)) }
    }

    /**
     * Lists the items that carry the clicked tag. Clicking unknownLabel instead lists the items
     * whose tag list is empty or contains an empty string.
     */
    private fun onClickTag(resourceType: ResourceType, name: String){
        val list = when(resourceType){
            ResourceType.BOOK -> bookData
            ResourceType.VIDEO -> videoData
        }.filter { if (it.tag.contains(name)) true
                    else if (name == unknownLabel) {
                        if (it.tag.isNotEmpty()) {
                            it.tag.contains("")
                        } else true
                    } else false
        }.map { uiMilestoneDataMapper.mapToView(it) }
        _uiState.update { it.copy(dialog = MilestoneStatsScreenDialog.Items("标签：$name ${list.size}", list)) }
    }

    private fun onClickGenre(resourceType: ResourceType, name: String){
        val list = when(resourceType){
            ResourceType.BOOK -> bookData
            ResourceType.VIDEO -> videoData
        }.filter { if (it.genre.contains(name)) true
                    else if (name == unknownLabel) {
                        if (it.genre.isNotEmpty()) {
                              it.genre.contains("")
                        } else true
                    } else false
        }.map { uiMilestoneDataMapper.mapToView(it) }
        _uiState.update { it.copy( dialog = MilestoneStatsScreenDialog.Items("类型：$name ${list.size}", list)) }
    }

    /**
     * Searches only book records, because platform counts exist only for books. A blank platform
     * matches unknownLabel through isBlank, the same test the counting uses through ifBlank.
     */
    private fun onClickPlatform(resourceType: ResourceType, name: String){
        val list = bookData.filter{ if (it.platform == name) true
                                    else if (name==unknownLabel) {
                                        it.platform.isBlank()
                                    } else false
        }.map { uiMilestoneDataMapper.mapToView(it) }
        _uiState.update { it.copy( dialog = MilestoneStatsScreenDialog.Items("出版社：$name ${list.size}", list)) }
    }

    /**
     * Uses the same matching as onClickTag, applied to the country list of the chosen resource
     * kind.
     */
    private fun onClickCountry(resourceType: ResourceType, name: String){
        val list = when(resourceType){
            ResourceType.BOOK -> bookData
            ResourceType.VIDEO -> videoData
        }.filter { if (it.country.contains(name)) true
                    else if (name == unknownLabel) {
                        if (it.country.isNotEmpty()){
                            it.country.contains("")
                        } else true
                    } else false
        }.map { uiMilestoneDataMapper.mapToView(it) }
        // The title puts a fixed label before the name and the count, as the other click handlers
        // do.
        _uiState.update {
            it.copy( dialog = MilestoneStatsScreenDialog.Items("国家：$name ${list.size}", list))
        }
    }
}
