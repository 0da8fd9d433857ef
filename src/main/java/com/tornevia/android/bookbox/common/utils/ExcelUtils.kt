/*
 * Builds legacy .xls workbooks (Apache POI HSSF) from lists of book, video, excerpt,
 * reading/watching-time and review models and saves them. Each public export method turns every
 * item into a list of strings laid out in the same order as a fixed column-title list. It hands
 * the titles and rows to fillDataToExcel and then passes the workbook to onExport. onExport writes
 * to the given content Uri or, when the Uri is null, to a timestamped file in the public Downloads
 * directory. Write failures come back as a false flag plus a message instead of an exception.
 */
package com.tornevia.android.bookbox.common.utils

import android.app.Activity
import android.net.Uri
import android.os.Environment
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.domain.model.ReadingTime
import com.tornevia.android.bookbox.common.domain.model.RichReview
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.domain.model.WatchingTime
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.logger.Logger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.apache.poi.ss.usermodel.CellStyle
import org.apache.poi.ss.usermodel.HorizontalAlignment
import org.apache.poi.ss.usermodel.Sheet
import org.apache.poi.ss.usermodel.Workbook

/**
 *
 * 导出excel表格
 */
object ExcelUtils {

    /**
     * Header titles for the book sheet. fillDataToExcel pairs titles and values by index only, so
     * these 15 entries must stay in the same order as the 15 values built in exportBook; inserting
     * or moving one without the other shifts every later column.
     */
    private val bookColumns = listOf(
        "标题",
        "副标题",
        "封面",
        "作者",
        "国家",
        "出版社",
        "发布时间",
        "形式",
        "来源",
        "来源地址",
        "我的标记",
        "我的评分",
        "我的评论",
        "我的进度",
        "我的标签"
    )

    /**
     * Header titles for the video sheet, 15 entries matched by position to the row list in
     * exportVideo.
     */
    private val videoColumns = listOf(
        "名称",
        "封面",
        "国家",
        "导演",
        "演员",
        "集数",
        "上映时间",
        "形式",
        "来源",
        "来源地址",
        "我的标记",
        "我的评分",
        "我的评论",
        "我的进度",
        "我的标签"
    )

    /**
     * Seven titles, matched by index to the seven values in exportBookExcerpt.
     */
    private val bookExcerptColumns = listOf(
        "图书名称",
        "图书数据",
        "书摘",
        "想法",
        "章节",
        "页数",
        "时间"
    )

    /**
     * Six titles, matched by index to the six values in exportVideoExcerpt.
     */
    private val videoExcerptColumns = listOf(
        "影片名称",
        "影片数据",
        "标题",
        "评分",
        "想法",
        "时间"
    )

    /**
     * Nine titles, matched by index to the nine values in exportReadingTime.
     */
    private val readingTimeColumns = listOf(
        "图书名称",
        "图书数据",
        "开始时间",
        "结束时间",
        "时长",
        "进度",
        "章节",
        "页数",
        "想法"
    )

    /**
     * Seven titles, matched by index to the seven values in exportWatchingTime.
     */
    private val watchingTimeColumns = listOf(
        "影片名称",
        "影片数据",
        "开始时间",
        "结束时间",
        "时长",
        "进度",
        "想法"
    )

    /**
     * Four titles; exportBookReview and exportVideoReview build the same four-value row and differ
     * only in these titles, the sheet name and the file name.
     */
    private val bookReviewColumns = listOf(
        "图书名称",
        "书评标题",
        "书评内容",
        "创建时间"
    )

    private val videoReviewColumns = listOf(
        "影片名称",
        "影评标题",
        "影评内容",
        "创建时间"
    )


