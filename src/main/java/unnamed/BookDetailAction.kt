/*
 * Turns user actions on the book detail screen into events on the view model's action and message
 * flows, and loads book data into the view model's fields and state flows. Every method reads and
 * writes through the one viewModel reference, so bookId, bookDetail, loaded and the flows are
 * state shared by all calls. loadBookDetail stores a reshaped copy of the repository's first
 * emission in bookDetail, then calls refreshBookInfo, which with saveDeleteNote rebuilds bookState
 * from that stored copy. The other loaders call repositories inside try blocks and report failures
 * as toast messages, load-state errors or status fields instead of rethrowing them.
 */
package unnamed

import java.text.DecimalFormat
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

/**
 * Coroutine bodies launched by [BookDetailViewModel] for the book detail screen.
 */
internal class BookDetailAction(
    private val viewModel: BookDetailViewModel
) {
    /**
     * Wraps the current id in a one-element list, so this event always carries exactly one id.
     */
    suspend fun queueEvent() {
        viewModel.actionFlow.emit(
            QueueEvent(
                listOf(viewModel.bookId)
            )
        )
    }
    suspend fun filterEvent() {
        viewModel.actionFlow.emit(FilterEvent(viewModel.bookId))
    }
    /**
     * The title comes from the current UI state rather than from bookDetail, so it is whatever
     * bookState last held.
     */
    suspend fun bookmarkEvent() {
        viewModel.actionFlow.emit(
            BookmarkEvent(
                viewModel.bookState.value.title,
                viewModel.bookId,
            )
        )
    }
    /**
     * Title and cover are read from bookDetail, which holds meaningful values only after
     * loadBookDetail has stored a fetched detail.
     */
    suspend fun sourceEvent() {
        viewModel.actionFlow.emit(
            SourceEvent(
                SourceTarget(
                    viewModel.bookId,
                    ResourceType.BOOK,
                    viewModel.bookDetail.info.title,
                    viewModel.bookDetail.info.cover,
                )
            )
        )
    }
    suspend fun subtitleEvent() {
        viewModel.actionFlow.emit(
            SubtitleEvent(
                SubtitleTarget(
                    viewModel.bookId,
                    ResourceType.BOOK,
                    viewModel.bookDetail.info.title,
                    viewModel.bookDetail.info.cover,
                )
            )
        )
    }
    suspend fun metadataEvent() {
        viewModel.actionFlow.emit(
            MetadataEvent(
                TicketTarget(viewModel.bookId, ResourceType.BOOK, 0L)
            )
        )
    }
    suspend fun repeatEvent() {
        viewModel.actionFlow.emit(RepeatEvent(viewModel.bookId))
    }
    suspend fun playEvent() {
        viewModel.actionFlow.emit(PlayEvent(viewModel.bookId))
    }
    suspend fun pauseEvent() {
        viewModel.actionFlow.emit(PauseEvent(viewModel.bookId))
    }
    suspend fun rateEvent() {
        viewModel.actionFlow.emit(RateEvent(viewModel.bookId))
    }
    /**
     * The text embeds the id and the bookState title; for example, id 42 and title X give a string
     * containing "id:42" and "name:X".
     */
    suspend fun searchEvent() {
        viewModel.actionFlow.emit(
            SearchEvent(
                "图书信息反馈(id:${viewModel.bookId},name:${viewModel.bookState.value.title})"
            )
        )
    }
    /**
     * Bookmarked books always get a SeekEvent. Otherwise a lastAction count of 0 still gets a
     * SeekEvent, but a count of 1 or more emits a toast on messageFlow and no action event.
     */
    suspend fun seekEvent() {
        if (viewModel.isBookmarked.value) {
            viewModel.actionFlow.emit(SeekEvent(viewModel.bookId))
        } else if (viewModel.lastAction.count > 0) {
            viewModel.messageFlow.emit(ToastMessage("普通用户只能添加1篇书评"))
        } else {
            viewModel.actionFlow.emit(SeekEvent(viewModel.bookId))
        }
    }
    /**
     * The loaded flag picks the event type: true sends StopEvent, false sends SkipEvent, both for
     * the same id.
     */
    suspend fun stopEvent() {
        viewModel.actionFlow.emit(
            if (viewModel.loaded) StopEvent(viewModel.bookId) else SkipEvent(viewModel.bookId)
        )
    }


    suspend fun loadBookDetail() {
        // Only the first emission of the observed flow is taken. If the flow completes empty or
        // emits null, bookDetail and bookState are left unchanged.
        val fetched = viewModel.bookRepository.observeBook(viewModel.bookId).firstOrNull()
        if (fetched != null) {
            // Overrides loaded and summary with the view model's current values, so loaded
            // reflects updateFromLoad only if that ran first. Entries are stored in ascending
            // order.
            viewModel.bookDetail = fetched.copy(
                info = fetched.info.copy(
                    loaded = viewModel.loaded
                ),
                summary = viewModel.summary,
                entries = fetched.entries.sortedBy { it.order },
            )
            // The raw fetched value is passed on, so refreshBookInfo sees the unsorted entries
            // while bookDetail holds the sorted ones.
            refreshBookInfo(fetched)
        }
    }
    suspend fun refreshBookInfo(fetched: BookDetail) {
        val uiItems = mutableListOf<UiMetadataItem>()
        val header = mutableListOf<String>()
        val bookDetail = viewModel.bookDetail
        val info = bookDetail.info
        uiItems.add(
            UiMetadataItem(
                "出版社", info.publisher.ifBlank { "-" }, type = UiMetadataType.Publisher
            )
        )
        uiItems.add(
            UiMetadataItem(
                "章节", info.chapters.size.toString(), type = UiMetadataType.Chapter
            )
        )
        // Zero or negative counts show "-", counts below 10000 show as is, and larger ones are
        // divided by 10000 with at most two decimals, e.g. 25000 gives "2.5" and 123456 gives
        // "12.35".
        val count = if (info.wordCount <= 0) "-" else {
            if (info.wordCount < 10000)
                "${info.wordCount}"
            else {
                val format = DecimalFormat("#.##")
                format.format(info.wordCount.toDouble() / 10000)
            }
        }
        uiItems.add(
            UiMetadataItem(
                "字数(万)", count
            )
        )
        // Rebuilds the whole screen state, keeping only the id of the previous one
        viewModel.bookState.update { state ->
            val detail = viewModel.bookDetail
            // Arguments are positional, so their order must match BookUiState. Entries come from
            // fetched and are sorted descending, so orders 3,1,2 are stored in bookDetail as 1,2,3
            // but shown as 3,2,1. Tags whose text is blank are dropped.
            BookUiState(
                state.id,
                detail.info.cover,
                detail.info.title,
                detail.info.subtitle,
                detail.extras,
                header.joinToString(" / "),
                uiItems,
                saveDeleteNote(),
                detail.info.intro.ifBlank { "暂无简介" },
                detail.info.tags.filter { it.toString().isNotBlank() },
                fetched.entries.sortedByDescending { it.order },
            )
        }
    }
    /**
     * Builds the full detail list from bookDetail. Title, form and chapter count are always added,
     * and every other row only when its text is non-blank or its number is positive.
     */
    suspend fun saveDeleteNote(): ImmutableList<UiMetadataItem> {
        val b = viewModel.bookDetail
        val info = b.info
        val uiItems = mutableListOf(
            UiMetadataItem("书名:", info.title),
        )
        if (!info.subtitle.isBlank()) {
            uiItems.add(
                UiMetadataItem("副标题:", info.subtitle)
            )
        }

        if (!info.originalName.isBlank()) {
            uiItems.add(
                UiMetadataItem("原名:", info.originalName)
            )
        }
        // Comma-separated aliases become one row with one alias per line, skipping empty pieces,
        // e.g. "a,,b" becomes "a" and "b" on two lines.
        if (!info.aliases.isBlank()) {
            uiItems.add(
                UiMetadataItem(
                    "又名:",
                    info.aliases.split(",").filter { it.isNotBlank() }.joinToString("\n")
                )
            )
        }
        uiItems.add(
            UiMetadataItem("形式:", info.form.label)
        )
        if (!info.publisher.isBlank()) {
            uiItems.add(UiMetadataItem("出版社:", info.publisher))
        }
        if (!info.producer.isBlank()) {
            uiItems.add(UiMetadataItem("出品方:", info.producer))
        }
        if (!info.publishTime.isBlank()) {
            uiItems.add(UiMetadataItem("发布时间:", info.publishTime))
        }
        uiItems.add(UiMetadataItem("章节:", info.chapterCount.toString()))
        if (info.pages > 0) {
            uiItems.add(UiMetadataItem("页数:", "${info.pages}"))
        }
        // Adds the same scaling as in refreshBookInfo plus a unit suffix, so 8000 keeps the
        // small-count unit and 25000 becomes "2.5" with the ten-thousand unit.
        if (info.wordCount > 0) {
            val cUnit = if (info.wordCount < 10000) "字" else "万字"
            val count = if (info.wordCount < 10000)
                "${info.wordCount}"
            else {
                val format = java.text.DecimalFormat("#.##")
                format.format(info.wordCount.toDouble() / 10000)
            }
            uiItems.add(UiMetadataItem("字数:", count + cUnit))
        }
        if (!info.price.isBlank()) {
            uiItems.add(UiMetadataItem("价格:", info.price))
        }
        if (!info.isbn.isBlank()) {
            uiItems.add(UiMetadataItem("ISBN:", info.isbn))
        }
        info.attributes.forEach {
            uiItems.add(UiMetadataItem(it.name + ":", it.value))
        }
        // The source row shows the source and, if present, the URL on a second line. The URL is
        // also passed separately and the row is typed Url.
        if (!info.source.isBlank()) {
            var dtlUrl = info.source
            if (!info.sourceUrl.isBlank()) {
                dtlUrl += "\n" + info.sourceUrl
            }
            uiItems.add(
                UiMetadataItem(
                    "来源:",
                    dtlUrl,
                    info.sourceUrl,
                    UiMetadataType.Url
                )
            )
        }
        return uiItems.toImmutableList()
    }

    suspend fun updateFromLoad() {
        val loadState = viewModel.mutableLoadState
        try {
            val data = viewModel.bookRepository.fetchBook(viewModel.bookId)
            // Stored before the state update so later loadBookDetail calls copy the fetched loaded
            // flag.
            viewModel.loaded = data.info.loaded
            loadState.update {
                // loading is set true only when the fetched detail has a non-blank sourceUrl. The
                // error slot is reset to SuccessState.
                it.copy(
                    loading = !data.info.sourceUrl.isBlank(),
                    refreshing = false,
                    error = SuccessState
                )
            }
            viewModel.startLoading()
        } catch (e: Exception) {
            // The second ErrorState argument is the negation of isNonRetryable(e), and a null
            // exception message becomes an empty string.
            loadState.update {
                it.copy(
                    error = ErrorState(e.message ?: "", !isNonRetryable(e))
                )
            }
            viewModel.messageFlow.emit(viewModel.mapError(e))
        }
    }

    suspend fun loadRelevantSubjects() {
        try {
            val result = viewModel.store.relevantSubjects(ResourceType.BOOK, viewModel.bookId)
            // SUCCESS is set before applyCalendar runs, so an exception thrown by applyCalendar
            // flips it to FAILURE in the catch below.
            viewModel.statsState = RequestStatus.SUCCESS
            viewModel.applyCalendar(result)
        } catch (e: Exception) {
            viewModel.statsState = RequestStatus.FAILURE
            viewModel.messageFlow.emit(viewModel.mapError(e))
        }
    }
    suspend fun loadChartAndRefresh() {
        try {
            // loadChart runs only when the repository call returns true; false ends quietly apart
            // from the finally block.
            if (viewModel.bookRepository.deleteBookmark(viewModel.bookId)) {
                viewModel.loadChart()
            }
        } catch (e: ConfirmRequiredException) {
            viewModel.actionFlow.emit(ConfirmEvent(viewModel.bookId, e.prompt, e.force))
        } catch (e: Exception) {
            viewModel.messageFlow.emit(viewModel.mapError(e))
        } finally {
            // Always clear the in-progress flag, whatever the outcome
            viewModel.mutableLoadState.update { it.copy(submitting = false) }
        }
    }
    suspend fun deleteBookmark() {
        try {
            viewModel.collectionRepository.add(
                ResourceType.BOOK,
                viewModel.bookId,
                viewModel.bookDetail.info.title,
                viewModel.bookDetail.info.cover,
            )
            // Fires only after the repository call returns normally; on an exception the trigger
            // is skipped and the message, or an empty string, is shown as a toast.
            viewModel.refreshTrigger.fire()
        } catch (e: Exception) {
            viewModel.messageFlow.emit(ToastMessage(e.message ?: ""))
        }
    }
}
