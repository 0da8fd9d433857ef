/*
 * Holds a book list screen's state and turns BookEvent values into state changes. The first
 * BookEventLoaded fills the subjects, records and selection and builds the display payloads. The
 * other events each launch a task in viewModelScope that receives this view model. Events and
 * effects go out through channels exposed as flows.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BookListViewModel2(
    private val callbackWrapper: CallbackWrapper,
    private val configHolder: ConfigHolder
) : ViewModel() {
    private var selectedDetail: BookDetail? = null
    private var loaded = false
    /**
     * receiveAsFlow delivers each element to only one collector, and a send suspends until it is
     * received.
     */
    private val eventChannel = Channel<Any>()
    val events = eventChannel.receiveAsFlow()
    private val effectChannel = Channel<Any>()
    val effects = effectChannel.receiveAsFlow()
    private val _uiState = MutableStateFlow(TipsState())
    val uiState = _uiState.asStateFlow()
    private val _busy = MutableStateFlow(false)
    val busy = _busy.asStateFlow()
    private var subjects: List<*> = emptyList<Any?>()
    private var records: List<*> = subjects
    private var pending = false
    var page = PageState(0L, emptyMap(), null)

    fun onEvent(ug: BookEvent) {
        when (ug) {
            is BookEventLoaded -> {
                val it = ug.data
                // Later loads are ignored, so the first data set stays.
                if (loaded) return
                val subjectList = it.subjects
                val detail = it.selected
                subjects = subjectList
                // Must be set before toPayload runs, because that method numbers the selection
                // from records.size.
                records = it.records
                selectedDetail = detail
                page = page.copy(it.id)
                _uiState.update { x ->
                    x.copy(
                        displayedRecords = toPayloads(records),
                        selectedRecord = toPayload(detail),
                    )
                }
                loaded = true
            }

            is BookEventRefresh -> {
                val keyword = ug.id
                viewModelScope.launch {
                    ViewModelTask(this@BookListViewModel2, keyword, 4)()
                }
            }

            is BookEventRetry -> {
                viewModelScope.launch {
                    BookListTask(this@BookListViewModel2, 0)()
                }
            }

            is BookEventSelect -> {
                viewModelScope.launch {
                    BookEventTask(ug, this@BookListViewModel2, 0)()
                }
            }

            is BookEventDelete -> {
                viewModelScope.launch {
                    BookEventTask(ug, this@BookListViewModel2, 1)()
                }
            }
        }
    }

    companion object {
        fun toPayloads(list: List<*>): ArrayList<Payload> {
            return list.mapIndexedTo(ArrayList(list.size)) { i, obj ->
                val entry = obj as BookWithMark
                val book = entry.book
                val mark = entry.mark
                Payload(
                    key = i + 1,
                    feed = book.id,
                    title = book.title,
                    sender = book.author,
                    timestamp = book.coverUrl(),
                    record = "乐记",
                    template = mark != null,
                    search = mark?.statusText() ?: "",
                    line = mark?.score() ?: 0f,
                )
            }
        }
    }

    /**
     * Returns null for no selection; otherwise the key comes after the list, so 5 records give key
     * 6.
     */
    fun toPayload(j: BookDetail?): Payload? {
        j ?: return null
        val amsState = j.mark
        val bookWithAms = j.book
        return Payload(
            key = records.size + 1,
            feed = bookWithAms.id,
            title = bookWithAms.title,
            sender = bookWithAms.author,
            timestamp = bookWithAms.coverUrl(),
            record = when {
                // Positive ids get the fixed label, and any other id shows the book's own source.
                bookWithAms.id > 0L -> "乐记"
                else -> bookWithAms.source
            },
            template = amsState != null,
            search = amsState?.statusText() ?: "",
            line = amsState?.score() ?: 0f,
        )
    }
}
