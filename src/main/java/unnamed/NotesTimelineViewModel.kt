/*
 * Builds the state for a book notes timeline. `uiState` turns the repository's newest-insight
 * stream for today into a `MemoryUiState`, and separate state flows hold the timeline sections, a
 * refresh flag, the excerpt and review load status, and the recall kind. On construction the view
 * model marks excerpts and reviews as loading and launches a coroutine for each. `buildSections`
 * groups reading times, excerpts and reviews by local date, drops the current year's groups and
 * publishes the rest to `sectionsState`.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.domain.model.RichReview
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class NotesTimelineViewModel(
    private val repository: BookBoxRepository,
) : ViewModel() {
    private val contentType: MediaType = MediaType.BOOK
    /**
     * Fixed at construction, so the query date and the year filter in `buildSections` both use
     * this same value for the view model's whole life.
     */
    private val today = LocalDate.now()
    private val events = Channel<NotesEvents>()
    val eventsFlow = events.receiveAsFlow()

    /**
     * Network and UnKnown errors both map to a GENERIC error. Success takes the image URL and
     * keeps only the activities whose `toContentUiItem` is non-null.
     */
    val uiState: StateFlow<MemoryUiState> = repository.newestInsight(
        type = contentType,
        date = today,
    ).map {
        when(it) {
            BasicResource.Loading -> MemoryUiState(status = SessionState.Loading)
            is BasicResource.Error.Network -> MemoryUiState(status = SessionState.Error(kind = GENERIC))
            is BasicResource.Error.UnKnown -> {
                MemoryUiState(status = SessionState.Error(kind = GENERIC))
            }
            is BasicResource.Success -> MemoryUiState(
                photo = it.data.imageUrl,
                entries = it.data.activities.mapNotNull { item ->
                    item.toContentUiItem()
                },
            )
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000L),
        initialValue = MemoryUiState(),
    )

    /**
     * Stays an empty persistent list until `buildSections` publishes grouped content.
     */
    private val sectionsState = MutableStateFlow<ImmutableList<NotesTimelineContent>>(persistentListOf())
    val sectionsFlow = sectionsState.asStateFlow()
    private val refreshingState = MutableStateFlow(false)
    val refreshingFlow = refreshingState.asStateFlow()

    private val excerptsState = MutableStateFlow<SessionState<BookExcerpt>>(SessionState.Idle)
    val excerptsFlow = excerptsState.asStateFlow()
    private val reviewsState = MutableStateFlow<SessionState<RichReview>>(SessionState.Idle)
    val reviewsFlow = reviewsState.asStateFlow()

    /**
     * Starts as RECALL.
     */
    private val recallState = MutableStateFlow<MemoryKind>(MemoryKind.RECALL)
    val recallFlow = recallState.asStateFlow()

    /**
     * M and d are unpadded, so single-digit months and days print as one digit.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("yyyy年M月d日")

    init {
        loadExcerpts()
        loadReviews()
    }

    private fun loadExcerpts() {
        // A repeat call while already Loading returns early, so no second coroutine is launched.
        if (excerptsState.value is SessionState.Loading) return
        excerptsState.update { SessionState.Loading }
        viewModelScope.launch {

        }
    }

    private fun loadReviews() {
        // Same guard as `loadExcerpts`: while Loading, no second launch happens.
        if (reviewsState.value is SessionState.Loading) return
        reviewsState.update { SessionState.Loading }
        viewModelScope.launch {

        }
    }

    private fun buildSections(notes: NotesContent) {
        val dateTimeGroupedActivity =
                mutableMapOf<LocalDate, NotesTimelineContent>() // date -> grouped items

        // Reading times are keyed by `dateAt` as given. A later entry on the same date adds its
        // duration and appends its model. For example, readings of 10 and 20 on one date give
        // `totalDuration` 30 and two activities.
        notes.readingTimes.forEach { item ->
            val readingModel = item.toUiModel()
            dateTimeGroupedActivity[item.dateAt] = dateTimeGroupedActivity[item.dateAt]
                ?.let {
                    it.copy(
                        totalDuration = it.totalDuration + item.duration,
                        activities = it.activities.plus(listOf(readingModel))
                    )
                }
                ?: NotesTimelineContent(
                    date = item.dateAt.format(dateFormatter),
                    totalDuration = item.duration,
                    activities = listOf(readingModel)
                )
        }
        // Excerpts are keyed by the local date of `createdAt`. Joining an existing group raises
        // `totalNotes` by one. A new group leaves `totalNotes` and `totalDuration` to the
        // constructor defaults.
        notes.excerpts.forEach { item ->
            val time = item.createdAt.asLocalDateTime()
            val timeStr = time.format(DateParser.timeFormatter)
            val excerptModel = BookExcerptItem(
                id = item.bookId,
                time = time.toLocalTime(),
                timeStr = timeStr,
                label = timeStr + " · 书摘",
                tags = item.tags,
                excerpts = item.excerpts,
                thoughts = item.thoughts,
                actions = item.actions,
                photo = item.coverUrl,
                bookName = item.bookName,
                bookAuthors = item.bookAuthors
            )
            val instant = item.createdAt
            val date = instant.asLocalDate()
            dateTimeGroupedActivity[date] = dateTimeGroupedActivity[date]
                ?.let {
                    it.copy(
                        totalNotes = it.totalNotes + 1,
                        activities = it.activities.plus(listOf(excerptModel))
                    )
                }
                ?: NotesTimelineContent(
                    date = date.format(dateFormatter),
                    activities = listOf(excerptModel)
                )
        }
        // Handled like excerpts, except the id comes from the review itself rather than the book.
        // Because readings, excerpts and reviews are processed in that order, a group's activities
        // follow that order until the final sort.
        notes.reviews.forEach { item ->
            val time = item.createdAt.asLocalDateTime()
            val timeStr = time.format(DateParser.timeFormatter)
            val reviewModel = BookReviewItem(
                id = item.id,
                time = time.toLocalTime(),
                timeStr = timeStr,
                label = timeStr + " · 书评",
                tags = item.tags,
                title = item.title,
                content = item.content,
                bookName = item.bookName,
                bookAuthors = item.bookAuthors,
            )
            val instant = item.createdAt
            val date = instant.asLocalDate()
            dateTimeGroupedActivity[date] = dateTimeGroupedActivity[date]
                ?.let {
                    it.copy(
                        totalNotes = it.totalNotes + 1,
                        activities = it.activities.plus(listOf(reviewModel))
                    )
                }
                ?: NotesTimelineContent(
                    date = date.format(dateFormatter),
                    activities = listOf(reviewModel)
                )
        }
        // 只保留往年的分组，今年的不在 timeline 中展示
        sectionsState.update {
            // `mutableMapOf` keeps insertion order, so groups come out in the order their dates
            // were first seen, not sorted by date. Only the activities inside each group are
            // sorted.
            dateTimeGroupedActivity.filter { (key, _) ->
                key.year != today.year
            }.values.map { group ->
                group.copy(
                    activities = group.activities.sortedBy { it.date }
                )
            }.toImmutableList()
        }

    }
}
