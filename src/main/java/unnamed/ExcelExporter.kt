/*
 * Exports one kind of record list to a legacy .xls spreadsheet inside a user-chosen document tree,
 * and stores the export settings that this export reads. writeSheet first asks createWorkbook for
 * a new document, which needs the tree URI taken from the settings flow. If that works, it builds
 * an HSSFWorkbook with one sheet for the requested kind: each row is a list of strings in the same
 * column order as a matching header list. The HSSFSheet.write helper lays out the header and the
 * rows, and writeWorkbook then streams the workbook to the document on the injected dispatcher.
 * The settings overrides each hand one transform of the current settings to fileCacher.updateData.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import org.apache.poi.hssf.usermodel.HSSFCellStyle
import org.apache.poi.hssf.usermodel.HSSFSheet
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.apache.poi.ss.usermodel.HorizontalAlignment

/**
 * Singleton, so the cached treeUriFlow pipeline is built once per application; the injected
 * dispatcher is used only for writing the output stream.
 */
@Singleton
class ExcelExporter @Inject constructor(
    private val scope: CoroutineDispatcher,
    private val treeUriRepository: TreeUriRepository,
    @ApplicationContext private val context: Context,
    private val fileCacher: FileCacher,
    private val workbookFactory: ExcelFactory,
    private val timeSource: TimeProvider
) : SubTitleModel {

    /**
     * Resets the book export status through the settings' own resetBookExport transform.
     */
    override suspend fun offset() {
        fileCacher.updateData { it.resetBookExport() }
    }

    /**
     * Same as offset, but for the video export status.
     */
    override suspend fun position() {
        fileCacher.updateData { it.resetVideoExport() }
    }

    override suspend fun saveExportRange(range: ExportRange) {
        fileCacher.updateData { it.copy(range = range) }
    }

    override suspend fun saveTreeUri(uri: Uri) {
        fileCacher.updateData { it.copy(treeUri = uri) }
    }

    /**
     * Records the state and message for one export kind; the other kinds' states are left to
     * withExportState.
     */
    override suspend fun saveExportState(type: BookKind, state: ExportState, message: String) {
        fileCacher.updateData { it.withExportState(type, state, message) }
    }

    /**
     * Returns null when no tree URI has been saved or creating the document fails; the name is a
     * fixed prefix, the kind's title and the local time as fourteen digits from year to second,
     * then ".xls".
     */
    suspend fun createWorkbook(subtitleKey: BookKind): Uri? {
        val treeUri = treeUriFlow.first().treeUri ?: return null
        val fileName =
            "乐记${subtitleKey.title()}${
                LocalDateTime.now().format(
                    DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
                )
            }.xls"
        // Points at the root document of the granted tree, so the new file is created at the
        // tree's top level.
        val parentUri = DocumentsContract.buildDocumentUriUsingTree(
            treeUri,
            DocumentsContract.getTreeDocumentId(treeUri)
        )
        // Any exception from createDocument becomes null, and writeSheet then returns without
        // building a workbook.
        return try {
            DocumentsContract.createDocument(
                context.contentResolver,
                parentUri,
                "application/vnd.ms-excel",
                fileName
            )
        } catch (e: Exception) {
            null
        }
    }

    suspend fun writeWorkbook(workbook: Uri, type: HSSFWorkbook) {
        // If openOutputStream returns null, nothing is written and no error is raised; use closes
        // the stream even when write throws.
        withContext(scope) {
            context.contentResolver.openOutputStream(workbook)?.use { type.write(it) }
        }
    }

    override suspend fun writeSheet(appendTab: BookKind, result: ResultListener) {
        // The document is created before any rows are built, so a missing tree URI stops the
        // export before the data is read.
        val uri = createWorkbook(appendTab) ?: return
        val wb = HSSFWorkbook()
        when (appendTab) {
            BookKind.Book -> {
                val sheet = wb.createSheet("图书")
                val data = mutableListOf<List<String>>()
                result.books.forEach { (book, recent) ->
                    val libKind = book.form.label()
                    // With no recent record the status is empty and no date is added; otherwise
                    // the date, a space and the status label, as prefixDate builds it.
                    val cate = (recent?.status?.label(MediaType.BOOK) ?: "").prefixDate(recent?.date)
                    // A missing rating is exported as "0" rather than left blank.
                    val pages = recent?.rating?.toString() ?: "0"
                    val notes = recent?.comment ?: ""
                    // A non-empty progressText wins; otherwise the numeric progress becomes a
                    // percent, e.g. progress 42 gives "42%", and no recent record gives "0%".
                    val goal = (recent?.progressText ?: "").ifEmpty { "${recent?.progress ?: 0}%" }
                    val tags = recent?.tags?.joinToString(",") { it.toString() } ?: ""
                    // Fifteen cells, in the same order as the fifteen BookHeader titles, since
                    // write places cells by index.
                    data += listOf(
                        book.title,
                        book.subtitle,
                        book.cover,
                        book.author,
                        book.country,
                        book.publisher,
                        book.publishDate,
                        libKind,
                        book.source,
                        book.sourceUrl,
                        cate,
                        pages,
                        notes,
                        goal,
                        tags,
                    )
                }
                sheet.write(wb, data, BookHeader)
            }

            BookKind.Video -> {
                val sheet = wb.createSheet("影片")
                val data = mutableListOf<List<String>>()
                result.videos.forEach { (video, recent) ->
                    val date = video.releaseDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                    val cate = (recent?.statusLabel() ?: "").prefixDate(recent?.date)
                    val notes = recent?.comment ?: ""
                    val goal = (recent?.progressText ?: "").ifEmpty { "${recent?.progress ?: 0}%" }
                    val tags = recent?.tags?.joinToString(",") { it.toString() } ?: ""
                    // Fourteen cells matching VideoHeader's order; rating falls back to "0" as for
                    // books.
                    data += listOf(
                        video.title,
                        video.cover,
                        video.country,
                        video.cast,
                        video.episodes.toString(),
                        date,
                        video.form.label(),
                        video.source,
                        video.sourceUrl,
                        cate,
                        recent?.rating?.toString() ?: "0",
                        notes,
                        goal,
                        tags,
                    )
                }
                sheet.write(wb, data, VideoHeader)
            }

            BookKind.BookReview -> {
                val sheet = wb.createSheet("书评")
                val data = mutableListOf<List<String>>()
                result.bookReviews.forEach {
                    // Four cells per review, matching the review headers: subject title, review
                    // title, content and creation time.
                    data += listOf(
                        it.subjectTitle,
                        it.title,
                        it.content,
                        it.createdTime(),
                    )
                }
                sheet.write(wb, data, BookReviewHeader)
            }

            BookKind.VideoReview -> {
                val sheet = wb.createSheet("影评")
                val data = mutableListOf<List<String>>()
                result.videoReviews.forEach {
                    data += listOf(
                        it.subjectTitle,
                        it.title,
                        it.content,
                        it.createdTime(),
                    )
                }
                sheet.write(wb, data, VideoReviewHeader)
            }

            BookKind.BookExcerpt -> {
                val sheet = wb.createSheet("书摘")
                val data = mutableListOf<List<String>>()
                result.excerpts.forEach {
                    // The image list goes into one comma-joined cell.
                    val tags = it.images.joinToString(",")
                    // The system default zone is attached so the formatter can resolve date and
                    // time fields from createdAt in local time.
                    val date = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
                        .withZone(ZoneId.systemDefault())
                        .format(it.createdAt)
                    data += listOf(
                        it.bookTitle,
                        it.bookData,
                        it.content,
                        it.thought,
                        it.chapter,
                        it.page.toString(),
                        tags,
                        date
                    )
                }
                sheet.write(wb, data, BookExcerptHeader)
            }

            BookKind.VideoExcerpt -> {
                val sheet = wb.createSheet("每集说")
                val data = mutableListOf<List<String>>()
                result.videoExcerpts.forEach {
                    val date = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
                        .withZone(ZoneId.systemDefault())
                        .format(it.createdAt)
                    data += listOf(
                        it.videoTitle,
                        it.videoData,
                        it.episode(),
                        it.rating.toString(),
                        it.thought,
                        it.images.joinToString(","),
                        date
                    )
                }
                sheet.write(wb, data, VideoExcerptHeader)
            }

            BookKind.ReadingTime -> {
                val sheet = wb.createSheet("阅读记录")
                val data = mutableListOf<List<String>>()
                // Start and end share the record's single date; the minute count is whole minutes
                // and turns negative if endTime is earlier than startTime.
                result.readings.forEach {
                    data += listOf(
                        it.bookTitle,
                        it.bookData,
                        it.date.formatDateTime(it.startTime),
                        it.date.formatDateTime(it.endTime),
                        ChronoUnit.MINUTES.between(it.startTime, it.endTime).formatDuration(null, true)
                            .replace(" ", ""),
                        "${it.progress}%",
                        it.chapter,
                        it.page.toString(),
                        it.thought,
                        it.status.label(MediaType.BOOK),
                    )
                }
                sheet.write(wb, data, ReadingTimeHeader)
            }

            BookKind.WatchingTime -> {
                val sheet = wb.createSheet("观影记录")
                val data = mutableListOf<List<String>>()
                result.watchings.forEach {
                    // Same layout as reading records minus the chapter and page columns, eight
                    // cells matching WatchingTimeHeader.
                    data += listOf(
                        it.videoTitle,
                        it.videoData,
                        it.date.formatDateTime(it.startTime),
                        it.date.formatDateTime(it.endTime),
                        ChronoUnit.MINUTES.between(it.startTime, it.endTime).formatDuration(null, true)
                            .replace(" ", ""),
                        it.progressText(),
                        it.thought,
                        it.status.label(MediaType.VIDEO),
                    )
                }
                sheet.write(wb, data, WatchingTimeHeader)
            }
        }
        // Written only after the one sheet for the requested kind is filled.
        writeWorkbook(uri, wb)
    }

    /**
     * Each header list fixes the column order that the matching branch of writeSheet must follow;
     * changing one without the other shifts every later column.
     */
    private val BookHeader = listOf(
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

    private val VideoHeader = listOf(
        "名称",
        "封面",
        "国家",
        "演职员",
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

    private val BookExcerptHeader = listOf(
        "图书名称",
        "图书数据",
        "书摘",
        "想法",
        "章节",
        "页数",
        "图片",
        "时间"
    )

    private val VideoExcerptHeader = listOf(
        "影片名称",
        "影片数据",
        "集数",
        "评分",
        "想法",
        "图片",
        "时间"
    )

    private val ReadingTimeHeader = listOf(
        "图书名称",
        "图书数据",
        "开始时间",
        "结束时间",
        "时长",
        "进度",
        "章节",
        "页数",
        "想法",
        "状态"
    )

    private val WatchingTimeHeader = listOf(
        "影片名称",
        "影片数据",
        "开始时间",
        "结束时间",
        "时长",
        "进度",
        "想法",
        "状态"
    )

    private val BookReviewHeader = listOf(
        "图书名称",
        "书评标题",
        "书评内容",
        "创建时间",
    )

    private val VideoReviewHeader = listOf(
        "影片名称",
        "影评标题",
        "影评内容",
        "创建时间",
    )

    private val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy/M/d HH:mm")

    /**
     * Maps the stored settings to export settings and drops repeats that are equal; createWorkbook
     * takes only the current value.
     */
    private val treeUriFlow = fileCacher.data.map { it.toExportSettings() }.distinctUntilChanged()

    // Header row at index 0, then one row per entry, every cell centered.
    private fun HSSFSheet.write(workbook: HSSFWorkbook, data: List<List<String>>, header: List<String>) {
        // The header takes row 0, so data row n is written at sheet row n + 1.
        val headerRow = createRow(0)
        // One style is shared by all header cells and another by all data cells, keeping the count
        // of workbook styles at two per sheet instead of one per cell, since the .xls format caps
        // how many cell styles a workbook may hold.
        val headerStyle = createStyle(workbook)
        header.forEachIndexed { index, s ->
            headerRow.createCell(index).run {
                setCellValue(s)
                setCellStyle(headerStyle)
            }
        }
        val style = createStyle(workbook)
        data.forEachIndexed { index, row ->
            val sheetRow = createRow(index + 1)
            // Cells are created by list index, so a row shorter than the header leaves the
            // trailing cells missing.
            row.forEachIndexed { column, s ->
                sheetRow.createCell(column).run {
                    setCellStyle(style)
                    setCellValue(s)
                }
            }
        }
    }

    /**
     * Joins the record's date with a time of day and prints it to the minute.
     */
    private fun LocalDate.formatDateTime(other: LocalTime): String {
        return LocalDateTime.of(this, other)
            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
    }

    /**
     * Each call adds a new style to the workbook, which is why write calls it only twice.
     */
    private fun createStyle(workbook: HSSFWorkbook): HSSFCellStyle {
        return workbook.createCellStyle().apply {
            setAlignment(HorizontalAlignment.CENTER)
        }
    }

    /**
     * A null instant returns the receiver unchanged; otherwise the date is written in the system
     * zone with year, month and day markers, and unpadded month and day numbers.
     */
    fun String.prefixDate(instant: Instant?): String {
        if (instant == null) return this
        val datePattern = "yyyy年M月d日"
        val formatter = DateTimeFormatter.ofPattern(datePattern)
            .withZone(ZoneId.systemDefault())
        val formattedDate = formatter.format(instant)

        return "$formattedDate $this"
    }
}
