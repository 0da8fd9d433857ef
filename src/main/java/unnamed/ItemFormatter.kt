/*
 * Turns each collected value into a StyleHolder and emits it to source, with kind choosing the
 * input type: 0 casts to BookWithMark and any other value casts to SeriesWithMark. Both branches
 * fill the same fields in the same way. They differ only in whether the book or the series
 * supplies id, title and status, and both format the date with formatSettings.dateFormatter.
 */
package unnamed

import java.time.Instant
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

class ItemFormatter(
    private val source: FlowCollector<StyleHolder>,
    private val formatSettings: PosterDialogViewModel, // 用于显示评分日期
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // A null entry yields a placeholder that carries only a title, and a value of the
            // other type makes the cast throw ClassCastException.
            0 -> source.emit(
                (value as BookWithMark?).let { entry ->
                    if (entry == null) StyleHolder(title = "未知数据")
                    else {
                        val mark = entry.mark
                        // With no mark the score is 0f and the date falls back to the current
                        // instant, so the row shows today rather than an empty date.
                        val score = mark?.score ?: 0f
                        val time = mark?.statusTime ?: Instant.now()
                        val book = entry.book
                        // displayScore stays empty unless score is positive; 8.46 becomes "8.5",
                        // using the default locale, so the separator may be a comma.
                        StyleHolder(
                            id = book.id,
                            title = book.title,
                            status = book.formatStatus(),
                            displayScore = if (score > 0f) String.format(Locale.getDefault(), "%.1f", score) else "",
                            ratingValue = score,
                            displayDesc = mark?.review ?: "",
                            displayDate = time.toLocalDateTime().format(formatSettings.dateFormatter),
                        )
                    }
                }
            )
            else -> source.emit(
                (value as SeriesWithMark?).let { entry ->
                    if (entry == null) StyleHolder(title = "未知数据")
                    else {
                        val mark = entry.mark
                        val score = mark?.score ?: 0f
                        val time = mark?.statusTime ?: Instant.now()
                        val series = entry.series
                        StyleHolder(
                            id = series.id,
                            title = series.title,
                            status = series.formatStatus(),
                            displayScore = if (score > 0f) String.format(Locale.getDefault(), "%.1f", score) else "",
                            ratingValue = score,
                            displayDesc = mark?.review ?: "",
                            displayDate = time.toLocalDateTime().format(formatSettings.dateFormatter),
                        )
                    }
                }
            )
        }
    }
}
