/*
 * Loads video watch records, excerpts and reviews for yesterday and today from MediaRepository
 * once at construction and turns them into one DayGroup per day, keyed by a day label. buildGroups
 * merges the three sources into timeline entries per date, sums watch time and counts excerpts and
 * reviews, then orders each day newest first and marks which rows show a header. The results go
 * into groupsState and dateLabelsState.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.domain.model.RichReview
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class TimelineViewModel(
    private val repository: MediaRepository
) : ViewModel() {

    private val contentType = MediaType.VIDEO

    // ── 日期標籤 ─────────────────────────────────────────────────
    private val today = LocalDate.now()
    private val yesterday = LocalDate.now().minusDays(1)

    private val refreshEvents = MutableSharedFlow<Unit>()

    init {
        refreshEvents.asSharedFlow()
        MutableSharedFlow<Unit>().asSharedFlow()
    }

    // ── UI 狀態 ──────────────────────────────────────────────────
    private val groupsState = MutableStateFlow<Map<String, DayGroup>>(emptyMap())

    // 日期 label，對齊 groupsState 的 keys
    private val dateLabelsState = MutableStateFlow(listOf("今日"))

    init {
        val selectedLabel = MutableStateFlow("今日")
        combine(groupsState, selectedLabel) { groups, label -> groups[label] ?: DayGroup() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), DayGroup())
    }

    // ✅ 加載狀態
    private val loadState = MutableStateFlow<LoadState>(NotLoading)

    private val issueDateFormatter = DateTimeFormatter.ofPattern("yyyy年M月d日")

    init {
        // ✅ 避免重複加載
        if (loadState.value !is Loading) {
            loadState.update { Loading }

            // ✅ 啟動非同步加載，但 init 立刻返回，不阻塞
            viewModelScope.launch {
                buildGroups(repository.loadTimeline(contentType, yesterday, today))
                loadState.update { NotLoading }
            }
        }
    }

    private fun buildGroups(data: TimelineData) {
        // Both days are seeded, today first, so they get keys and labels even with no entries; any
        // other date in the data is added after them in the order met.
        val entriesByDate = linkedMapOf<LocalDate, List<TimelineEntry>>(
            today to emptyList(),
            yesterday to emptyList()
        )
        val durationByDate = linkedMapOf(today to 0L, yesterday to 0L)
        val countByDate = linkedMapOf(today to 0, yesterday to 0)

        for (record: WatchRecord in data.records) {
            val entry = record.toTimelineEntry()
            val date = record.date
            // Watch records add to the day's duration but not to its count, which only excerpts
            // and reviews raise; records of 30 and 15 minutes today give 45 minutes and a count of
            // 0.
            durationByDate[date] = record.durationMillis + (durationByDate[date] ?: 0L)
            val list = entriesByDate[date]
            entriesByDate[date] = list?.plus(entry) ?: listOf(entry)
        }

        for (excerpt: VideoExcerpt in data.excerpts) {
            val createdAt = excerpt.createdAt
            val dateTime = createdAt.toLocalDateTime()
            val timeText = dateTime.format(TimelineFormats.TIME)
            val entry = ExcerptEntry(
                excerpt.id,
                dateTime.toLocalTime(),
                timeText,
                timeText + " · 每集说",
                excerpt.videoId,
                excerpt.videoTitle,
                excerpt.videoCover,
                excerpt.episodeText,
                excerpt.contentText,
                excerpt.note,
                excerpt.tags
            )
            val date = createdAt.toLocalDate()
            val list = entriesByDate[date]
            val count = (countByDate[date] ?: 0) + 1
            countByDate[date] = count
            entriesByDate[date] = list?.plus(entry) ?: listOf(entry)
        }

        for (review: RichReview in data.reviews) {
            val createdAt = review.createdAt
            val dateTime = createdAt.toLocalDateTime()
            val timeText = dateTime.format(TimelineFormats.TIME)
            val entry = ReviewEntry(
                review.id,
                dateTime.toLocalTime(),
                timeText,
                timeText + " · 影评",
                review.videoId,
                review.videoTitle,
                review.videoCover,
                review.title,
                review.content
            )
            val date = createdAt.toLocalDate()
            val list = entriesByDate[date]
            val count = (countByDate[date] ?: 0) + 1
            countByDate[date] = count
            entriesByDate[date] = list?.plus(entry) ?: listOf(entry)
        }

        // Labels come from the same keys in the same order as groupsState, so labels and group
        // keys stay aligned.
        dateLabelsState.update {
            entriesByDate.keys.map { dayLabel(it) }
        }

        groupsState.update {
            entriesByDate.mapValues { (date, entries) ->
                val duration = durationByDate[date] ?: 0L
                val count = countByDate[date] ?: 0
                val (amount, unit) = formatDuration(1, duration)
                // Entries of all three kinds are ordered together by time, newest first.
                val sorted = entries.toList().sortedByDescending { it.time }
                val durationText = "$amount $unit"
                // A day with only zero-length records and no excerpts or reviews counts as having
                // no activity.
                val hasActivity = duration > 0L || count > 0
                // 同一時間標籤只在第一筆顯示表頭
                val rows = sorted.mapIndexed { index, entry ->
                    val showHeader = index == 0 || entry.headerKey != sorted[index - 1].headerKey
                    TimelineRow(entry, showHeader)
                }
                DayGroup(durationText, count, hasActivity, rows)
            }.mapKeys { dayLabel(it.key) }
        }
    }

    /**
     * Today and yesterday get fixed labels; any other date is formatted as year, month and day
     * without zero padding.
     */
    private fun dayLabel(date: LocalDate): String {
        val now = LocalDate.now()
        return when (date) {
            now       -> "今日"
            now.minusDays(1) -> "昨日"
            else      -> date.format(issueDateFormatter)
        }
    }
}