    /**
     * Exports books with the user's mark and tags. A missing mark still yields a full row: the
     * status is empty, the rating is "0" and the review is empty. Progress uses progressDesc when
     * it is non-empty; otherwise it falls back to progressValue plus a percent sign, so a null
     * description with a value of 42 gives "42%", and no mark at all gives "0%". Authors and tag
     * names are joined with commas.
     */
    fun exportBook(
        activity: Activity,
        uri: Uri?,
        items: List<BookWithMark>
    ): Pair<Boolean, String> {

        val workBook = HSSFWorkbook()
        val workSheet = workBook.createSheet("图书")
        // Holds one string list per item; its order becomes the sheet's row order, starting below
        // the header.
        val rowData: MutableList<List<String?>> = mutableListOf()
        // The mapped rows are only used through also, which appends them to rowData.
        items.map { markBookItem ->
            listOf(
                markBookItem.book.title,
                markBookItem.book.subtitle,
                markBookItem.book.avatar,
                markBookItem.book.authorsName.joinToString(","),
                markBookItem.book.country,
                markBookItem.book.publisher,
                markBookItem.book.publishTime,
                markBookItem.book.type.getDisplayName(),
                markBookItem.book.sourceName,
                markBookItem.book.sourceUrl,
                getStatusTitle(markBookItem.mark?.getStatusText() ?: "", markBookItem.mark?.statusTime),
                markBookItem.mark?.rating?.toString() ?: "0",
                markBookItem.mark?.review ?: "",
                (markBookItem.mark?.progressDesc ?: "").ifEmpty { "${markBookItem.mark?.progressValue ?: 0}%" },
                markBookItem.tag.map { it.name }.joinToString(",")
            )
        }.also {
            rowData.addAll(it)
        }

        // The workbook must be filled before onExport, because onExport writes its current
        // contents.
        fillDataToExcel(workBook, workSheet, bookColumns, rowData)
        return onExport(activity, uri, "乐记图书", workBook)
    }

    /**
     * Same shape as exportBook for videos. Directors and cast are comma-joined, the episode count
     * is written as text, and the release date is formatted as yyyy-MM-dd.
     */
    fun exportVideo(
        activity: Activity,
        uri: Uri?,
        items: List<VideoWithMark>
    ): Pair<Boolean, String> {
        val workBook = HSSFWorkbook()
        val workSheet = workBook.createSheet("影片")
        val rowData: MutableList<List<String?>> = mutableListOf()
        items.map { markVideoItem ->
            listOf(
                markVideoItem.video.title,
                markVideoItem.video.avatar,
                markVideoItem.video.country,
                markVideoItem.video.director.joinToString(","),
                markVideoItem.video.cast.joinToString(","),
                markVideoItem.video.episodes.toString(),
                markVideoItem.video.releaseDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")),
                markVideoItem.video.type.getDisplayName(),
                markVideoItem.video.sourceName,
                markVideoItem.video.sourceUrl,
                getStatusTitle(
                    markVideoItem.mark?.statusText ?: "",
                    markVideoItem.mark?.statusTime
                ),
                markVideoItem.mark?.rating?.toString() ?: "0",
                markVideoItem.mark?.review ?: "",
                (markVideoItem.mark?.progressDesc ?: "")
                    .ifEmpty { "${markVideoItem.mark?.progressValue ?: 0}%" },
                markVideoItem.tag.map { it.name }.joinToString(",")
            )
        }.also {
            rowData.addAll(it)
        }
        fillDataToExcel(workBook, workSheet, videoColumns, rowData)
        return onExport(activity, uri, "乐记影片", workBook)
    }

    /**
     * Exports book excerpts. The page number is written as text and the creation instant goes
     * through formatInstant, so the value depends on the device's time zone.
     */
    fun exportBookExcerpt(
        activity: Activity,
        uri: Uri?,
        items: List<BookExcerpt>
    ): Pair<Boolean, String> {
        val workBook = HSSFWorkbook()
        val workSheet = workBook.createSheet("书摘")
        val rowData: MutableList<List<String?>> = mutableListOf()
        items.map { excerpt ->
            listOf(
                excerpt.bookTitle,
                excerpt.bookCaption,
                excerpt.excerpt,
                excerpt.review,
                excerpt.chapter,
                excerpt.page.toString(),
                excerpt.created.formatInstant()
            )
        }.also {
            rowData.addAll(it)
        }
        fillDataToExcel(workBook, workSheet, bookExcerptColumns, rowData)
        return onExport(activity, uri, "乐记书摘", workBook)
    }

    /**
     * Exports per-episode notes. The title column is filled from episodeLabel(), and the rating is
     * written as text.
     */
    fun exportVideoExcerpt(
        activity: Activity,
        uri: Uri?,
        items: List<VideoExcerpt>
    ): Pair<Boolean, String> {
        val workBook = HSSFWorkbook()
        val workSheet = workBook.createSheet("每集说")
        val rowData: MutableList<List<String?>> = mutableListOf()
        items.map { excerpt ->
            listOf(
                excerpt.videoTitle,
                excerpt.videoCaption,
                excerpt.episodeLabel(),
                excerpt.rating.toString(),
                excerpt.review,
                excerpt.created.formatInstant()
            )
        }.also {
            rowData.addAll(it)
        }
        fillDataToExcel(workBook, workSheet, videoExcerptColumns, rowData)
        return onExport(activity, uri, "乐记每集说", workBook)
    }

