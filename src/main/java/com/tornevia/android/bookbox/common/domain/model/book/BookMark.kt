/*
 * Holds a mark on a book and derives display strings from it: a status date, a status with
 * optional progress, and a one-decimal rating.
 */
package com.tornevia.android.bookbox.common.domain.model.book

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.utils.toLocalDateTime
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

data class BookMark(
    val uid: Long,
    val bookId: Long,
    val status: Status,
    val statusTime: Instant,
    val rating: Int,
    val review: String,
    val progressDesc: String,
    val progressValue: Int,
    val created: Instant,
    val isPublic: Boolean,
) {

    /**
     * Lazy, so computed once per instance; a date in the current year shows month and day only,
     * while other years add the year.
     */
    val statusTimeText: String by lazy {
        val year = statusTime.toLocalDateTime().year
        val formatter =
            if (LocalDateTime.now().year != year) DateTimeFormatter.ofPattern("yyyy/M/d")
            else DateTimeFormatter.ofPattern("M月d日")
        return@lazy formatter.withZone(ZoneId.systemDefault()).format(statusTime)
    }

    val statusAndProgress: String by lazy {
        when (status) {
            Status.WANT_TO, Status.COMPLETED -> {
                getStatusText()
            }
            // These three add progressDesc after a space; any other status gives an empty string.
            Status.WATCHING, Status.PAUSED, Status.DROPPED -> {
                getStatusText() + " " + this.progressDesc
            }
            else -> ""
        }
    }

    fun getStatusText(): String {
        return status.getName(ResourceType.BOOK)
    }

    fun getStatusAndTime() =
        statusTimeText + " " + getStatusText()

    /**
     * Divides the stored rating by ten, so 75 gives 7.5, which getRatingText shows with one
     * decimal using the default locale's decimal separator.
     */
    val validRating: Float get() = (this.rating.toFloat() / 10)

    fun getRatingText() = String.format(Locale.getDefault(), "%.1f", validRating)
}
