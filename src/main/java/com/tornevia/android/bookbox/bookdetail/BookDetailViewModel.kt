/*
 * Drives a book detail screen: handleEvent is the single entry point, and the Initial event stores
 * the book id, reads the cached book, subscribes to local flows (mark, reading times, reviews,
 * excerpts, relevant subjects) and launches the matching network requests. Every result is merged
 * into one immutable BookDetailUiState through MutableStateFlow.update, so concurrent coroutines
 * each copy the latest snapshot instead of overwriting each other. Each network request keeps its
 * own ApiRequestState, which blocks duplicate launches while LOADING and lets Retry rerun only the
 * failed ones. The lateinit bookDetail exists only after a cached book has been read, so the
 * getters that use it must wait for isReady or poserIsReady.
 */
package com.tornevia.android.bookbox.bookdetail

import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.bookdetail.usecases.GetAuthorOfBookUseCase
import com.tornevia.android.bookbox.bookdetail.usecases.GetBookMarkUseCase
import com.tornevia.android.bookbox.bookdetail.usecases.RequestBookExcerptListUseCase
import com.tornevia.android.bookbox.bookdetail.usecases.RequestResetParseBookUseCase
import com.tornevia.android.bookbox.bookdetail.usecases.RequestReviewOfBookUseCase
import com.tornevia.android.bookbox.bookposter.BookPosterData
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.ApiRequestState
import com.tornevia.android.bookbox.common.domain.model.RelevantSubject
import com.tornevia.android.bookbox.common.domain.model.ReviewEditorData
import com.tornevia.android.bookbox.common.domain.model.RichReview
import com.tornevia.android.bookbox.common.domain.model.UserTimerConfigData
import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.domain.model.book.Book
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.model.book.BookWithDetails
import com.tornevia.android.bookbox.common.domain.usecases.GetBookUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetCurrentUserUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetReadingTimeListUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetRelevantSubjectListUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetUserExcerptOfBook
import com.tornevia.android.bookbox.common.domain.usecases.GetUserReviewsOfBook
import com.tornevia.android.bookbox.common.domain.usecases.RequestBookUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestReadingTimeListUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestRelevantSubjectListUseCase
import com.tornevia.android.bookbox.common.domain.usecases.SaveUserTimerConfigUseCase
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookDetailMapper
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher

import com.tornevia.android.bookbox.common.domain.model.ReadingTime
import com.tornevia.android.bookbox.common.presentation.HeatMapDayItem
import com.tornevia.android.bookbox.common.utils.Utils
import java.time.Instant
import java.time.LocalDate

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Network requests switch to ioDispatcher with withContext; the local flow subscriptions and all
 * state writes run on viewModelScope's own dispatcher.
 */
