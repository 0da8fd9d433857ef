/*
 * Builds a row list and a header for one screen from the first SyncCompleted event and publishes
 * them as a single TipsState. Later SyncCompleted events are ignored once loaded is set. Other
 * events each launch a coroutine in viewModelScope: NewMark deletes through store, Reload passes
 * uiData to savedState while loadingState is true, and edits or deletes emit the header again on
 * header.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ScreenViewModel @Inject constructor(
    private val store: TypedHolder,
    private val savedState: SyncUseCase
) : ViewModel() {

    private val itemsFlow = MutableSharedFlow<List<Payload>>()

    val items = itemsFlow.asSharedFlow()

    private val headerFlow = MutableSharedFlow<Payload?>()

    val header = headerFlow.asSharedFlow()

    private var collectionIds: List<Long> = emptyList()

    private var itemsData: List<VideoWithMark> = emptyList()

    private var newItem: VideoWithDetails? = null

    private var loaded = false

    private var busy = false

    private val rowsHolder = MutableStateFlow(TipsState())

    val uiState = rowsHolder.asStateFlow()

    private val loadingHolder = MutableStateFlow(false)

    val loadingState = loadingHolder.asStateFlow()

    private var uiData = ScreenState(
        sourceItemId = 0L,
        collections = emptyMap(),
        sourceItem = null
    )

    fun onEvent(event: ScreenEvent) {
        // Only SyncCompleted is handled synchronously; the other branches launch and return at
        // once, so their work can finish in any order.
        when (event) {
            is SyncCompleted -> syncSuccess(event.params)
            is NewMark -> viewModelScope.launch { deleteItem(event.videoId) }
            is Reload -> viewModelScope.launch { syncStore() }
            is ItemEdited -> viewModelScope.launch { dispatchDelayed(event) }
            is ItemDeleted -> viewModelScope.launch { dispatchDelayed(event) }
        }
    }

    private suspend fun deleteItem(videoId: Long) {
        store.delete(videoId)
    }

    /**
     * loadingState stays true for as long as the savedState call runs.
     */
    private suspend fun syncStore() {
        loadingHolder.value = true

        savedState(uiData)

        loadingHolder.value = false
    }

    /**
     * The event itself is not read; the header is rebuilt from newItem, so it is null until the
     * first SyncCompleted.
     */
    private suspend fun dispatchDelayed(event: ScreenEvent) {
        headerFlow.emit(buildHeader(newItem))
    }

    private fun syncSuccess(data: Params) {

        // Guards against a second SyncCompleted replacing data that rows and header were already
        // built from.
        if (loaded) return

        collectionIds = data.collectionIds

        itemsData = data.conflictItems

        newItem = data.newItem

        uiData = uiData.copy(sourceItemId = data.sourceItemId)

        // The previous state is not read; rows and header are rebuilt from scratch.
        rowsHolder.update {

            val rows = mapToRows(itemsData)

            val head = buildHeader(newItem)

            TipsState(rows, head)
        }

        loaded = true
    }

    /**
     * Row ids are 1-based positions; an item without a mark gets hasMark false, an empty
     * impression and score 0.
     */
    private fun mapToRows(items: List<VideoWithMark>): ArrayList<Payload> {
        return ArrayList<Payload>(items.size).apply {
            items.forEachIndexed { i, it ->
                val video = it.video

                val mark = it.mark

                add(
                    Payload(
                        id = i + 1,
                        itemId = video.id,
                        avatar = video.avatar,
                        title = video.title,
                        summary = video.fullSummary(),
                        sourceName = "\u4e50\u8bb0",
                        hasMark = mark != null,
                        impression = mark?.text ?: "",
                        score = mark?.score ?: 0F
                    )
                )
            }
        }
    }

    private fun buildHeader(
        item: VideoWithDetails?
    ): Payload? {

        // With no new item there is no header.
        if (item == null) return null

        val mark = item.mark

        val video = item.video

        return Payload(
            id = itemsData.size + 1,
            itemId = video.id,
            avatar = video.avatar,
            title = video.title,
            summary = video.fullSummary(),
            sourceName = if (video.id > 0) "\u4e50\u8bb0" else video.sourceName,
            hasMark = mark != null,
            impression = mark?.text ?: "",
            score = mark?.score ?: 0F
        )
    }
}
