/*
 * Holds the reading-time records of one book for a statistics screen. The book id comes from saved
 * state at construction, and recordsSource observes the reading_time table for that book.
 * pagedStats combines those records with sortOrder through RecordSorter into shared state.
 * onAction turns UI actions into compare-and-set writes on loadingState and sortOrder and into
 * coroutines in the view model scope. refreshRecords reports failures through loadingState and
 * messageChannel, and buildStatsItem turns a record and its following record into display strings.
 */
package unnamed

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.math.roundToInt

class ReadingStatsViewModel4(
    savedState: SavedStateHandle2,
    contextBox: ContextBox,
    val bookLoader: BookLoader2,
) : CloseableRegistry() {

    /**
     * Construction fails with IllegalArgumentException when the "id" key is absent or holds null.
     * A stored value of another type fails the Long? cast with ClassCastException.
     */
    val bookId: Long = run {
        if (!savedState.contains("id")) {
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        }
        savedState.get("id") as Long?
            ?: throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
    }

    val messageChannel = EventChannels.create(0, 7, null)
    val messages = FlowOps.receiveAsFlow(messageChannel)
    val eventChannel = EventChannels.create(0, 7, null)
    val events = FlowOps.receiveAsFlow(eventChannel)

    /**
     * Starts as false and, because it is shared eagerly, follows the config's mapped updates for
     * the whole life of the view model.
     */
    val completedLabel = FlowOps.stateIn(
        MappedFlow((contextBox as ServiceConfig).updates, 8),
        ViewModelScopes.get(this),
        SharingPolicies.EAGERLY,
        false,
    )

    val uiState = StateFlows.mutableOf(ScreenUiState())
    val uiStateFlow = FlowOps.asStateFlow(uiState)
    val loadingState = StateFlows.mutableOf(LoadState())
    val loadingStateFlow = FlowOps.asStateFlow(loadingState)
    val sortOrder = StateFlows.mutableOf(SortOrder5.DESC)
    val sortState = FlowOps.asStateFlow(sortOrder)

    /**
     * An id enters this set once, so a repeated LoadRecord for the same id launches nothing.
     */
    val expandedIds = LinkedHashSet<Long>()
    /**
     * SelectRecord looks records up here by id; while the list is empty, every selection falls
     * back to a blank RecordEditState.
     */
    var records: List<ReadingRecord> = emptyList()

    val recordsSource = run {
        // The query is always built in ascending order; sorting happens when combined with [sortOrder].
        val order = SortOrder5.ASC
        val repository = bookLoader.repository as ReadingRepository
        val database = repository.database
        // The current time is read once here, so the query keeps the value taken at construction.
        val now = (repository.config as ServiceConfig).now()
        val dao = database.readingTimeDao
        val query = when (order) {
            SortOrder5.ASC -> RoomFlows.createFlow(dao.db, false, arrayOf("reading_time"), ReadingTimeQuery(now, bookId, dao, 2))
            SortOrder5.DESC -> RoomFlows.createFlow(dao.db, false, arrayOf("reading_time"), ReadingTimeQuery(now, bookId, dao, 0))
        }
        RecordsFlow(TransformedFlow(FlowOps.distinctUntilChanged(query), 28), this, 6)
    }

    /**
     * Re-sorts whenever either the records or sortOrder emits. It starts at
     * RecordListState.INITIAL and is shared under a while-subscribed policy.
     */
    val pagedStats = FlowOps.stateIn(
        CombinedFlow(recordsSource, sortOrder, RecordSorter(3, 0, null), 2),
        ViewModelScopes.get(this),
        WhileSubscribedPolicy(5000L, Long.MAX_VALUE),
        RecordListState.INITIAL,
    )

    var selectedRecord: RecordEditState = RecordEditState(bookId)
    /**
     * Read once at construction. buildStatsItem shows dates from this year as month and day and
     * other dates with the year, so a view model kept past New Year keeps comparing against the
     * old year.
     */
    val currentYear = LocalDate.now().year
    val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy.M.d")
    val fullDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy年M月d日")
    val monthDayFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("M月d日")

    init {
        Coroutines.launch(ViewModelScopes.get(this), null, null, ScopeTask(this, null, 17), 3)
    }

    // Reloads the book's records through the repository; failures end in an error state and a message event.
    suspend fun refreshRecords() {
        val state = loadingState
        // A call made while status is already LoadingStatus returns without starting a second
        // load.
        if (state.value.status == LoadingStatus) {
            return
        }
        // The compare-and-set loop retries against the latest value, so only status is replaced
        // and fields written concurrently, such as isLoading, are kept.
        while (true) {
            val value = state.value
            if (state.compareAndSet(value, value.copy(status = LoadingStatus))) break
        }
        try {
            Coroutines.withContext(bookLoader.dispatcher, RepositoryTask(bookLoader, bookId, null, 23))
            while (true) {
                val value = state.value
                if (state.compareAndSet(value, value.copy(status = LoadedStatus))) break
            }
        } catch (e: Exception) {
            // The error keeps the exception message, or an empty string when there is none, plus a
            // flag that is true when Failures.isExpected rejects the exception. The same text then
            // goes out as a MessageEvent.
            while (true) {
                val value = state.value
                if (state.compareAndSet(value, value.copy(status = ErrorStatus(e.message ?: "", !Failures.isExpected(e))))) break
            }
            messageChannel.send(MessageEvent(e.message ?: ""))
        }
    }

    fun onAction(action: StatsAction) {
        when (action) {
            is RefreshStats -> Coroutines.launch(ViewModelScopes.get(this), null, null, StatsTask(this, null, 4), 3)
            is LoadRecord -> {
                val id = action.id
                if (!expandedIds.contains(id) && bookId > 0L) {
                    expandedIds.add(id)
                    while (true) {
                        val value = loadingState.value
                        if (loadingState.compareAndSet(value, value.copy(isLoading = true))) break
                    }
                    Coroutines.launch(ViewModelScopes.get(this), null, null, IdTask(this, id, null, 22), 3)
                }
            }
            is SelectRecord -> {
                val id = action.id
                val rValue = records.firstOrNull { it.id == id }
                // A found record has its date joined with its start and end times into
                // LocalDateTime values; an unknown id yields a blank state for the book.
                selectedRecord = if (rValue == null) {
                    RecordEditState(bookId)
                } else {
                    val date = rValue.date
                    RecordEditState(
                        bookId,
                        rValue.id,
                        LocalDateTime.of(date, rValue.startTime),
                        LocalDateTime.of(date, rValue.endTime),
                        rValue.title,
                        rValue.status,
                        rValue.page,
                        rValue.totalPages,
                        rValue.note,
                        rValue.percent,
                    )
                }
                Coroutines.launch(ViewModelScopes.get(this), null, null, StatsTask(this, null, 3), 3)
            }
            is ChangeSort -> {
                // pagedStats picks up the new order through its combine with sortOrder.
                while (true) {
                    val value = sortOrder.value
                    if (sortOrder.compareAndSet(value, action.order)) break
                }
            }
            is SyncRecords -> {
                val force = action.force
                // A sync requested while isLoading is true is dropped, together with its force
                // flag.
                if (!loadingState.value.isLoading) {
                    while (true) {
                        val value = loadingState.value
                        if (loadingState.compareAndSet(value, value.copy(isLoading = true))) break
                    }
                    Coroutines.launch(ViewModelScopes.get(this), null, null, FlagTask(this, force, null, 1), 3)
                }
            }
            is AddRecord -> Coroutines.launch(ViewModelScopes.get(this), null, null, StatsTask(this, null, 2), 3)
        }
    }

    /**
     * Builds one row for record, with nextRecord shown as its linked previous session. The session
     * duration adds both records. A COMPLETED nextRecord adds its duration to startReadingSum and
     * adds one to startCount. Example: with startCount 1, startReadingSum 0 and a COMPLETED
     * 30-minute next record, finishedCount becomes 2 and totalDuration reads "2刷(本轮 …)" with the
     * formatted 30 minutes.
     */
    fun buildStatsItem(index: Int, record: ReadingRecord, nextRecord: ReadingRecord?, startCount: Int, startReadingSum: Long): StatsItem {
        val page = record.page
        val totalDurationInSession = record.durationMillis() + (nextRecord?.durationMillis() ?: 0L)
        var finishedCount = startCount
        var readingSum = startReadingSum

        val prevData = nextRecord?.let {
            if (it.status == ReadingStatus.COMPLETED) {
                readingSum = it.durationMillis() + readingSum
                finishedCount++
            }
            val prevDateStr = if (it.date.year == currentYear) it.date.format(monthDayFormatter) else it.date.format(fullDateFormatter)
            StatsItem(
                index = 0,
                recordId = it.id,
                monthDay = prevDateStr,
                startTime = it.startTime.format(timeFormatter),
                endTime = it.endTime.format(timeFormatter),
            )
        }

        // Spaces are stripped from the formatted durations before they are embedded in the labels.
        val displaySessionDurationString = TimeFormatter.formatTime(totalDurationInSession, null, true).replace(" ", "")
        val totalReadingDurationString = TimeFormatter.formatTime(readingSum, null, true).replace(" ", "")

        // The row shows nextRecord's status when there is one, and otherwise record's own status.
        val status = nextRecord?.status ?: record.status

        // Page progress wins when both page and totalPages are positive. Page 45 of 300 gives 45 /
        // 300 × 100 = 15, so readPercent is 0.15 and the text is "15%". Otherwise the stored
        // percent is used as is, with no clamping.
        val effectivePercent = if (page > 0 && record.totalPages > 0) {
            (page.toDouble() / record.totalPages * 100.0).roundToInt()
        } else { record.percent }

        return StatsItem(
            index = index,
            recordId = record.id,
            status = status,
            statusText = status.label(ContentType.BOOK),
            monthDay = if (record.date.year == currentYear) { record.date.format(monthDayFormatter) } else { record.date.format(fullDateFormatter) },
            startTime = record.startTime.format(timeFormatter),
            endTime = record.endTime.format(timeFormatter),
            sessionDuration = if (totalDurationInSession > 0) { "本次 $displaySessionDurationString" } else "",
            title = record.title,
            totalDuration = if (finishedCount > 0) {
                val c = "${finishedCount}刷"
                if (!totalReadingDurationString.isBlank()) "$c(本轮 $totalReadingDurationString)" else c
            } else { "" },
            readPercent = effectivePercent / 100f,
            readPercentText = "$effectivePercent%",
            page = run {
                // Joins "p.<page>" (when page is positive) and the note (when not blank) with " ·
                // "; with neither, the string is empty.
                val a = ArrayList<String>()
                if (page > 0) { a.add("p.$page") }
                if (!record.note.isBlank()) { a.add(record.note) }
                a
            }.joinToString(" · "),
            prevRecordId = prevData?.recordId ?: 0L,
            prevMonthDay = prevData?.monthDay ?: "",
            prevStartTime = prevData?.startTime ?: "",
            prevEndTime = prevData?.endTime ?: "",
        )
    }
}