    /**
     * Exports reading sessions. The start and end cells combine the session date with each
     * LocalTime, the duration is derived from the two times, and progress is written as the custom
     * percent followed by a percent sign.
     */
    fun exportReadingTime(
        activity: Activity,
        uri: Uri?,
        items: List<ReadingTime>
    ): Pair<Boolean, String> {
        val workBook = HSSFWorkbook()
        val workSheet = workBook.createSheet("阅读记录")
        val rowData: MutableList<List<String?>> = mutableListOf()
        items.map { readingTime ->
            listOf(
                readingTime.bookTitle,
                readingTime.bookCaption,
                readingTime.dateAt.formatReadingTimeDate(readingTime.startTime),
                readingTime.dateAt.formatReadingTimeDate(readingTime.endTime),
                formatReadingTimeDuration(readingTime.startTime, readingTime.endTime),
                "${readingTime.progressCustomPercent}%",
                readingTime.progressCustom,
                readingTime.progressPage.toString(),
                readingTime.review
            )
        }.also {
            rowData.addAll(it)
        }
        fillDataToExcel(workBook, workSheet, readingTimeColumns, rowData)
        return onExport(activity, uri, "乐记阅读记录", workBook)
    }

    /**
     * Exports watching sessions like exportReadingTime. Progress of 100 or more is shown as just
     * "100%"; below that, the label follows in parentheses, so a value of 40 gives "40%(" + label
     * + ")".
     */
    fun exportWatchingTime(
        activity: Activity,
        uri: Uri?,
        items: List<WatchingTime>
    ): Pair<Boolean, String> {
        val workBook = HSSFWorkbook()
        val workSheet = workBook.createSheet("观影记录")
        val rowData: MutableList<List<String?>> = mutableListOf()
        items.map { wt ->
            listOf(
                wt.videoTitle,
                wt.videoCaption,
                wt.dateAt.formatReadingTimeDate(wt.startTime),
                wt.dateAt.formatReadingTimeDate(wt.endTime),
                formatReadingTimeDuration(wt.startTime, wt.endTime),
                if (wt.progressValue >= 100) "100%" else "${wt.progressValue}%(${wt.progressLabel})",
                wt.review
            )
        }.also {
            rowData.addAll(it)
        }
        fillDataToExcel(workBook, workSheet, watchingTimeColumns, rowData)
        return onExport(activity, uri, "乐记观影记录", workBook)
    }

    /**
     * Exports book reviews, one row per review, with the creation time formatted by
     * RichReview.formatCreated.
     */
    fun exportBookReview(
        activity: Activity,
        uri: Uri?,
        items: List<RichReview>,
    ): Pair<Boolean, String> {
        val workBook = HSSFWorkbook()
        val workSheet = workBook.createSheet("书评")
        val rowData: MutableList<List<String?>> = mutableListOf()
        items.map { review ->
            listOf(
                review.resourceTitle,
                review.title,
                review.content,
                review.formatCreated(),
            )
        }.also {
            rowData.addAll(it)
        }
        fillDataToExcel(workBook, workSheet, bookReviewColumns, rowData)
        return onExport(activity, uri, "乐记书评", workBook)
    }

    /**
     * Identical row building to exportVideoReview's sibling exportBookReview; only the column
     * list, sheet name and file name differ.
     */
    fun exportVideoReview(
        activity: Activity,
        uri: Uri?,
        items: List<RichReview>
    ): Pair<Boolean, String> {
        val workBook = HSSFWorkbook()
        val workSheet = workBook.createSheet("影评")
        val rowData: MutableList<List<String?>> = mutableListOf()
        items.map { review ->
            listOf(
                review.resourceTitle,
                review.title,
                review.content,
                review.formatCreated(),
            )
        }.also {
            rowData.addAll(it)
        }
        fillDataToExcel(workBook, workSheet, videoReviewColumns, rowData)
        return onExport(activity, uri, "乐记影评", workBook)
    }

    /**
     * Each call creates a new centered style in the given workbook. fillDataToExcel calls it
     * twice, so each export adds two styles.
     */
    private fun getHeaderCellStyle(workBook: Workbook): CellStyle {
        return workBook.createCellStyle().apply {
            alignment = HorizontalAlignment.CENTER
        }
    }

