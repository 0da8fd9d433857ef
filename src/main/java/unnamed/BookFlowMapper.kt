/*
 * Adapts one upstream value per call into the form a consumer expects and passes it on to the
 * wrapped collector, with the constructor's index fixing which conversion runs for the instance's
 * whole life. Each branch casts the incoming value to the one type it handles, so a value of any
 * other type throws ClassCastException before anything is emitted. Many branches turn a stored
 * code into an enum entry and fall back to a fixed default when no entry matches. The only state
 * is the two constructor fields, and emit returns only after the delegate has finished its own
 * emit.
 */
package unnamed

import android.net.Uri
import android.os.SystemClock
import android.text.format.DateUtils
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.FlowCollector

/**
 * A single collector class serves every conversion; caseIndex chooses the branch in emit, and
 * every result goes to delegate, never back to the caller.
 */
class BookFlowMapper(
    @JvmField val delegate: FlowCollector<Any?>,
    @JvmField val caseIndex: Int,
) : FlowCollector<Any?> {
    /**
     * Runs exactly one branch per value. Any caseIndex that is not 0 to 28, including a negative
     * one, falls into the final else branch.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val prefs = value as TimerPreferences
                // These copies are mutable so the reboot branch below can replace them; when that
                // branch does not run, the stored values pass through unchanged.
                var baseElapsed = prefs.baseElapsedRealtime
                var accumulated = prefs.accumulatedMillis
                var baseWallClock = prefs.baseWallClock
                // The elapsed-realtime clock restarts after a reboot, so the time passed is taken from the wall clock
                if (prefs.running && SystemClock.elapsedRealtime() < prefs.baseElapsedRealtime) {
                    // Example: if baseWallClock was 1_000 and the wall clock now reads 5_000, then
                    // 4_000 ms is added to the accumulated time.
                    val passed = System.currentTimeMillis() - prefs.baseWallClock
                    // If the wall clock has moved backwards, nothing is subtracted; the negative
                    // gap counts as zero.
                    accumulated += if (passed > 0L) passed else 0L
                    // Both bases are reset to now so later elapsed-time arithmetic starts from the
                    // restarted clock and does not count the gap twice. Only the emitted
                    // TimerState carries the rebased values; prefs itself is not changed here.
                    baseElapsed = SystemClock.elapsedRealtime()
                    baseWallClock = System.currentTimeMillis()
                }
                val type = TimerType.fromValue(prefs.type)
                delegate.emit(
                    TimerState(
                        type,
                        prefs.targetId,
                        prefs.title,
                        prefs.subtitle,
                        prefs.startedAt,
                        baseElapsed,
                        baseWallClock,
                        accumulated,
                        prefs.running,
                    )
                )
            }

            1 -> {
                val state = value as UserState
                // Passes on only the membership flag and drops the rest of the user state.
                delegate.emit(state.isMember)
            }

            2 -> {
                val settings = value as AppSettings
                val styleValue = settings.listStyle
                // Finds the entry whose value equals the stored code. A code with no matching
                // entry emits Cover instead of failing, and the same lookup-with-default is used
                // in the branches below.
                val style = ListStyle.entries.firstOrNull { it.value == styleValue } ?: ListStyle.Cover
                val contentValue = settings.listContent
                val content = ListContent.entries.firstOrNull { it.value == contentValue } ?: ListContent.Mix
                delegate.emit(ListDisplayConfig(style, content))
            }

            3 -> {
                val settings = value as AppSettings
                val layoutValue = settings.reviewLayout
                val layout = ReviewLayout.entries.firstOrNull { it.value == layoutValue } ?: ReviewLayout.LinearReview
                // The column count and compact flag are passed through unchanged; only the layout
                // code is checked against the enum.
                delegate.emit(ReviewLayoutState(layout, settings.reviewColumns, settings.reviewCompact))
            }

            4 -> {
                val settings = value as AppSettings
                val typeValue = settings.contentType
                val contentType = ContentType.entries.firstOrNull { it.value == typeValue } ?: ContentType.BOOK_VIDEO
                delegate.emit(contentType)
            }

            5 -> {
                val settings = value as AppSettings
                val modeValue = settings.launchMode
                val launchMode = LaunchMode.entries.firstOrNull { it.value == modeValue } ?: LaunchMode.DEFAULT
                delegate.emit(launchMode)
            }

            6 -> {
                val settings = value as AppSettings
                val configValue = settings.darkThemeConfig
                val config = DarkThemeConfig.entries.firstOrNull { it.value == configValue } ?: DarkThemeConfig.FOLLOW_SYSTEM
                delegate.emit(config)
            }

            7 -> {
                val settings = value as AppSettings
                val layoutValue = settings.noteLayout
                val layout = NoteLayout.entries.firstOrNull { it.value == layoutValue } ?: NoteLayout.Linear
                delegate.emit(NoteLayoutState(layout, settings.noteColumns))
            }

            8 -> {
                val settings = value as AppSettings
                delegate.emit(settings.showProgress)
            }

            9 -> {
                val settings = value as AppSettings
                delegate.emit(settings.showRating)
            }

            10 -> {
                val set = value as Set<*>
                // Emits the number of elements, so an empty set gives 0.
                delegate.emit(set.size)
            }

            11 -> {
                val set = value as Set<*>
                delegate.emit(set.isNotEmpty())
            }

            12 -> {
                val rows = value as List<*>
                // Each row is converted with a null review, unlike case 13, which passes the
                // detail's review.
                delegate.emit(rows.map { (it as CelebrityRow).toCelebrity(null) })
            }

            13 -> {
                // The cast accepts null, so a missing detail emits null rather than throwing.
                val detail = value as CelebrityDetail?
                val celebrity = if (detail != null) detail.row.toCelebrity(detail.review) else null
                delegate.emit(celebrity)
            }

            14 -> {
                val rows = value as List<*>
                val celebrities = rows.map {
                    val item = it as CelebrityWithReview
                    val entity = item.celebrity
                    val reviewEntity = item.review
                    // A review model is built only when the row carries a review entity; otherwise
                    // the celebrity gets a null review.
                    val review = if (reviewEntity != null) {
                        CelebrityReview(
                            reviewEntity.id,
                            reviewEntity.celebrityId,
                            reviewEntity.rating,
                            reviewEntity.comment,
                            reviewEntity.createdAt,
                            reviewEntity.updatedAt,
                        )
                    } else {
                        null
                    }
                    // Only review is passed by name; any other constructor parameters keep their
                    // defaults.
                    Celebrity(entity.id, entity.name, entity.avatarUrl, entity.intro, entity.workCount, review = review)
                }
                delegate.emit(celebrities)
            }

            15 -> {
                val rows = value as List<*>
                delegate.emit(rows.map { (it as CelebrityRow).toCelebrity(null) })
            }

            16 -> {
                val set = value as Set<*>
                delegate.emit(set.size)
            }

            17 -> {
                val celebrities = value as List<*>
                val items = celebrities.map {
                    val celebrity = it as Celebrity
                    val review = celebrity.review
                    var comment = review?.comment
                    if (comment == null) {
                        // A missing review or comment becomes empty here, so the blank check below
                        // covers null, empty and whitespace-only comments.
                        comment = ""
                    }
                    // The stored rating is divided by ten, e.g. 85 becomes 8.5f; with no review,
                    // the rating is 0.0f.
                    val rating = (review?.rating ?: 0) / 10.0f
                    val worksText = "\u6536\u5f55\u4f5c\u54c1 ${celebrity.workCount}"
                    if (comment.isBlank()) {
                        // Null, empty or whitespace-only comments are all replaced by one fixed
                        // placeholder text.
                        comment = "\u6682\u65e0\u8bc4\u4ef7"
                    }
                    // Uses the device locale with one decimal place, so 8.5f may appear with a
                    // comma as the decimal mark in some locales.
                    val ratingText = String.format(Locale.getDefault(), "%.1f", rating)
                    val editedReview = celebrity.review
                    // The edit line exists only when there is a review and uses its update time in
                    // yyyy/MM/dd HH:mm form; otherwise it is empty.
                    val editedText = if (editedReview != null) {
                        "\u7f16\u8f91\u4e8e " + editedReview.updatedAt.toLocalDateTime()
                            .format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm"))
                    } else {
                        ""
                    }
                    CelebrityItemUiState(
                        celebrity.id,
                        celebrity.name,
                        worksText,
                        celebrity.avatarUrl,
                        celebrity.intro,
                        celebrity.remark,
                        comment,
                        editedText,
                        rating,
                        ratingText,
                    )
                }
                delegate.emit(items)
            }

            18 -> {
                val input = value as InputValue
                // Emits only the text of the input value.
                delegate.emit(input.text)
            }

            19 -> {
                val prefs = value as BackupPreferences
                // Keys are matched by enum name, not by value. Unknown names all map to None, and
                // associate keeps the last pair for a repeated key, so several unknown targets
                // collapse into one entry.
                val targets = prefs.targetsMap.map { it.key to it.value }.associate { (name, target) ->
                    val key = BackupTarget.entries.firstOrNull { it.name == name } ?: BackupTarget.None
                    val statusValue = target.status
                    val status = BackupTaskStatus.entries.firstOrNull { it.value == statusValue } ?: BackupTaskStatus.Idle
                    key to BackupTargetState(target.fileName, status, target.message)
                }
                var folderUri: Uri? = null
                // A blank string gives no folder. If parsing throws, the exception is swallowed
                // and folderUri stays null instead of the error ending the flow.
                try {
                    folderUri = if (prefs.folderUri.isBlank()) {
                        null
                    } else {
                        Uri.parse(prefs.folderUri)
                    }
                } catch (e: Exception) {
                }
                // Zero or a negative millisecond count means the time was never set, so it emits
                // null rather than the 1970 epoch.
                val scheduledAt = if (prefs.scheduledAt <= 0L) null else Instant.ofEpochMilli(prefs.scheduledAt)
                val lastBackupAt = if (prefs.lastBackupAt <= 0L) null else Instant.ofEpochMilli(prefs.lastBackupAt)
                val frequencyValue = prefs.frequency
                // An unmatched frequency code falls back to None.
                val frequency = BackupFrequency.entries.firstOrNull { it.value == frequencyValue } ?: BackupFrequency.None
                delegate.emit(BackupState(folderUri, scheduledAt, lastBackupAt, frequency, targets))
            }

            20 -> {
                val state = value as BackupState
                val folderUri = state.folderUri
                // With no folder, fixed text is shown in place of a URI string.
                val folderText = folderUri?.toString() ?: "\u672a\u8bbe\u7f6e"
                val targets = state.targets.values.toList()
                // A missing last-backup time becomes 0 and so takes the first branch below.
                val lastMillis = state.lastBackupAt?.toEpochMilli() ?: 0L
                val nowMillis = Instant.now().toEpochMilli()
                val lastBackupText = if (lastMillis <= 0L) {
                    "\u5c1a\u672a"
                } else if (nowMillis - lastMillis < 1.minutes.inWholeMilliseconds) {
                    "\u521a\u521a"
                } else {
                    // Older backups use the platform relative-time string with minute resolution,
                    // e.g. "5 minutes ago" in an English locale.
                    DateUtils.getRelativeTimeSpanString(lastMillis, nowMillis, 60000L).toString()
                }
                delegate.emit(BackupUiState(folderUri, folderText, state.frequency, targets, lastBackupText))
            }

            21 -> {
                // Any Number is accepted and truncated to Int; 0 or a negative count emits an
                // empty string instead of a digit.
                val count = (value as Number).toInt()
                delegate.emit(if (count > 0) count.toString() else "")
            }

            22 -> {
                val selection = value as SelectionList
                // The limit is inclusive: a count of 30 keeps the button enabled and 31 disables
                // it. The label always shows the count against 30.
                val withinLimit = selection.count <= 30
                val text = "\u4fdd\u5b58(${selection.count}/30)"
                delegate.emit(SaveButtonState(text, withinLimit))
            }

            23 -> {
                val state = value as UserState
                delegate.emit(state.isLoggedIn)
            }

            24 -> {
                val excerpts = value as List<*>
                val items = excerpts.map {
                    val excerpt = it as ExcerptRow
                    // The page number is passed as text, and every item gets the same fixed label
                    // text.
                    SelectableItem(excerpt.content, excerpt.page.toString(), "\u4e66\u6458", excerpt.bookTitle, excerpt.id)
                }
                delegate.emit(items.toSelectionList())
            }

            25 -> {
                // The cast accepts null, so a missing record emits null instead of throwing.
                val record = value as ExcerptRecord?
                val excerpt: BookExcerpt? = record?.toModel()
                delegate.emit(excerpt)
            }

            26 -> {
                val records = value as List<*>
                // Each element is cast and converted one by one; a single element of another type
                // makes the whole list fail.
                delegate.emit(records.map { (it as ExcerptRecord).toModel() })
            }

            27 -> {
                val records = value as List<*>
                delegate.emit(records.map { (it as ExcerptRecord).toModel() })
            }

            28 -> {
                val input = value as InputValue
                // Emits only the text of the input value.
                delegate.emit(input.text)
            }

            else -> {
                // Only selected choices are kept, in their original order; an empty or
                // all-unselected list emits an empty list.
                val choices = value as List<*>
                delegate.emit(choices.filter { (it as ChoiceItem).isSelected })
            }
        }
    }
}
