/*
 * Holds the state of a video editing screen and turns user actions into state changes. Form fields
 * live in one MutableStateFlow that is changed through copy, and the timeline lives in a
 * persistent list flow. One-off events go out through channels exposed as flows. handleAction
 * routes each action: simple edits update the flows directly, while saving, uploads, adding items,
 * new regions and loading the book are launched in viewModelScope as task objects. The isLoading
 * and uploadState checks keep some of that work from starting twice.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 视频编辑页面的 ViewModel，管理编辑状态与业务逻辑。
 */
class VideoEditorViewModel(
    savedStateHandle: SavedStateHandle,
    val bookStore: StateHolder2,
    val bookLoader: BookLoader2,
    val exportUseCase: ExportUseCase,
    val projectRepository: ResourceRepository,
    val navigator: Navigator,
) : ViewModel() {

    /**
     * A missing id falls back to 0. Both the form title and loadBook treat a value of 0 or less as
     * a new entry rather than an existing book.
     */
    val bookId: Long =
        savedStateHandle.get<Long>("VideoEditorDialog:BOOK_ID") ?: 0L

    /**
     * A Channel created with no arguments is unbuffered, and receiveAsFlow hands each event to
     * only one collector, so events are not broadcast.
     */
    val eventChannel = Channel<Any>()
    val events = eventChannel.receiveAsFlow()

    val uiEventChannel = Channel<FixedKindNode>()
    val uiEvents = uiEventChannel.receiveAsFlow()

    val isLoading = MutableStateFlow(false)
    val isLoadingState = isLoading.asStateFlow()

    val uploadState = MutableStateFlow<LoadStatus>(LoadingState)
    val uploadStateFlow = uploadState.asStateFlow()

    // form data
    val formState = MutableStateFlow(VideoFormState(
        title = if (bookId > 0) "编辑影片" else "新建影片",
        coverUrl = "",
        backdropUrl = "",
        actors = "",
        onsaleDate = LocalDate.now(),
        sales = 0, remark = "",
        totalSeasons = 0, videoType = VideoType.Movie,
        regionCodes = emptySet(), languageIds = emptySet(),
        actorName = "", directorName = "",
    ))
    val formStateFlow = formState.asStateFlow()
    /**
     * WhileSubscribed(5000) keeps the upstream running for five seconds after the last collector
     * leaves, so a quick resubscription does not restart it. The empty list is the value seen
     * before the first emission.
     */
    val stateFlow = bookStore.dao.observeAll()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val selectedKeys = MutableStateFlow<Set<Any>>(emptySet())
    val entryState = CombinedFlow(projectRepository.entries, selectedKeys, CombineTransform(3, 26, null), 2)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val timelineItems = MutableStateFlow(persistentListOf<TimelineItem>())
    val timelineItemsFlow = timelineItems.asStateFlow()

    var pages: List<Any> = emptyList()
    var clips: List<Any> = emptyList()
    var progress = BookRecord()

    init {
        viewModelScope.launch(block = EditorInitTask(this, null, 1))
    }

    fun handleAction(action: SourceLinkBase) {
        when (action) {
            is ReloadBook -> loadBook()
            is SaveVideo -> {
                // A save request is dropped while isLoading is true.
                if (!isLoading.value) {
                    viewModelScope.launch(block = ScopedTask(25, null, this))
                }
            }
            is ImagePicked -> {
                // a blank value keeps the image that is already set
                val (cover, backdrop) = when (action.kind) {
                    // Each image kind fills only its own slot. For example, a COVER pick of
                    // "a.jpg" gives ("a.jpg", ""), so backdropUrl keeps its current value.
                    ImageKind.COVER -> Pair(action.url, "")
                    ImageKind.BACKDROP -> Pair("", action.url)
                }
                formState.update {
                    it.copy(
                        coverUrl = if (cover.isBlank()) it.coverUrl else cover,
                        backdropUrl = if (backdrop.isBlank()) it.backdropUrl else backdrop,
                    )
                }
            }
            is UploadImage -> {
                if (!isLoading.value) {
                    // isLoading is set before the launch, so a second UploadImage that arrives
                    // before the task runs is ignored.
                    isLoading.update { true }
                    viewModelScope.launch(block = ParamTask(this, action.uri, action.kind, null, 15))
                }
            }
            is SetSales -> formState.update { it.copy(sales = action.value) }
            is SetTotalSeasons -> formState.update { it.copy(totalSeasons = action.value) }
            is SetOnsaleDate -> formState.update { it.copy(onsaleDate = action.value) }
            is SetRemark -> formState.update { it.copy(remark = action.value) }
            is SetActors -> formState.update { it.copy(actors = action.value) }
            is ToggleRegion -> {
                // Codes are trimmed, so " US" and "US" toggle the same entry, and blank input
                // changes nothing.
                val trimmed = action.value.trim()
                if (trimmed.isNotBlank()) {
                    val set = formState.value.regionCodes.toMutableSet()
                    if (set.contains(trimmed)) {
                        set.remove(trimmed)
                    } else {
                        set.add(trimmed)
                        // The task is launched only when a region is added, never when one is
                        // removed.
                        viewModelScope.launch(block = ValueTask(this, trimmed, null, 21))
                    }
                    formState.update { it.copy(regionCodes = set.toSet()) }
                }
            }
            is SetVideoType -> formState.update { it.copy(videoType = action.value) }
            is SetNames -> formState.update {
                it.copy(actorName = action.actorName, directorName = action.directorName)
            }
            is ToggleLanguage -> {
                val id = action.id
                // Unlike regions, language ids are toggled without trimming or a blank check and
                // start no task.
                val set = formState.value.languageIds.toMutableSet()
                if (set.contains(id)) {
                    set.remove(id)
                } else {
                    set.add(id)
                }
                formState.update { it.copy(languageIds = set.toSet()) }
            }
            is AddItems -> {
                if (action.items.isNotEmpty()) {
                    // An empty list launches nothing.
                    viewModelScope.launch(block = ParamTask(this, action.items, null, 14))
                }
            }
            is RemoveItem -> timelineItems.update { items ->
                val index = items.indexOfFirst { it.id == action.id }
                // Only the first item with a matching id is removed, and an unknown id leaves the
                // list unchanged.
                if (index != -1) items.removeAt(index) else items
            }
            is UpdateItem -> timelineItems.update { items ->
                val index = items.indexOfFirst { it.id == action.id }
                if (index != -1) {
                    // The item stays at the same index; only its name and note are replaced.
                    items.set(index, items[index].copy(name = action.name, note = action.note))
                } else {
                    items
                }
            }
            is MoveItem -> {
                val from = action.from
                val to = action.to
                timelineItems.update { items ->
                    val builder = items.builder()
                    val moved = items[from]
                    // The two entries are swapped rather than moved, so the items between them do
                    // not shift. For example, from 0 and to 2 turns [A, B, C] into [C, B, A]. An
                    // index out of range throws inside update.
                    builder[from] = builder[to]
                    builder[to] = moved
                    builder.build()
                }
            }
            is EmitUiEvent -> {
                // trySend on an unbuffered channel succeeds only if a collector is already
                // waiting; otherwise the event is dropped without suspending.
                uiEventChannel.trySend(FixedKindNode(60))
            }
        }
    }

    fun loadBook() {
        if (bookId > 0) {
            if (uploadState.value !is PagingIdle) {
                // Setting PagingIdle before the launch marks the load as started, so repeated
                // calls do nothing while uploadState is still PagingIdle.
                uploadState.update { PagingIdle }
                viewModelScope.launch(block = VideoEditorTask(this, null, 2))
            }
        }
    }
}
