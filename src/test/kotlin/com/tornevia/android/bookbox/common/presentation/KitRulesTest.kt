/*
 * Pins the numeric and text rules of shared presentation types with fixed inputs. It covers:
 * calendar and heat-map levels and labels, the one-shot `Event`, tag and review mappers,
 * `LoadingState.fromError`'s retry choice, and the excerpt and episode labels. Every test builds
 * its objects directly and compares exact strings or enum values, so any change to spacing or
 * wording fails here.
 */
package com.tornevia.android.bookbox.common.presentation

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.BookReview
import com.tornevia.android.bookbox.common.domain.NotFoundException
import com.tornevia.android.bookbox.common.domain.UnauthorizedException
import com.tornevia.android.bookbox.common.domain.model.CommonTag
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookReviewMapper
import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt
import com.tornevia.android.bookbox.common.presentation.model.UiVideoEpisode
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiTagMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import java.io.IOException
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * The rules of the shared kit that the calendar, heat map, tag lists, one-shot events, the lists'
 * retry footer and the excerpt and episode labels rest on.
 */
class KitRulesTest {

    @Test
    fun calendarDayHeatLevelAndDescriptionsFollowTheMinutes() {
        val day = LocalDate.of(2024, 3, 1)
        // The day and the empty item list are fixed, so only the minutes decide the results.
        fun item(minutes: Long) = CalendarDayItem(day, emptyList(), minutes)
        // Levels rise every 120 minutes from 1: 0 is `Zero`, 1 is `One`, 120 is `Two`, 240 is
        // `Three`, 360 is `Four`.
        assertEquals(
            listOf(HeatLevel.Zero, HeatLevel.One, HeatLevel.Two, HeatLevel.Three, HeatLevel.Four),
            listOf(0L, 1L, 120L, 240L, 360L).map { item(it).heatLevel }
        )
        // 359 is one minute short of the next band, so it stays `Three`.
        assertEquals(HeatLevel.Three, item(359).heatLevel)
        // 183 minutes is 3 hours and 3 minutes. A whole 120 drops the minutes part, and 0 gives no
        // text at all.
        assertEquals("3h3m", item(183).durationShortDesc)
        assertEquals("2h", item(120).durationShortDesc)
        assertEquals("", item(0).durationShortDesc)
        // The minute label does not fold into hours: 64 stays "64分钟".
        assertEquals("64分钟", item(64).durationMinuteDesc)
    }

    @Test
    fun heatMapDayTextListsOnlyNonZeroCountsWithTheResourceLabels() {
        val day = LocalDate.of(2024, 3, 1)
        // Only non-zero counts appear, each with its type's label, and fields are separated by two
        // spaces. Video items use different labels from books.
        assertEquals(
            "2024-03-01  读完2  时长45分钟",
            HeatMapDayItem(ResourceType.BOOK, day, duration = 45, completedCount = 2).toString()
        )
        assertEquals(
            "2024-03-01  每集说1  影评3",
            HeatMapDayItem(ResourceType.VIDEO, day, excerptCount = 1, reviewCount = 3).toString()
        )
        // A book's 239 minutes falls below 240, so the level is `Two`.
        assertEquals(HeatLevel.Two, HeatMapDayItem(ResourceType.BOOK, day, duration = 239).heatLevel)
    }

    @Test
    fun eventIsHandedOutOnlyOnce() {
        val event = Event("saved")
        assertEquals("saved", event.getContentIfNotHandled())
        // The second read answers `null`, so the content is handed out only once.
        assertNull(event.getContentIfNotHandled())
    }

    @Test
    fun tagMapperDescribesTheCount() {
        val tag = UiTagMapper().mapToView(CommonTag(id = 1, resourceId = 2, uid = 3, name = "科幻", count = 12))
        assertEquals("科幻", tag.name)
        assertEquals("共 12", tag.countDesc)
    }

    @Test
    fun reviewMapperShowsTheCreationDayInTheDevicesZone() {
        // 23:30 local time is the next day in UTC for zones ahead of UTC... rather, for zones
        // behind UTC. So the mapper must format the instant in the device's zone to show 5 April.
        val created = LocalDateTime.of(2023, 4, 5, 23, 30).atZone(ZoneId.systemDefault()).toInstant()
        val review = BookReview(
            id = 7, bookId = 1, bookTitle = "三体", bookAvatar = "", uid = 3,
            title = "好书", content = "内容", intro = "简介", created = created
        )
        assertEquals("2023-04-05", UiBookReviewMapper().mapToView(review).created)
    }

    @Test
    fun aFailedLoadOffersRetryUnlessLoginOrTheResourceIsMissing() {
        // The exception's message becomes the error text, and a missing message gives "". Ordinary
        // failures offer retry; `UnauthorizedException` and `NotFoundException` do not.
        assertEquals(LoadingState.Error("超时", needRetry = true), LoadingState.fromError(IOException("超时")))
        assertEquals(LoadingState.Error("", needRetry = true), LoadingState.fromError(IllegalStateException()))
        assertFalse(LoadingState.fromError(UnauthorizedException()).needRetry)
        assertFalse(LoadingState.fromError(NotFoundException()).needRetry)
    }

    @Test
    fun excerptAndEpisodeLabelsJoinOnlyWhatIsGiven() {
        // The expected text fixes the exact spacing of the " • " separators.
        assertEquals("p12 • 第3章  • 2024-03-01",
            UiBookExcerpt(1, page = "p12", chapter = "第3章", time = "2024-03-01").pageAndChapterAndTime)
        // With no page or chapter, only the time remains, with no separator.
        assertEquals("2024-03-01", UiBookExcerpt(1, time = "2024-03-01").pageAndChapterAndTime)
        fun episode(vararg numbers: Int) = UiVideoEpisode(1, "", 2, "", "", "", numbers.toList(), "", "")
        // The label spans the smallest to the largest number whatever their order: 3, 5, 4 gives
        // 3-5. When both ends are equal, as with 2 and 2, only one number is shown.
        assertEquals("第3-5集", episode(3, 5, 4).episodeDesc)
        assertEquals("第2集", episode(2, 2).episodeDesc)
    }
}