    /**
     * Writes the titles into row 0 and each entry of rowData into the row after it, so rowData
     * index 0 lands on sheet row 1. Cells are created only for the values a data list actually
     * holds, and no width or type handling is applied: every cell is stored as a string.
     */
    private fun fillDataToExcel(
        workBook: Workbook,
        workSheet: Sheet,
        columns: List<String>,
        rowData: List<List<String?>>
    ) {
        val cellData = workSheet.createRow(0)
        val headerCellStyle = getHeaderCellStyle(workBook)
        columns.forEachIndexed { index, title ->
            cellData.createCell(index).apply {
                setCellValue(title)
                cellStyle = headerCellStyle
            }
        }
        // Body cells reuse the centered style, made as a separate style object from the header's.
        val valueCellStyle = getHeaderCellStyle(workBook)
        rowData.forEachIndexed { index, data ->
            workSheet.createRow(index + 1).apply {
                data.forEachIndexed { idx, value ->
                    createCell(idx).apply {
                        cellStyle = valueCellStyle
                        setCellValue(value)
                    }
                }
            }
        }
    }

    /**
     * Prefixes the status text with the status date, formatted as year, month and day in the
     * device's default zone and followed by a space. With a null time the base is returned
     * unchanged, so a missing mark yields an empty string.
     */
    private fun getStatusTitle(base: String, time: Instant?): String {
        if (time == null) return base
        val statusTime = DateTimeFormatter.ofPattern("yyyy年M月d日")
            .withZone(ZoneId.systemDefault()).format(time)
        return "$statusTime $base"
    }

    /**
     * An Instant carries no zone, so the default zone is attached before formatting to minutes;
     * the result changes if the device's zone changes.
     */
    private fun Instant.formatInstant(): String {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(
            ZoneId.systemDefault()
        ).format(this)
    }

    /**
     * Both parts are local values, so no zone is involved; the date is the session date and only
     * the time differs between the start and end cells.
     */
    private fun LocalDate.formatReadingTimeDate(time: LocalTime): String {
        return LocalDateTime.of(this, time).format(
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
        )
    }

    /**
     * ChronoUnit.MINUTES.between drops any partial minute, so 09:00:30 to 10:30:00 gives 89
     * minutes. Utils.coverMinuteToString then turns that count into the displayed text.
     */
    private fun formatReadingTimeDuration(startTime: LocalTime, endTime: LocalTime): String {
        val minute = ChronoUnit.MINUTES.between(startTime, endTime)
        return Utils.coverMinuteToString(minute)
    }

    /**
     * A null uri routes to storeExcelInStorage, whose own flag and message are returned as is.
     * Otherwise the workbook is written through the activity's content resolver. Any exception on
     * this path becomes false with the exception's message, or an empty string if there is none.
     */
    private fun onExport(
        activity: Activity,
        uri: Uri?,
        fileName: String,
        workBook: Workbook,
    ): Pair<Boolean, String> {
        return try {
            if (uri == null) {
                storeExcelInStorage(workBook, fileName)
            } else {
                activity.contentResolver.openOutputStream(uri).also {
                    workBook.write(it)
                    it?.close()
                    it?.flush()
                }
                Pair(true, "导出成功")
            }

        } catch (e: Exception) {
            Pair(false, e.message ?: "")
        }

    }

    /**
     * Saves into the public Downloads directory under the base name plus a 14-digit yyyyMMddHHmmss
     * stamp and .xls, so exports made in different seconds get different files.
     */
    private fun storeExcelInStorage(
        workBook: Workbook,
        fileName: String
    ): Pair<Boolean, String> {
        // The flag stays false unless workBook.write returns normally.
        var flag = false
        var msg = ""
        val current = LocalDateTime.now()
        val file = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            ),
            "${fileName}${current.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))}.xls"
        )
        // Nullable so the finally block can tell whether the stream was ever opened.
        var fileOutputStream: FileOutputStream? = null
        try {
            fileOutputStream = FileOutputStream(file)
            workBook.write(fileOutputStream)
            msg = "导出成功"
            flag = true
        } catch (e: IOException) {
            // IOExceptions are also logged and get their own message prefix, separate from other
            // exceptions.
            msg = "数据写入失败: ${e.message ?: ""}"
            Logger.d(e.message ?: "")
        } catch (e: Exception) {
            msg = "导出失败: ${e.message ?: ""}"
        } finally {
            // A failure while closing replaces the message but leaves the flag as it was, so a
            // successful write can return true together with a close-error message.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close()
                } catch (e: Exception) {
                    msg = "file close exception: ${e.message ?: ""}"
                }
            }
        }
        return Pair(flag, msg)
    }

}