@HiltViewModel
class BookDetailViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val uiBookDetailMapper: UiBookDetailMapper,
    private val getCurrentUser: GetCurrentUserUseCase,
    private val getBookUseCase: GetBookUseCase,
    private val getAuthorOfBookUseCase: GetAuthorOfBookUseCase,
    private val requestBookUseCase: RequestBookUseCase,
    private val getBookMarkUseCase: GetBookMarkUseCase,
    private val getReviewsUseCase: GetUserReviewsOfBook,
    private val getExcerptsUseCase: GetUserExcerptOfBook,
    private val requestReviewsUseCase: RequestReviewOfBookUseCase,
    private val requestExcerptUseCase: RequestBookExcerptListUseCase,
    private val resetParseBookUseCase: RequestResetParseBookUseCase,
    private val saveUserTimerConfigUseCase: SaveUserTimerConfigUseCase,
    private val getRelevantSubjectUseCase: GetRelevantSubjectListUseCase,
    private val requestRelevantSubjectUseCase: RequestRelevantSubjectListUseCase,
    private val getReadingTimeListUseCase: GetReadingTimeListUseCase,
    private val requestReadingTimeListUseCase: RequestReadingTimeListUseCase,
) : BaseViewModel() {
    private val _uiState = MutableStateFlow(BookDetailUiState())
    val uiState: StateFlow<BookDetailUiState> = _uiState.asStateFlow()

    /**
     * Zero means no book has been set yet; every subscription and every request except the book
     * request and the cache read returns early while bookId <= 0.
     */
    private var bookId: Long = 0L
    /**
     * Assigned only in onNewBook, so it stays uninitialized until getBookUseCase returns a
     * non-null book; reading it earlier throws.
     */
    private lateinit var bookDetail: BookWithDetails
    /**
     * Taken from the network response and copied into every cached book in onNewBook, so a cached
     * book that arrives before the first successful request carries false.
     */
    var isOwner = false
    private var isVip = false

    private var dataIsReady = true
    /**
     * The request states start at FAILURE rather than LOADING, so the LOADING guards let the first
     * request through and a Retry before any request would launch it.
     */
    private var bookRequest = ApiRequestState.FAILURE
    private var reviewRequest = ApiRequestState.FAILURE
    private var excerptRequest = ApiRequestState.FAILURE
    private var actionLoading = false
    private var relevantRequest = ApiRequestState.FAILURE
    private var readingTimeRequest = ApiRequestState.FAILURE
    /**
     * Latest mark from the subscription, kept apart from bookDetail so onNewBook can attach it
     * even when the mark arrives before the cached book.
     */
    private var bookMark: BookMark? = null
    private var review: RichReview? = null

    /**
     * Collects the current user for the view model's lifetime; a null user or a non-VIP user
     * leaves isVip false.
     */
    init {
        viewModelScope.launch {
            getCurrentUser().collectLatest { user ->
                isVip = user?.isVip() == true
            }
        }
    }

    /**
     * True only when the cached book has been loaded and the network book request has succeeded;
     * ShowMoreAction uses it to decide whether the menu may open.
     */
    fun isReady() = ::bookDetail.isInitialized && bookRequest == ApiRequestState.SUCCESS
    /**
     * reviewId is 0L until the review subscription has delivered a review.
     */
    fun getReviewEditorData(): ReviewEditorData = ReviewEditorData(
        parentType = ResourceType.BOOK,
        parentId = bookId,
        reviewId = review?.id ?: 0L
    )

    fun getBookAvatar() = _uiState.value.data.avatar

    /**
     * Each event either runs a handler or flips one field of the UI state; the snackbar, timer and
     * more-action flags are set and cleared by matching event pairs.
     */
    fun handleEvent(event: BookDetailEvent) {
        when (event) {
            is BookDetailEvent.Initial -> onInitial(event.id)
            is BookDetailEvent.Retry -> onRetry()
            is BookDetailEvent.Refresh -> onRefresh()
            is BookDetailEvent.RefreshCached -> onRefreshCachedBook()
            is BookDetailEvent.ResetParse -> onResetParse()
            is BookDetailEvent.ShowPrimaryAction -> onShowPrimaryAction()
            is BookDetailEvent.DismissPrimaryAction -> onDismissPrimaryAction()
            is BookDetailEvent.DismissSnackbar -> _uiState.update {
                it.copy(snackbar = null)
            }
            is BookDetailEvent.ShowSnackbar -> _uiState.update {
                it.copy(snackbar = event.state)
            }
            is BookDetailEvent.ShowTimer -> onShowTimerDialog()
            is BookDetailEvent.AfterShowTimer -> _uiState.update { it.copy(showTimer = false) }
            is BookDetailEvent.ShowMoreAction -> _uiState.update {
                // The more-action menu stays closed until isReady is true, so tapping it while the
                // book is still loading changes nothing.
                it.copy(showMoreAction = isReady())
            }
            is BookDetailEvent.DismissMoreAction -> _uiState.update {
                it.copy(showMoreAction = false)
            }
        }
    }

    fun getRelevantSubjectList(): List<RelevantSubject> = _uiState.value.relevant

    /**
     * Checks only that a cached book exists, not that the network request succeeded, so a poster
     * can be built from cached data alone.
     */
    fun poserIsReady() = ::bookDetail.isInitialized
    /**
     * Takes a snapshot of the current state; the heat-map and count fields are whatever
     * onNewReadingTimes and the excerpt request last wrote.
     */
    fun getPosterData() = BookPosterData(
        uiDetail = _uiState.value.data,
        marked = _uiState.value.marked,
        author = _uiState.value.author,
        heatMapStartDate = _uiState.value.heatMapStartDate,
        heatMapEndDate = _uiState.value.heatMapEndDate,
        heatMapFirstVisibleMonth = _uiState.value.heatMapFirstVisibleMonth,
        heatMapItems = _uiState.value.heatMapItems,
        completedCount = _uiState.value.completedCount,
        excerptCount = _uiState.value.excerptCount,
        reviewCount = _uiState.value.reviewCount,
        totalDuration = _uiState.value.totalDuration
    )

    /**
     * Repeating Initial with the same id does nothing, so re-sent events do not relaunch the work.
     * The cached book is read first so local data can show before the network answers. The review,
     * relevant-subject and reading-time requests discard their results, so their data reaches the
     * UI only through the matching subscriptions.
     */
    private fun onInitial(bookId: Long) {
        if (this.bookId != bookId) {
            this.bookId = bookId
            onRefreshCachedBook()
            subscribeBookMark()
            subscribeReadingTime()
            subscribeBookReviews()
            subscribeBookExcerpt()
            subscribeRelevantSubject()
            onRequestBook()
            onRequestReadingTime()
            onRequestBookReview()
            onRequestBookExcerpt()
            onRequestRelevantSubject()
        }
    }

    private fun onShowPrimaryAction() {
        _uiState.update { it.copy(showPrimaryAction = true) }
    }

    private fun onDismissPrimaryAction() {
        _uiState.update { it.copy(showPrimaryAction = false) }
    }

    /**
     * Closes the primary action sheet, then saves a timer config that starts now with zero
     * duration, and only then sets showTimer. AfterShowTimer clears it. Reading bookDetail before
     * it is set throws inside the try, so the error appears as a snackbar instead.
     */
    private fun onShowTimerDialog() {
        onDismissPrimaryAction()
        viewModelScope.launch {
            try {
                saveUserTimerConfigUseCase(
                    UserTimerConfigData(
                        resourceType = ResourceType.BOOK,
                        id = bookId,
                        title = bookDetail.book.title,
                        avatar = bookDetail.book.avatar,
                        startDate = Instant.now(),
                        durationSecond = 0.toDuration(DurationUnit.SECONDS)
                    )
                )
                _uiState.update {
                    it.copy(
                        showTimer = true
                    )
                }
            } catch (e: Exception) {
                // Used when the exception carries no message.
                val message = e.message ?: "出了些问题(exception.msg is empty)"
                val state = UiSnackbarState(
                    message = message
                )
                _uiState.update { it.copy(snackbar = state) }
            }
        }
    }

    /**
     * Refresh re-requests only the book; reviews, excerpts, subjects and reading times are left as
     * they are.
     */
    private fun onRefresh() {
        onRequestBook()
    }

    /**
     * Only requests in FAILURE are relaunched; those in SUCCESS or still LOADING are left alone,
     * and the bookId guards inside each request still apply.
     */
    private fun onRetry() {
        if (bookRequest == ApiRequestState.FAILURE) {
            onRequestBook()
        }
        if (reviewRequest == ApiRequestState.FAILURE) {
            onRequestBookReview()
        }
        if (excerptRequest == ApiRequestState.FAILURE) {
            onRequestBookExcerpt()
        }
        if (relevantRequest == ApiRequestState.FAILURE) {
            onRequestRelevantSubject()
        }
        if (readingTimeRequest == ApiRequestState.FAILURE) {
            onRequestReadingTime()
        }
    }

    /**
     * A second call while LOADING returns at once. On success, marked is first taken from the
     * response. The cache reread then runs onNewBook, which sets marked again from the subscribed
     * bookMark, so the subscription has the final say.
     */
    private fun onRequestBook() {
        if (bookRequest == ApiRequestState.LOADING) return
        bookRequest = ApiRequestState.LOADING
        _uiState.update { it.copy(loadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                val mdBook = withContext(ioDispatcher) { requestBookUseCase(bookId) }
                isOwner = mdBook.book.isOwner
                dataIsReady = mdBook.book.dataIsReady
                _uiState.update {
                    it.copy(
                        isOwner = isOwner,
                        loadingState = LoadingState.Success(),
                        marked = mdBook.mark != null,
                        metadata = getBookMetadata(mdBook.book, mdBook.author),
                    )
                }
                // Set before the cache reread, so isReady becomes true as soon as
                // onRefreshCachedBook assigns bookDetail.
                bookRequest = ApiRequestState.SUCCESS
                // Rereads the cache so bookDetail picks up the isOwner value just received.
                onRefreshCachedBook()
            } catch (e: Exception) {
                // Leaving the state at FAILURE makes the book request eligible for Retry;
                // loadingState carries the error for the screen, and the snackbar carries its
                // message.
                bookRequest = ApiRequestState.FAILURE
                _uiState.update {
                    it.copy(
                        loadingState = LoadingState.fromError(e),
                        snackbar = getDefaultRequestErrorState(e),
                    )
                }
            }
        }
    }

    /**
     * actionLoading is kept both as a private guard against double taps and in the UI state for
     * display. A true result triggers a fresh book request; a false result just ends the loading
     * without a message.
     */
    private fun onResetParse() {
        if (actionLoading) return
        actionLoading = true
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                val result = withContext(ioDispatcher) { resetParseBookUseCase(bookId) }
                actionLoading = false
                _uiState.update { it.copy(actionLoading = false) }
                if (result) {
                    onRequestBook()
                }
            } catch (e: Exception) {
                actionLoading = false
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbar = getDefaultRequestErrorState(e),
                    )
                }
            }
        }
    }

    /**
     * The request's return value is ignored; reviews reach the state only through
     * subscribeBookReviews.
     */
    private fun onRequestBookReview() {
        if (bookId <= 0) return
        if (reviewRequest == ApiRequestState.LOADING) return
        reviewRequest = ApiRequestState.LOADING
        viewModelScope.launch {
            try {
                // Each of these launches waits 500 ms before the network call; a Retry during the
                // wait is ignored because the state is already LOADING.
                delay(500)
                withContext(ioDispatcher) { requestReviewsUseCase(bookId) }
                reviewRequest = ApiRequestState.SUCCESS
            } catch (e: Exception) {
                reviewRequest = ApiRequestState.FAILURE
                _uiState.update {
                    it.copy(
                        snackbar = getDefaultRequestErrorState(e),
                    )
                }
            }
        }
    }

    /**
     * Only the pagination total is used here, as excerptCount; the excerpt list itself comes from
     * subscribeBookExcerpt.
     */
    private fun onRequestBookExcerpt() {
        if (bookId <= 0) return
        if (excerptRequest == ApiRequestState.LOADING) return
        excerptRequest = ApiRequestState.LOADING
        viewModelScope.launch {
            try {
                delay(500)
                val (_, pagination) = withContext(ioDispatcher) {
                    requestExcerptUseCase(bookId)
                }
                excerptRequest = ApiRequestState.SUCCESS
                _uiState.update {
                    it.copy(
                        excerptCount = pagination.totals,
                    )
                }
            } catch (e: Exception) {
                excerptRequest = ApiRequestState.FAILURE
                _uiState.update {
                    it.copy(
                        snackbar = getDefaultRequestErrorState(e),
                    )
                }
            }
        }
    }

    /**
     * Reads the book and its authors once each; a null book leaves bookDetail unset and the state
     * untouched, while the authors are written either way. It runs on Initial, after each
     * successful book request and on RefreshCached.
     */
    private fun onRefreshCachedBook() {
        viewModelScope.launch {
            val book = getBookUseCase(bookId)
            book?.let { onNewBook(it) }

            val authors = getAuthorOfBookUseCase(bookId)
            _uiState.update {
                it.copy(
                    author = authors,
                )
            }
        }
    }

    /**
     * Overrides the cached isOwner and mark with the view model's latest values, so stale cached
     * fields never reach the UI; title, mapped view data and marked are all refreshed together.
     */
    private fun onNewBook(newBook: BookWithDetails) {
        bookDetail = newBook.copy(
            book = newBook.book.copy(
                isOwner = isOwner
            ),
            mark = bookMark
        )
        _uiState.update {
            it.copy(
                title = bookDetail.book.title,
                data = uiBookDetailMapper.mapToView(bookDetail),
                marked = bookDetail.mark != null
            )
        }
    }

    /**
     * Every emitted mark goes through onNewBookMark; an error in the flow becomes a snackbar and
     * ends this subscription.
     */
    private fun subscribeBookMark() {
        if (bookId <= 0) return
        viewModelScope.launch {
            getBookMarkUseCase(bookId)
                .catch { e ->
                    _uiState.update { it.copy(snackbar = getDefaultRequestErrorState(e)) }
                }
                .collect { onNewBookMark(it) }
        }
    }

    /**
     * Only the first review is kept, for the editor; its id gives the state its reviewId.
     */
    private fun subscribeBookReviews() {
        if (bookId <= 0) return
        viewModelScope.launch {
            getReviewsUseCase(bookId)
                .catch { e ->
                    _uiState.update { it.copy(snackbar = getDefaultRequestErrorState(e)) }
                }
                .collect { reviews ->
                    review = reviews
                    // A null review maps to reviewId 0L.
                    _uiState.update { it.copy(reviewId = review?.id ?: 0L) }
                }
        }
    }

    /**
     * Each emission replaces the whole excerpt list in the state.
     */
    private fun subscribeBookExcerpt() {
        if (bookId <= 0) return
        viewModelScope.launch {
            getExcerptsUseCase(bookId)
                .catch { e ->
                    _uiState.update { it.copy(snackbar = getDefaultRequestErrorState(e)) }
                }
                .collect { excerpts ->
                    _uiState.update { it.copy(excerpts = excerpts) }
                }
        }
    }

    /**
     * The mark is always stored. The UI is rebuilt only once bookDetail exists; otherwise the next
     * onNewBook picks up bookMark.
     */
    private fun onNewBookMark(newMark: BookMark?) {
        bookMark = newMark
        if (poserIsReady()) {
            bookDetail = bookDetail.copy(
                mark = newMark
            )
            // refresh marks
            onNewBook(bookDetail)
        }
    }

    /**
     * Same guard and state pattern as the review request; the subjects themselves arrive through
     * subscribeRelevantSubject.
     */
    private fun onRequestRelevantSubject() {
        if (bookId <= 0) return
        if (relevantRequest == ApiRequestState.LOADING) return
        relevantRequest = ApiRequestState.LOADING
        viewModelScope.launch {
            try {
                delay(500)
                withContext(ioDispatcher) {
                    requestRelevantSubjectUseCase(bookId, ResourceType.BOOK)
                }
                relevantRequest = ApiRequestState.SUCCESS
            } catch (e: Exception) {
                relevantRequest = ApiRequestState.FAILURE
                _uiState.update {
                    it.copy(
                        snackbar = getDefaultRequestErrorState(e),
                    )
                }
            }
        }
    }

    /**
     * Each emission replaces the relevant-subject list that getRelevantSubjectList returns.
     */
    private fun subscribeRelevantSubject() {
        if (bookId <= 0) return
        viewModelScope.launch {
            getRelevantSubjectUseCase(bookId, ResourceType.BOOK)
                .catch { e ->
                    _uiState.update { it.copy(snackbar = getDefaultRequestErrorState(e)) }
                }
                .collect { subjects ->
                    _uiState.update { it.copy(relevant = subjects) }
                }
        }
    }

    /**
     * Unlike the review, excerpt and subject requests, this one starts without the 500 ms delay.
     */
    private fun onRequestReadingTime() {
        if (bookId <= 0) return
        if (readingTimeRequest == ApiRequestState.LOADING) return
        readingTimeRequest = ApiRequestState.LOADING
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    requestReadingTimeListUseCase(bookId)
                }
                readingTimeRequest = ApiRequestState.SUCCESS
            } catch (e: Exception) {
                readingTimeRequest = ApiRequestState.FAILURE
                _uiState.update {
                    it.copy(
                        snackbar = getDefaultRequestErrorState(e),
                    )
                }
            }
        }
    }

    /**
     * The try/catch wraps the collect block, so an exception thrown inside onNewReadingTimes also
     * ends the subscription with a snackbar, not only an error from the flow.
     */
    private fun subscribeReadingTime() {
        if (bookId <= 0) return
        viewModelScope.launch {
            try {
                getReadingTimeListUseCase(bookId)
                    .collect { readingTimes -> onNewReadingTimes(readingTimes) }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        snackbar = getDefaultRequestErrorState(e),
                    )
                }
            }
        }
    }

    /**
     * The records are summed per day into heat-map items (minutes read, times completed). The map
     * runs from the first day of the earliest record's year (the year before, when that is this
     * year) to today, and opens on the month of the latest record.
     */
    private fun onNewReadingTimes(readingTimes: List<ReadingTime>) {
        // Empty input makes both the earliest and latest dates today, so the map starts on January
        // 1 of last year, opens on this month, and all counts are zero.
        val currentDate = LocalDate.now()
        val leastReadingDate = readingTimes.minByOrNull { it.dateAt }?.dateAt ?: currentDate
        val mostReadingDate = readingTimes.maxByOrNull { it.dateAt }?.dateAt ?: currentDate
        // Example: with today in year Y, an earliest record in March of Y-2 gives a start of
        // January 1 of Y-2, while an earliest record in March of Y gives January 1 of Y-1.
        val defaultHeatDate = leastReadingDate.withMonth(1).withDayOfMonth(1).run {
            if (year == currentDate.year) withYear(currentDate.year - 1) else this
        }
        val items = mutableMapOf<LocalDate, HeatMapDayItem>()
        // Records with the same dateAt are merged. Two records on one day, 30 minutes completed
        // and 20 minutes not, become one item of 50 minutes with completedCount 1.
        readingTimes.forEach { reading ->
            val hd = items[reading.dateAt]
            items[reading.dateAt] = if (hd == null) {
                HeatMapDayItem(
                    ResourceType.BOOK,
                    reading.dateAt,
                    reading.durationMinute,
                    completedCount = if (reading.completed) 1 else 0
                )
            } else {
                hd.copy(
                    duration = hd.duration + reading.durationMinute,
                    completedCount = if (reading.completed) hd.completedCount + 1 else hd.completedCount
                )
            }
        }
        // The totals are summed over the merged items: for the day above plus 15 minutes on
        // another day, completedCount is 1 and totalDuration is the string for 65 minutes.
        _uiState.update {
            it.copy(
                heatMapItems = items.values.toList(),
                heatMapStartDate = defaultHeatDate,
                heatMapEndDate = currentDate,
                heatMapFirstVisibleMonth = mostReadingDate.withDayOfMonth(1),
                completedCount = items.values.sumOf { item -> item.completedCount },
                totalDuration = Utils.coverMinuteToString(items.values.sumOf { item -> item.duration }),
            )
        }
    }

    /**
     * Requires bookDetail to be set; returns an empty string when there is no mark or the mark has
     * no progress description.
     */
    fun getProgressCustom() = bookDetail.mark?.progressDesc?: ""

    /**
     * Rows come in a fixed order. The title, author, chapter count and page count rows are always
     * present; every other row is added only when its field is not blank. Authors are joined with
     * commas, so an empty author list gives an empty value.
     */
    private fun getBookMetadata(book: Book, authors: List<Author>): MutableList<Pair<String, String>> {
        val metadata = mutableListOf<Pair<String, String>>()
        metadata.add(Pair("书名:", book.title))
        if (book.subtitle.isNotBlank()) {
            metadata.add(Pair("副标题:", book.subtitle))
        }
        if (book.originalName.isNotBlank()) {
            metadata.add(Pair("原名:", book.originalName))
        }
        if (book.alias.isNotBlank()) {
            metadata.add(Pair("又名:", book.alias))
        }
        val authorsName = authors.joinToString(",") { it.name }
        metadata.add(Pair("作者:", authorsName))
        if (book.publisher.isNotBlank()) {
            metadata.add(Pair("出版社:", book.publisher))
        }
        if (book.presenter.isNotBlank()) {
            metadata.add(Pair("出品方:", book.presenter))
        }
        if (book.publishTime.isNotBlank()) {
            metadata.add(Pair("首次发表:", book.publishTime))
        }
        metadata.add(Pair("章节:", "${book.chapterCount}"))
        metadata.add(Pair("页数:", "${book.pages}"))
        if (book.price.isNotBlank()) {
            metadata.add(Pair("价格:", book.price))
        }
        if (book.paperback.isNotBlank()) {
            metadata.add(Pair("装帧:", book.paperback))
        }
        if (book.series.isNotBlank()) {
            metadata.add(Pair("丛书:", book.series))
        }
        if (book.isbn.isNotBlank()) {
            metadata.add(Pair("ISBN:", book.isbn))
        }
        return metadata
    }

    /**
     * Shared by every request and subscription so all errors show the same fallback text when the
     * exception has no message.
     */
    private fun getDefaultRequestErrorState(e: Throwable): UiSnackbarState {
        return UiSnackbarState(
            message = e.message ?: "出了些问题(exception.msg is empty)"
        )
    }
}
