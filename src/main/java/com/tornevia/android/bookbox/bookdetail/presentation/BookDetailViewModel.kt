/*
 * Runs the book detail screen by turning screen events into use case calls and publishing the
 * results through three LiveData states: list content, one-off actions such as loading, errors and
 * dialogs, and the owner menu. handleEvent dispatches each event. onInitial starts the network
 * requests and subscribes to the bookmark, review and excerpt flows for one book id. Requests that
 * change the book then re-read it through getBook, and onNewBook maps it into the list state. The
 * boolean flags stop a request from being started twice, and the public getters need a book to
 * have arrived through onNewBook first.
 */
package com.tornevia.android.bookbox.bookdetail.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.bookdetail.usecases.GetBookMark
import com.tornevia.android.bookbox.bookdetail.usecases.RefreshPlatformRating
import com.tornevia.android.bookbox.bookdetail.usecases.RequestBookExcerpt
import com.tornevia.android.bookbox.bookdetail.usecases.RequestDeleteBook
import com.tornevia.android.bookbox.bookdetail.usecases.RequestReviews
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.NotFoundException
import com.tornevia.android.bookbox.common.domain.model.ResourceLink
import com.tornevia.android.bookbox.common.domain.model.ResourceTag
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.model.book.BookWithDetails
import com.tornevia.android.bookbox.common.domain.usecases.GetBook
import com.tornevia.android.bookbox.common.domain.usecases.GetRefreshPlatformRatingPromptFlag
import com.tornevia.android.bookbox.common.domain.usecases.GetUserExcerptOfBook
import com.tornevia.android.bookbox.common.domain.usecases.GetUserReviewsOfBook
import com.tornevia.android.bookbox.common.domain.usecases.RequestBook
import com.tornevia.android.bookbox.common.domain.usecases.RequestBookStatistics
import com.tornevia.android.bookbox.common.domain.usecases.RequestBookshelfContainBook
import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowBook
import com.tornevia.android.bookbox.common.domain.usecases.SetRefreshPlatformRatingPromptFlag
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiDetailState
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookDetailMapper
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookExcerptMapper
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiResourceStatisticsMapper
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiReviewMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Suspend use cases run inside withContext on the IO dispatcher. State writes happen after each
 * withContext returns, back on viewModelScope's dispatcher.
 */
class BookDetailViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val uiBookDetailMapper: UiBookDetailMapper,
    private val uiResourceStatisticsMapper: UiResourceStatisticsMapper,
    private val uiReviewMapper: UiReviewMapper,
    private val uiBookExcerptMapper: UiBookExcerptMapper,
    private val getBook: GetBook,
    private val requestBook: RequestBook,
    private val getBookMark: GetBookMark,
    private val getReviews: GetUserReviewsOfBook,
    private val getExcerpts: GetUserExcerptOfBook,
    private val requestBookshelfContainBook: RequestBookshelfContainBook,
    private val requestFollowBook: RequestFollowBook,
    private val requestStatistics: RequestBookStatistics,
    private val requestReviews: RequestReviews,
    private val requestExcerpt: RequestBookExcerpt,
    private val requestDeleteBook: RequestDeleteBook,
    private val refreshPlatformRating: RefreshPlatformRating,
    private val getRefreshPlatformRatingPromptFlag: GetRefreshPlatformRatingPromptFlag,
    private val setRefreshPlatformRatingPromptFlag: SetRefreshPlatformRatingPromptFlag,
) : ViewModel() {
    /**
     * Zero means no book is selected yet. onInitial rejects ids of zero or below, so the first
     * valid id always differs from this value and triggers a full load.
     */
    private var bookId: Long = 0L
    /**
     * Only onNewBook assigns this. getBookTag, getBookLink, getBookMark, getProgressCustom,
     * getDesc and getBookMetadata read it without a check, so they throw if called before the
     * first book arrives; onShowDialog and onNewBookMark check isInitialized instead.
     */
    private lateinit var bookDetail: BookWithDetails
    /**
     * Re-entry guard for onRequestBook, so a second request is ignored while one is running.
     */
    private var listLoading = false
    /**
     * Shared by onDeleteBook and onRefreshPlatformRating, so neither can start while the other is
     * in progress.
     */
    private var actionLoading = false
    private var refreshCollectionsLoading = false
    private var followLoading = false
    /**
     * Holds the flow collectors for the current bookId, so onInitial can cancel them when the id
     * changes.
     */
    private val subscriptionJobs = mutableListOf<Job>()
    /**
     * The initializer sets the backing field without calling this setter. Later assignments copy
     * the value into _menuState, which init has already filled, so the non-null assertion holds.
     */
    private var isOwner = false
        set(value) {
            field = value
            _menuState.value = _menuState.value!!.copy(isOwner = value)
        }

    /**
     * These record whether the last attempt succeeded, so onRetry repeats only the requests that
     * failed.
     */
    private var statisticsSuccess = false
    private var reviewSuccess = false
    private var excerptSuccess = false

    /**
     * UI states
     */
    private val _listState = MutableLiveData<BookDetailListState>()
    val listState: LiveData<BookDetailListState>
        get() = _listState

    private val _actionState = MutableLiveData<BookDetailActionState>()
    val actionState: LiveData<BookDetailActionState>
        get() = _actionState

    private val _menuState = MutableLiveData<BookDetailMenuState>()
    val menuState: LiveData<BookDetailMenuState>
        get() = _menuState

    /**
     * Seeds every state with a default object, so the many _state.value!!.copy(...) calls below
     * never see null.
     */
    init {
        _listState.value = BookDetailListState()
        _actionState.value = BookDetailActionState()
        _menuState.value = BookDetailMenuState()
    }

    /**
     * 获取附属于本Book的Tags
     */
    fun getBookTag() = ResourceTag(
        ResourceType.BOOK, bookDetail.book.id, bookDetail.tags.map { it.name }
    )

    /**
     * 获取附属于本Book的Link
     */
    fun getBookLink() = ResourceLink(
        ResourceType.BOOK, bookDetail.book.id, bookDetail.book.links
    )

    /**
     * 一些预定义变量的获取函数
     */
    fun getBookMark() = bookDetail.mark

    /**
     * View action functions
     * UI 交互方法
     */
    fun handleEvent(event: BookDetailEvent) {
        when (event) {
            is BookDetailEvent.Initial -> {
                onInitial(event.id)
            }
            is BookDetailEvent.Retry -> {
                onRetry()
            }
            // Other events:
            is BookDetailEvent.RefreshCached -> {
                onRefreshCachedBook()
            }
            is BookDetailEvent.RefreshCollections -> {
                onRefreshCollections()
            }
            is BookDetailEvent.FollowBook -> {
                onFollowBook()
            }
            is BookDetailEvent.DeleteBook -> {
                onDeleteBook()
            }
            is BookDetailEvent.RefreshPlatformRating -> {
                onRefreshPlatformRating()
            }
            is BookDetailEvent.ShowRefreshPlatformRatingPrompt -> {
                onShowRefreshPlatformRatingPrompt()
            }
            // ~~~~ Pure dialog actions
            is BookDetailEvent.ShowEditBookDialog -> {
                onShowDialog(BookDetailActionState.Dialog.EDIT_BOOK)
            }
            is BookDetailEvent.ShowAddToBookshelfDialog -> {
                onShowDialog(BookDetailActionState.Dialog.ADD_TO_BOOKSHELF)
            }
            is BookDetailEvent.ShowPrimaryActionDialog -> {
                onShowDialog(BookDetailActionState.Dialog.PRIMARY_ACTION)
            }
            is BookDetailEvent.ShowTagEditor -> {
                onShowDialog(BookDetailActionState.Dialog.TAG_EDITOR)
            }
            is BookDetailEvent.ShowLinkEditor -> {
                onShowDialog(BookDetailActionState.Dialog.LINK_EDITOR)
            }
        }
    }

    /**
     * 初始化图书
     */
    private fun onInitial(id: Long) {
        // An invalid id shows NOT_FOUND with empty details and emits an error, but leaves bookId
        // and existing subscriptions untouched.
        if (id <= 0L) {
            _listState.value = _listState.value!!.copy(
                uiState = UiDetailState.NOT_FOUND,
                details = listOf()
            )
            _actionState.value = _actionState.value!!.copy(
                error = Event(Throwable("无效的图书ID"))
            )
            return
        }
        // 判断是否更换了新的图书ID
        if (bookId != id) {
            // Cancelling the old collectors stops flows for the previous book from writing into
            // the shared state after the switch.
            subscriptionJobs.forEach { it.cancel() }
            subscriptionJobs.clear()
            bookId = id
            // The cached copy is read first so something can show before the network request
            // returns. All calls below only launch coroutines and return at once. Sending
            // Initial(5) twice loads once, because the second call sees bookId == 5.
            onRefreshCachedBook()
            onRequestBook()
            onRequestBookStatistics()
            onRequestBookReviews()
            onRequestBookExcerpt()
            subscribeBookMark()
            subscribeBookReviews()
            subscribeBookExcerpt()
        }
    }

    private fun onRetry() {
        // The book is always re-requested, but listLoading drops this call if one is already
        // running.
        onRequestBook()
        if (!statisticsSuccess) {
            onRequestBookStatistics()
        }
        if (!reviewSuccess) {
            onRequestBookReviews()
        }
        if (!excerptSuccess) {
            onRequestBookExcerpt()
        }
    }

    /**
     * 请求最新图书数据
     */
    private fun onRequestBook() {
        if (listLoading) return
        listLoading = true
        _actionState.value = _actionState.value!!.copy(loading = true)
        viewModelScope.launch {
            try {
                val newBookState = withContext(dispatchersProvider.io()) {
                    requestBook(bookId)
                }
                // 在新初始化之前, 我们需要先获取Owner
                isOwner = newBookState.book.isOwner
                listLoading = false
                _actionState.value = _actionState.value!!.copy(loading = false)
                onRefreshCachedBook()
            } catch (e: Exception) {
                listLoading = false
                _actionState.value = _actionState.value!!.copy(
                    loading = false,
                    error = Event(e)
                )
                // A NotFoundException shows the not-found screen. Any other exception shows the
                // generic failure screen, and both also emit the error event.
                _listState.value = _listState.value!!.copy(
                    uiState = if (e is NotFoundException) {
                        UiDetailState.NOT_FOUND
                    } else {
                        UiDetailState.FAILURE
                    }
                )
            }
        }
    }

    /**
     * 处理「刷新图书集合」
     */
    private fun onRefreshCollections() {
        if (refreshCollectionsLoading) return
        refreshCollectionsLoading = true
        _actionState.value = _actionState.value!!.copy(loading = true)

        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    // The result is not used directly. The screen updates by re-reading the book
                    // below.
                    requestBookshelfContainBook(bookId)
                }
                refreshCollectionsLoading = false
                _actionState.value = _actionState.value!!.copy(loading = false)
                // Explicitly ask ViewModel to get cached book to refresh UI
                onRefreshCachedBook()
            } catch (e: Exception) {
                refreshCollectionsLoading = false
                _actionState.value = _actionState.value!!.copy(
                    loading = false,
                    error = Event(e)
                )
            }
        }
    }

    /**
     * On success this only clears the loading flag and does not re-read the cached book.
     */
    private fun onFollowBook() {
        if (followLoading) return
        followLoading = true
        _actionState.value = _actionState.value!!.copy(loading = true)
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    requestFollowBook(bookId, false)
                }
                followLoading = false
                _actionState.value = _actionState.value!!.copy(loading = false)
            } catch (e: Exception) {
                followLoading = false
                _actionState.value = _actionState.value!!.copy(
                    loading = false,
                    error = Event(e)
                )
            }
        }
    }

    private fun onDeleteBook() {
        if (actionLoading) return
        actionLoading = true
        // Delete reports progress through the deleting flag rather than loading. Success emits
        // DELETE_BOOK as a one-off event.
        _actionState.value = _actionState.value!!.copy(deleting = true)
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    requestDeleteBook(bookId)
                }
                actionLoading = false
                _actionState.value = _actionState.value!!.copy(
                    deleting = false,
                    success = Event(BookDetailActionState.Success.DELETE_BOOK)
                )
            } catch (e: Exception) {
                actionLoading = false
                _actionState.value = _actionState.value!!.copy(
                    deleting = false,
                    error = Event(e)
                )
            }
        }
    }

    private fun onRefreshPlatformRating() {
        if (actionLoading) return
        actionLoading = true
        // Also uses the deleting flag and actionLoading, so the UI treats this refresh like a
        // delete in progress.
        _actionState.value = _actionState.value!!.copy(deleting = true)
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    refreshPlatformRating(bookId)
                }
                actionLoading = false
                // onRefreshCachedBook only launches a coroutine, so the success event below can be
                // published before the refreshed book reaches the list state.
                onRefreshCachedBook()
                _actionState.value = _actionState.value!!.copy(
                    deleting = false,
                    success = Event(BookDetailActionState.Success.REFRESH_PLATFORM_RATING)
                )
            } catch (e: Exception) {
                actionLoading = false
                _actionState.value = _actionState.value!!.copy(
                    deleting = false,
                    error = Event(e)
                )
            }
        }
    }

    private fun onRequestBookStatistics() {
        // Statistics go straight into the list state from the response. Reviews and excerpts
        // instead reach the screen through their subscribed flows.
        if (bookId <= 0L) return
        viewModelScope.launch {
            try {
                val statistics = withContext(dispatchersProvider.io()) {
                    requestStatistics(bookId)
                }
                statisticsSuccess = true
                _listState.value = _listState.value!!.copy(
                    statistics = uiResourceStatisticsMapper.mapToView(statistics)
                )
            } catch (e: Exception) {
                statisticsSuccess = false
                _actionState.value = _actionState.value!!.copy(
                    loading = false,
                    error = Event(e)
                )
            }
        }
    }

    private fun onRequestBookReviews() {
        if (bookId <= 0L) return
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    // The returned value is discarded. Fresh reviews appear through the getReviews
                    // flow collected in subscribeBookReviews.
                    requestReviews(bookId)
                }
                reviewSuccess = true
            } catch (e: Exception) {
                reviewSuccess = false
                _actionState.value = _actionState.value!!.copy(
                    loading = false,
                    error = Event(e)
                )
            }
        }
    }

    private fun onRequestBookExcerpt() {
        if (bookId <= 0L) return
        viewModelScope.launch {
            try {
                // Waits 100 ms after launch before requesting excerpts.
                delay(100)
                withContext(dispatchersProvider.io()) {
                    requestExcerpt(bookId)
                }
                excerptSuccess = true
            } catch (e: Exception) {
                excerptSuccess = false
                _actionState.value = _actionState.value!!.copy(
                    loading = false,
                    error = Event(e)
                )
            }
        }
    }

    /**
     * 主动刷新缓存
     */
    private fun onRefreshCachedBook() {
        // getBook is called without switching to the IO dispatcher. A null result means nothing is
        // cached, and the current state is left as it is.
        viewModelScope.launch {
            getBook(bookId)?.let {
                onNewBook(it)
            }
        }
    }

    /**
     * 获取Book后的处理流程
     */
    private fun onNewBook(book: BookWithDetails) {
        // Ownership always comes from isOwner, which is false until a requestBook call succeeds.
        // The mapped details replace the whole detail list and mark the screen SUCCESS.
        bookDetail = book.copy(book = book.book.copy(isOwner = isOwner))
        // UI state
        _listState.value = _listState.value!!.copy(
            isOwner = isOwner,
            title = bookDetail.book.title,
            details = uiBookDetailMapper.mapToView(bookDetail),
            uiState = UiDetailState.SUCCESS
        )
    }

    /**
     * 获取bookmark
     * */
    private fun subscribeBookMark() {
        if (bookId <= 0L) {
            return
        }
        // The catch operator reports a flow error as an action error, after which that collection
        // ends and no more bookmark updates arrive for this id.
        subscriptionJobs += viewModelScope.launch{
            getBookMark(bookId)
                .catch { e -> _actionState.value = _actionState.value!!.copy(error = Event(e)) }
                .collect { mark -> onNewBookMark(mark) }
        }
    }

    /**
     * 获取Reviews
     * */
    private fun subscribeBookReviews() {
        if (bookId <= 0L) return
        subscriptionJobs += viewModelScope.launch {
            // Each emission replaces the whole review list with freshly mapped items. It does not
            // merge with earlier emissions.
            getReviews(bookId)
                .catch { e -> _actionState.value = _actionState.value!!.copy(error = Event(e)) }
                .collect { reviews ->
                    _listState.value = _listState.value!!.copy(
                        reviews = reviews.map { uiReviewMapper.mapToView(it) }
                    )
                }
        }
    }

    /**
     * 获取Excerpt
     * */
    private fun subscribeBookExcerpt() {
        if (bookId <= 0L) return
        subscriptionJobs += viewModelScope.launch {
            // Works like the review subscription: each emission replaces the excerpt list, and an
            // error ends the collection.
            getExcerpts(bookId)
                .catch { e -> _actionState.value = _actionState.value!!.copy(error = Event(e)) }
                .collect { excerpts ->
                    _listState.value = _listState.value!!.copy(
                        excerpts = excerpts.map { uiBookExcerptMapper.mapToView(it) }
                    )
                }
        }
    }

    private fun onNewBookMark(mark: BookMark?) {
        // Marks that arrive before any book has loaded are dropped. After that, each mark change
        // rebuilds the whole detail list through onNewBook.
        if (::bookDetail.isInitialized) {
            bookDetail = bookDetail.copy(mark = mark)
            onNewBook(bookDetail)
        }
    }

    /**
     * 调整当前对话框
     * */
    private fun onShowDialog(dialog: BookDetailActionState.Dialog) {
        // Dialog events are ignored until a book has loaded, since the dialogs are filled from
        // bookDetail.
        if (!::bookDetail.isInitialized) return
        _actionState.value = _actionState.value!!.copy(dialog = Event(dialog))
    }

    private fun onShowRefreshPlatformRatingPrompt() {
        // On the first call the flag is false, so the prompt dialog is shown and the flag is set.
        // Every later call skips the prompt and starts the rating refresh directly.
        if (getRefreshPlatformRatingPromptFlag()) {
            onRefreshPlatformRating()
        } else {
            _actionState.value = _actionState.value!!.copy(
                dialog = Event(BookDetailActionState.Dialog.REFRESH_PLATFORM_RATING_PROMPT)
            )
            setRefreshPlatformRatingPromptFlag(true)
        }
    }

    /**
     * @return if book has mark return mark.progressCustom else return ""
     */
    fun getProgressCustom(): String {
        // Returns the empty string when the book has no mark.
        return bookDetail.mark?.progressCustom ?: ""
    }

    fun getDesc(): String {
        return bookDetail.book.desc
    }

    // 切割：将原书的一系列信息转换成列表
    fun getBookMetadata(): List<Pair<String, String>> {
        // Builds ordered label/value rows. Title, authors, chapter count and page count are always
        // present, and every other field is added only when it is not blank. For example, a book
        // with only a title, two authors and no optional text gives four rows: 书名, 作者, 章节, 页数.
        val book = bookDetail.book
        val result = mutableListOf<Pair<String, String>>()
        result.add("书名:" to book.title)
        if (book.subtitle.isNotBlank()) result.add("副标题:" to book.subtitle)
        // originalName
        if (book.extra.originalName.isNotBlank()) {
            result.add("原名:" to book.extra.originalName)
        }
        // alias
        if (book.extra.alias.isNotBlank()) {
            result.add("又名:" to book.extra.alias)
        }
        // authors
        result.add(
            "作者:" to bookDetail.authors.joinToString(",") { it.author.name }
        )
        // publisher
        if (book.publisher.isNotBlank()) {
            result.add("出版社(平台):" to book.publisher)
        }
        // presenter
        if (book.extra.presenter.isNotBlank()) {
            result.add("出品方:" to book.extra.presenter)
        }
        // translator
        if (book.extra.translator.isNotBlank()) {
            result.add("译者:" to book.extra.translator)
        }
        // publish time
        if (book.publishTime.isNotBlank()) {
            result.add("首次发表:" to book.publishTime)
        }

        // chapter, page
        result.add("章节:" to book.chapterCount.toString())
        // Numeric fields are shown as plain toString output, so a zero count still produces a row
        // reading "0".
        result.add("页数:" to book.pages.toString())

        // price
        if (book.extra.price.isNotBlank()) {
            result.add("价格:" to book.extra.price)
        }
        // paperback
        if (book.extra.paperback.isNotBlank()) {
            result.add("装帧:" to book.extra.paperback)
        }
        // series
        if (book.extra.series.isNotBlank()) {
            result.add("丛书:" to book.extra.series)
        }
        // isbn
        if (book.extra.isbn.isNotBlank()) {
            result.add("ISBN:" to book.extra.isbn)
        }
        return result
    }
}
