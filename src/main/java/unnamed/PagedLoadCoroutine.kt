/*
 * Runs a set of unrelated suspend jobs behind one two-argument function object, with caseIndex
 * choosing the job. Calling invoke makes a fresh copy through create and starts it at label 0.
 * invokeSuspend then sends control to the matching branch or helper. Each branch is a resumable
 * state machine: before any call that may suspend, it writes its resume point to label (or page,
 * for case 12) and keeps values it needs later in owner, so a resumed call skips straight to the
 * saved step. The jobs fall into a few kinds: paged fetches that run on a repository's
 * ioDispatcher and then save the page; API calls whose paged responses are mapped to PagedResult;
 * view-model loads that update state flows with compare-and-set loops; and single suspending
 * updates. Case 5 runs case 1 as a nested instance, so one job's result feeds another.
 */
package unnamed

import android.content.Context
import com.tornevia.android.bookbox.common.data.api.body.QueryPagingBody
import com.tornevia.android.bookbox.common.data.api.body.StatusListBody
import com.tornevia.android.bookbox.common.data.api.model.ApiBookReview
import com.tornevia.android.bookbox.common.data.api.model.ApiCommonTag
import com.tornevia.android.bookbox.common.data.api.model.ApiPaginatedItems
import com.tornevia.android.bookbox.common.data.api.model.ApiRecommendBook
import com.tornevia.android.bookbox.common.data.api.model.ApiResponse
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoReview
import java.time.Instant
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

/** Suspend block shared by several paged loads and updates; [caseIndex] selects which one runs. */
class PagedLoadCoroutine(
    var owner: Any?,
    val input: Any?,
    var page: Int,
    completion: Continuation<Any?>?,
    val caseIndex: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine: 0 on the first run and, in most branches, set just before
     * a call that may suspend, so the next invokeSuspend picks up after that call. Case 12 uses it
     * to hold the book's total instead.
     */
    var label = 0

    /**
     * Builds the case-12 job, with page starting at 0 because case 12 keeps its resume point in
     * page.
     */
    constructor(
        viewModel: ProgressLogViewModel,
        args: ProgressLogArgs,
        completion: Continuation<Any?>?,
    ) : this(viewModel, args, 0, completion, 12)

    /**
     * Builds a job with no owner; create uses it for the branches that read everything from input
     * and page, or that get owner from the value passed to invoke.
     */
    constructor(input: Any?, page: Int, completion: Continuation<Any?>?, caseIndex: Int) :
        this(null, input, page, completion, caseIndex)

    /**
     * Takes page before input but fills the same fields as the primary constructor; create uses it
     * for case 13 and for the fallback case 19.
     */
    constructor(owner: Any?, page: Int, input: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
        this(owner, input, page, completion, caseIndex)

    /**
     * Returns a new instance for every call, so each invoke runs from label 0 with its own state
     * and never shares progress with this object. The result keeps caseIndex, except that any
     * index not listed here becomes 19.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (caseIndex) {
            // These cases do not copy owner, because their branches read only input and page, or
            // set owner themselves while running.
            0, 6, 11, 14, 18 -> PagedLoadCoroutine(input, page, completion, caseIndex)
            // Cases 8 and 10 take owner from the value passed to invoke: the scroll target for
            // case 8 and the handler for case 10.
            8, 10 -> {
                val coroutine = PagedLoadCoroutine(input, page, completion, caseIndex)
                coroutine.owner = value
                coroutine
            }
            // Goes through the case-12 constructor, which puts page back to 0 so the copy starts
            // at its first step.
            12 -> PagedLoadCoroutine(owner as ProgressLogViewModel, input as ProgressLogArgs, completion)
            13 -> PagedLoadCoroutine(owner, page, input, completion, 13)
            // Passes owner, input and page through unchanged, keeping the repository, view model
            // or store that the branch casts owner to.
            1, 2, 3, 4, 5, 7, 9, 15, 16, 17 -> PagedLoadCoroutine(owner, input, page, completion, caseIndex)
            else -> PagedLoadCoroutine(owner, page, input, completion, 19)
        }
    }

    /**
     * p1 becomes the value handed to create and p2 the continuation. Starting with Unit is fine
     * because label 0 only checks that the result is not a failure.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Returns whatever the new instance's first step returns: a finished result, or
        // COROUTINE_SUSPENDED if it stopped at a suspension point.
        return (create(p2 as Continuation<Any?>, p1) as PagedLoadCoroutine).invokeSuspend(Unit)
    }

    /**
     * Called with Unit on start and with the suspended call's outcome on resume. Each branch uses
     * label, or page in case 12, to decide where to continue.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            // Fetches one page on the repository's IO dispatcher, saves it in a database
            // transaction, and then returns the fetched page.
            0 -> {
                val loader = input as BookRepositoryHolder
                val fetched: Any?
                when (label) {
                    // First run: starts the fetch. label is set to 1 beforehand so a resume
                    // delivers the fetched page to the branch below.
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val repository = loader.repository as BookRepository
                        label = 1
                        fetched = CoroutineCalls.withContext(
                            repository.ioDispatcher,
                            BookRepositoryLambda(repository, page, null, 3),
                            this
                        )
                        // If the call suspended, this instance is resumed later with the fetched
                        // value as result.
                        if (fetched === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }

                    // Resumed after the fetch; a failed fetch is rethrown here instead of being
                    // mapped.
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        fetched = result
                    }

                    // Resumed after the transaction. The page was kept in owner before suspending,
                    // so that page is returned, not the transaction's result.
                    2 -> {
                        val saved = owner
                        ResultKt.throwOnFailure(result)
                        return saved
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Runs with the fetched page, either straight after a fetch that did not suspend
                // or after the resume at label 1.
                val paged = fetched as PagedResult
                val repository = loader.repository as BookRepository
                // true only for page 1 and handed to the save lambda, so the first page can be
                // handled differently from later pages.
                val firstPage = page == 1
                // Keeps the page in owner so the label-2 resume can still return it.
                owner = paged
                label = 2
                val dao = repository.shelfDao
                // Turns each remote item into a BookShelfEntry using its count, id, title and
                // cover.
                val entries = paged.items.map {
                    val item = it as RemoteShelfItem
                    BookShelfEntry(item.count, item.id, item.title, item.cover)
                }
                // If the transaction finishes without suspending, the page is returned at once.
                // Otherwise the label-2 branch returns it on resume.
                val saveResult = DatabaseCalls.runInTransaction(
                    dao.database,
                    SaveBookShelfLambda(firstPage, dao, entries, null),
                    this
                )
                if (saveResult !== COROUTINE_SUSPENDED) return paged
                return COROUTINE_SUSPENDED
            }

            // Calls getRecommendBooks for one category page and maps each ApiRecommendBook into a
            // RecommendBook, filling in defaults where fields are missing.
            1 -> {
                val repository = owner as BookRepository
                val response: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val api = repository.api
                        // The API takes the category's value() and not the enum.
                        val category = (input as BookCategory).value()
                        label = 1
                        // Passes 20 next to the page; this branch has no retry path, so a failed
                        // call throws at the label-1 resume.
                        response = api.getRecommendBooks(category, page, 20, this)
                        if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                        response = result
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val apiResponse = response as ApiResponse
                // A response that is not a success is thrown as ApiException(5) before data is
                // read.
                if (!apiResponse.isSuccess()) {
                    throw ApiException(5)
                }
                val paged = apiResponse.data as ApiPaginatedItems
                // If items is null, books is null and the result below uses an empty list, so a
                // missing list yields an empty page, not an error.
                val books = paged.items?.map {
                    val book = it as ApiRecommendBook
                    val id = book.id
                    // id and bookId are required. When either is missing, failMissing is called
                    // with the field name and invokeSuspend returns null for the whole page, not
                    // just for that item.
                    if (id == null) {
                        Preconditions.failMissing("ApiRecommendBook_id is null")
                        return null
                    }
                    // Optional fields default to 0, 0L, false or an empty string, so one partial
                    // record does not stop the page from mapping.
                    val userId = book.userId ?: 0L
                    val nickname = book.nickname ?: ""
                    val avatar = book.avatar ?: ""
                    val level = book.level ?: 0
                    val content = book.content ?: ""
                    val bookId = book.bookId
                    if (bookId == null) {
                        Preconditions.failMissing("ApiRecommendBook_bookId is null")
                        return null
                    }
                    val bookTitle = book.bookTitle ?: ""
                    val bookCover = book.bookCover ?: ""
                    val bookAuthor = book.bookAuthor ?: ""
                    val bookIntro = book.bookIntro ?: ""
                    // A missing extra is passed to JsonValues.parse as an empty string, not as
                    // null.
                    val extra = JsonValues.parse(book.extra ?: "")
                    // A missing or malformed createdAt, which Instant.parse rejects, becomes
                    // Instant.EPOCH. A null timestamp therefore sorts as the earliest possible
                    // time instead of failing the page.
                    val createdAt = try {
                        Instant.parse(book.createdAt ?: "")
                    } catch (e: Exception) {
                        Instant.EPOCH
                    }
                    // A missing category is looked up as value 0 through fromValue.
                    val category = BookCategory.Companion.fromValue(book.category ?: 0)
                    val likeCount = book.likeCount ?: 0
                    val liked = book.liked ?: false
                    val commentCount = book.commentCount ?: 0
                    RecommendBook(
                        id, userId, nickname, avatar, level, content, bookId, bookTitle, bookCover,
                        bookAuthor, bookIntro, extra, createdAt, category, likeCount, liked, commentCount
                    )
                }
                // Pairs the mapped books with the page info built from the response's pagination.
                return PagedResult(books ?: emptyList(), CommonMappers.toPageInfo(paged.pagination))
            }

            // Builds a StatusListBody from a BookListQuery and the current page, posts it to
            // getStatusList, and turns the paged data into a PagedResult through
            // BookShelfRepository.toPagedResult.
            2 -> {
                val repository = owner as BookShelfRepository
                val query = input as BookListQuery
                val response: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val api = repository.api
                        val status = query.status.value()
                        val sort = query.sort.key()
                        // Scores go to the API divided by 10. For example, minScore 80 and
                        // maxScore 100 are sent as [8, 10].
                        val scores = listOf(query.minScore / 10, query.maxScore / 10)
                        val category = query.category
                        // With no category, -1 is sent in its place.
                        val categoryValue = category?.value() ?: -1
                        // The 0 between keyword and year is a fixed value that does not come from
                        // the query. The page from this job comes before a trailing 15.
                        val body = StatusListBody(
                            status, sort, scores, categoryValue, query.collectionId, query.tag,
                            query.keyword, 0, query.year, query.author, query.publisher, page, 15
                        )
                        label = 1
                        response = api.getStatusList(body, this)
                        if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                        response = result
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val apiResponse = response as ApiResponse
                // On success the whole paged payload, items and pagination, goes to the
                // repository's mapper.
                if (apiResponse.isSuccess()) {
                    val paged = apiResponse.data as ApiPaginatedItems
                    return BookShelfRepository.toPagedResult(repository, paged.items, paged.pagination)
                }
                // A failed response goes to Preconditions.fail, and the branch returns null if
                // that call comes back.
                Preconditions.fail()
                return null
            }

            // Pages through tags that match the query string in input and maps each ApiCommonTag
            // with ApiMappers.toTag.
            3 -> {
                val repository = owner as BookShelfRepository
                val response: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val api = repository.api
                        // The query string comes from input; page and 15 fill out the paging body.
                        val body = QueryPagingBody(input as String, page, 15)
                        label = 1
                        response = api.getTags(body, this)
                        if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                        response = result
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A success with a null item list gives an empty list that still carries its page
                // info.
                val apiResponse = response as ApiResponse
                if (apiResponse.isSuccess()) {
                    val paged = apiResponse.data as ApiPaginatedItems
                    return PagedResult(
                        paged.items?.map { ApiMappers.toTag(it as ApiCommonTag) } ?: emptyList(),
                        CommonMappers.toPageInfo(paged.pagination)
                    )
                }
                Preconditions.fail()
                return null
            }

            // Same flow as the tag branch, but through the book-review repository's getReviews,
            // with each ApiBookReview mapped by ReviewMappers.toBookReview.
            4 -> {
                val repository = owner as BookReviewRepository
                val response: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val api = repository.api
                        // The body is built the same way as for tags: query string from input,
                        // then page and 15.
                        val body = QueryPagingBody(input as String, page, 15)
                        label = 1
                        response = api.getReviews(body, this)
                        if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                        response = result
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val apiResponse = response as ApiResponse
                if (apiResponse.isSuccess()) {
                    val paged = apiResponse.data as ApiPaginatedItems
                    return PagedResult(
                        paged.items?.map { ReviewMappers.toBookReview(it as ApiBookReview) } ?: emptyList(),
                        CommonMappers.toPageInfo(paged.pagination)
                    )
                }
                Preconditions.fail()
                return null
            }

            // Loads one recommendation page for a category into the view model: it updates the
            // tracker, replaces or extends the category's cached list, shows that list, and on
            // error records it and sends a UiMessage. publishPagingState runs on every way out.
            5 -> {
                val category = input as BookCategory
                val viewModel = owner as RecommendBooksViewModel
                val uiState = viewModel.uiState
                val cache = viewModel.cache
                val tracker = viewModel.tracker

                // Publishes the tracker's paging flags once the load has finished or failed.
                fun publishPagingState() {
                    // Retries if uiState changed between the read and the compare-and-set, so a
                    // concurrent update is never overwritten with stale flags.
                    do {
                        val current = uiState.value
                        val hasMore = tracker.cursor.hasMore()
                        val isEmpty = tracker.cursor.isEmpty()
                    } while (!uiState.compareAndSet(
                            current,
                            PagingUiState.copy(current, tracker.loadState, hasMore, isEmpty, 0, 8)
                        )
                    )
                }

                // Resume points: 0 first run, 1 after the nested fetch, 2 after the error message
                // was sent.
                when (label) {
                    0 -> ResultKt.throwOnFailure(result)
                    1 -> {}
                    // Resumed after the error message. Paging state is published whether or not
                    // the send failed, and a failure is then rethrown.
                    2 -> {
                        try {
                            ResultKt.throwOnFailure(result)
                        } catch (e: Throwable) {
                            publishPagingState()
                            throw e
                        }
                        publishPagingState()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The inner try turns load errors into a message. The outer try makes sure paging
                // state is published even when the message send itself throws.
                try {
                    try {
                        val fetched: Any?
                        if (label == 0) {
                            val repository = viewModel.repository
                            // Set before the fetch so the resume lands in the else branch below,
                            // where a failed fetch is rethrown inside the inner try and handled as
                            // a load error.
                            label = 1
                            // Runs a nested case-1 job, with the repository as owner and the
                            // category as input, on the repository's ioDispatcher.
                            fetched = CoroutineCalls.withContext(
                                repository.ioDispatcher,
                                PagedLoadCoroutine(repository, category, page, null, 1),
                                this
                            )
                            if (fetched === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } else {
                            ResultKt.throwOnFailure(result)
                            fetched = result
                        }
                        val paged = fetched as PagedResult
                        val items = paged.items
                        // The tracker takes the new page info first, so the flags published later
                        // match this page.
                        tracker.update(paged.pageInfo)
                        val books = RecommendBooksViewModel.toItems(viewModel, items)
                        // Page 1 replaces the cached list for the category; later pages append.
                        // With 20 cached items and 20 new ones, page 2 leaves 40.
                        if (page == 1) {
                            cache[category.value()] = books.toPersistentList()
                        } else {
                            val cached = cache[category.value()] ?: persistentListOf()
                            cache[category.value()] = cached.addAll(books)
                        }
                        val booksState = viewModel.books
                        // Shows the cached list as updated above. A missing entry is shown as an
                        // empty list, and the loop retries if books changed at the same moment.
                        do {
                            val current = booksState.value
                            val shown = cache[category.value()] ?: persistentListOf()
                        } while (!booksState.compareAndSet(current, shown))
                    } catch (e: Exception) {
                        // Records the error in the tracker before messaging, so the published load
                        // state shows the failure.
                        PagingTracker.onError(tracker, e)
                        val messages = viewModel.messages
                        val message = e.message ?: e.toString()
                        // Set before sending so that, if the send suspends, the resume runs the
                        // label-2 branch, which publishes and returns.
                        label = 2
                        if (messages.send(this, UiMessage(message, null, null, 14)) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: Throwable) {
                    // Any throwable escaping the load or message code still publishes the tracker
                    // flags before it propagates.
                    publishPagingState()
                    throw e
                }
                // Success path, or an error message sent without suspending.
                publishPagingState()
                return Unit
            }

            // Same fetch-then-save flow as case 0, for a CollectionRepository, saving through
            // repository.save instead of a DAO transaction.
            6 -> {
                val loader = input as CollectionLoader
                val fetched: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val repository = loader.repository as CollectionRepository
                        label = 1
                        fetched = CoroutineCalls.withContext(
                            repository.ioDispatcher,
                            CollectionLambda(repository, page, null, 0),
                            this
                        )
                        if (fetched === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                        fetched = result
                    }

                    2 -> {
                        val saved = owner
                        ResultKt.throwOnFailure(result)
                        return saved
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val paged = fetched as PagedResult
                val repository = loader.repository as CollectionRepository
                val firstPage = page == 1
                owner = paged
                label = 2
                // The page is saved with the first-page flag and false. The page is returned
                // straight away unless the save suspends, in which case the label-2 resume returns
                // it from owner.
                if (repository.save(paged.items, firstPage, false, this) !== COROUTINE_SUSPENDED) return paged
                return COROUTINE_SUSPENDED
            }

            // Runs one widget update with the Context in input and page as the number passed
            // along, then returns Unit.
            7 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val renderer = (owner as WidgetController).renderer()
                        label = 1
                        // Passes the controller's renderer, the context and page to
                        // WidgetRenderer.update.
                        if (WidgetRenderer.update(renderer, input as Context, page, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Animates the tab pager to page. owner is the value given to invoke, which the scroll
            // callback receives together with the controller.
            8 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val controller = input as TabPagerController
                        // Builds the scroll callback from owner and the controller.
                        val callback = PagerScrollLambda(owner, controller, 0)
                        val animationSpec = (controller.config.value as PagerConfig).animationSpec
                        label = 1
                        // Passes page, 100 and the animationSpec from the controller's current
                        // config to animateTo.
                        if (PagerAnimations.animateTo(callback, page, 100, animationSpec, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Writes page as an int under the PreferenceKey in input through the view model's
            // store.
            9 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val store = (owner as PreferenceViewModel).store
                        label = 1
                        // If the write suspends, the label-1 resume only checks it for failure.
                        if (store.putInt(input as PreferenceKey, page, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Forwards the handler's own result as this job's result. A COROUTINE_SUSPENDED from
            // handle is returned directly, and the resume at label 1 returns the value it is
            // resumed with.
            10 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val handler = owner as IndexedHandler
                        label = 1
                        // label is set first so that a suspended handle call resumes into the
                        // label-1 branch.
                        return handler.handle(input as HandlerTarget, page, this)
                    }

                    // Resumed with the handler's outcome: a failure is rethrown, anything else is
                    // returned.
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return result
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Loads the next comment page for the view model, waits through a 300L delay on every
            // way out, and then publishes the tracker's flags and total. Errors from the load
            // become a UiMessage; anything else is rethrown after the delay.
            11 -> {
                val viewModel = input as CommentListViewModel
                val uiState = viewModel.uiState
                val tracker = viewModel.tracker

                // Publishes the tracker's paging flags once the load and the pause after it are over.
                fun publishLoadState() {
                    do {
                        val current = uiState.value
                        val hasMore = tracker.cursor.hasMore()
                        val isEmpty = tracker.cursor.isEmpty()
                    } while (!uiState.compareAndSet(
                            current,
                            PagingStates.withTotal(current, tracker.loadState, hasMore, isEmpty, tracker.cursor.total)
                        )
                    )
                }

                // Resume points: 1 after the fetch, 3 after the error message, 2 after the delay
                // that follows a success, 4 after the delay that follows a sent message, 5 after
                // the delay that follows a rethrown failure.
                when (label) {
                    0 -> ResultKt.throwOnFailure(result)
                    1, 3 -> {}
                    // Resumed after a delay that ends a success or a handled error, so only
                    // publishing remains.
                    2, 4 -> {
                        ResultKt.throwOnFailure(result)
                        publishLoadState()
                        return Unit
                    }

                    // The failure was kept in owner across the delay. It is rethrown after
                    // publishing, unless the delay's own failure is thrown first.
                    5 -> {
                        val failure = owner as Throwable
                        ResultKt.throwOnFailure(result)
                        publishLoadState()
                        throw failure
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // failure and loaded decide which of the three delay paths below runs.
                var failure: Throwable? = null
                var loaded = false
                try {
                    // Resumed after the error message. A failed send is caught below as a failure,
                    // not as a load error.
                    if (label == 3) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        try {
                            val fetched: Any?
                            if (label == 0) {
                                val repository = viewModel.repository
                                val targetId = viewModel.targetId
                                // The sort order is read from the ascending flow's current value.
                                val ascending = viewModel.ascending.value as Boolean
                                val firstPage = page == 1
                                // The page number sent comes from the tracker's cursor. This job's
                                // page is only used to decide firstPage.
                                val pageNumber = tracker.cursor.page
                                label = 1
                                fetched = CoroutineCalls.withContext(
                                    repository.ioDispatcher,
                                    CommentLoadLambda(repository, targetId, ascending, pageNumber, firstPage, null),
                                    this
                                )
                                if (fetched === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            } else {
                                ResultKt.throwOnFailure(result)
                                fetched = result
                            }
                            // Only the page info of the result is used here. The loaded items are
                            // not handled in this branch.
                            tracker.update((fetched as PagedResult).pageInfo)
                            loaded = true
                        } catch (e: Exception) {
                            PagingTracker.onError(tracker, e)
                            val messages = viewModel.messages
                            val message = e.message ?: ""
                            // Clears owner, which label 5 would otherwise read as a saved failure.
                            owner = null
                            label = 3
                            if (messages.send(this, UiMessage(message, null, null, 14)) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Captures the failure so the delay and publish can run before it propagates.
                    failure = e
                }
                // Keeps the failure in owner, since a suspended delay loses its locals.
                if (failure != null) {
                    owner = failure
                    label = 5
                    if (CoroutineCalls.delay(300L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    publishLoadState()
                    throw failure
                }
                // Success path: a delay and a publish, then Unit.
                if (loaded) {
                    label = 2
                    if (CoroutineCalls.delay(300L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    publishLoadState()
                    return Unit
                }
                // Reached after an error message was sent; the delay and publish still run so the
                // UI settles the same way.
                owner = null
                label = 4
                if (CoroutineCalls.delay(300L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                publishLoadState()
                return Unit
            }

            12 -> {
                // This case keeps its resume point in page and the book's total in label.
                val args = input as ProgressLogArgs
                // Reads the book once, fills the log-edit UI state from args, and, when logId is
                // 0L, fetches a ProgressDetail whose fields take the place of the args values.
                // loading is raised for that fetch and cleared afterwards.
                val viewModel = owner as ProgressLogViewModel
                var total = 0
                var detail: ProgressDetail? = null
                var fetching = false
                var messageSent = false

                // Clears the loading flag raised while the saved log entry is fetched.
                fun stopLoading() {
                    // Compare-and-set loop that sets loading to false whatever it held.
                    val loading = viewModel.loading
                    do {
                        val current = loading.value
                    } while (!loading.compareAndSet(current, false))
                }

                // page 0 and 1 read the book; 2 resumes after the detail fetch; 3 resumes after an
                // error message. total comes back from label in the last two.
                when (page) {
                    0, 1 -> {
                        val found: Any?
                        if (page == 0) {
                            ResultKt.throwOnFailure(result)
                            val bookFlow = viewModel.bookDao.observeBook(args.bookId)
                            // page is moved to 1 before suspending on the flow's first value, so
                            // the resume takes the else branch.
                            page = 1
                            found = FlowCalls.firstValue(bookFlow, this)
                            if (found === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } else {
                            ResultKt.throwOnFailure(result)
                            found = result
                        }
                        // A missing book leaves hasFinished false and total 0.
                        val book = (found as BookWithDetails?)?.book
                        viewModel.hasFinished = book?.finished ?: false
                        total = book?.total ?: 0
                        // Only a logId of 0L raises loading and starts the detail fetch. Other ids
                        // skip straight to building the state from args.
                        if (args.logId == 0L) {
                            val loading = viewModel.loading
                            do {
                                val current = loading.value
                            } while (!loading.compareAndSet(current, true))
                            fetching = true
                        }
                    }

                    // Resumed with the detail fetch's result. label held total across the
                    // suspension.
                    2 -> {
                        total = label
                        fetching = true
                    }

                    // Resumed after the error message; the detail stays null, so args values are
                    // used.
                    3 -> {
                        total = label
                        messageSent = true
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // stopLoading runs only when loading was raised by this job, on success as well as
                // on failure.
                if (fetching || messageSent) {
                    try {
                        if (fetching) {
                            try {
                                val fetched: Any?
                                if (page == 2) {
                                    ResultKt.throwOnFailure(result)
                                    fetched = result
                                } else {
                                    val repositoryHolder = viewModel.repositoryHolder
                                    val bookId = args.bookId
                                    // Saves total in label, because page now holds the resume
                                    // point and the locals are lost if the call suspends.
                                    label = total
                                    page = 2
                                    val repository = repositoryHolder.repository as BookRepository
                                    fetched = CoroutineCalls.withContext(
                                        repository.ioDispatcher,
                                        BookDetailLambda(repository, bookId, null, 3),
                                        this
                                    )
                                    if (fetched === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                                }
                                // A wrong type here throws inside the try and is reported as a
                                // UiMessage like any fetch error.
                                detail = fetched as ProgressDetail
                            } catch (e: Exception) {
                                val messages = viewModel.messages
                                val message = e.message ?: ""
                                // Saves total again before the send may suspend, and page 3 routes
                                // the resume to the message branch.
                                label = total
                                page = 3
                                if (messages.send(this, UiMessage(message, null, null, 14)) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                        } else {
                            // Checks the sent message's outcome; a failure still clears loading
                            // through the outer catch.
                            ResultKt.throwOnFailure(result)
                        }
                    } catch (e: Throwable) {
                        // Clears loading before rethrowing, so a failed fetch or send never leaves
                        // the flag raised.
                        stopLoading()
                        throw e
                    }
                    stopLoading()
                }
                // Title, type, progress and saved total come from args unless a fetched detail is
                // present.
                var bookTitle = args.bookTitle
                val startTime = args.startTime
                var bookType = args.bookType
                var progress = args.progress
                var savedTotal = args.total
                if (detail != null) {
                    bookTitle = detail.bookTitle
                    bookType = detail.bookType
                    progress = detail.progress
                    savedTotal = detail.total
                }
                // A saved total above 0 takes the place of the book's total. For example, a book
                // total of 300 with a saved total of 0 stays 300, while a saved total of 250 gives
                // 250.
                if (savedTotal > 0) {
                    total = savedTotal
                }
                val uiState = viewModel.uiState
                // Rebuilds the whole LogEditUiState at the END step from the dates and times split
                // out of args, and retries if uiState changed meanwhile.
                do {
                    val current = uiState.value
                    val step = LogEditStep.END
                    val endTime = args.endTime
                    val startDate = startTime.toLocalDate()
                    val startClock = startTime.toLocalTime()
                    val endDate = endTime.toLocalDate()
                    val endClock = endTime.toLocalTime()
                    val note = args.note
                    // The state is marked new exactly when logId is 0L, the same test that started
                    // the detail fetch.
                    val isNew = args.logId == 0L
                    val unit = args.unit
                    // The percent is worked out from the final progress and total, after any
                    // detail or saved total has been applied.
                    val percent = ProgressLogViewModel.computePercent(unit, progress, total)
                } while (!uiState.compareAndSet(
                        current,
                        LogEditUiState.create(
                            step, startDate, startClock, endDate, endClock, note, unit,
                            progress, total, bookTitle, bookType, percent, isNew
                        )
                    )
                )
                return Unit
            }

            // Passes page and the option's key to SelectionStore.update along with null and 12,
            // and returns Unit once it completes.
            13 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val store = owner as SelectionStore
                        val option = input as SelectionOption
                        label = 1
                        if (SelectionStore.update(store, page, option.key, null, this, 12) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Cases 14 to 17 run in the helpers below, which share label, owner, input and page
            // with this object.
            14 -> return fetchAndMapItems(result)
            15 -> return loadStatusList(result)
            16 -> return loadCommonTags(result)
            17 -> return loadVideoReviews(result)

            // Same fetch-then-save flow as cases 0 and 6, for a VideoCollectionRepository.
            18 -> {
                val loader = input as VideoCollectionLoader
                val fetched: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val repository = loader.repository as VideoCollectionRepository
                        label = 1
                        fetched = CoroutineCalls.withContext(
                            repository.ioDispatcher,
                            VideoCollectionLambda(repository, page, null, 1),
                            this
                        )
                        if (fetched === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                        fetched = result
                    }

                    2 -> {
                        val saved = owner
                        ResultKt.throwOnFailure(result)
                        return saved
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val paged = fetched as PagedResult
                val repository = loader.repository as VideoCollectionRepository
                val firstPage = page == 1
                owner = paged
                label = 2
                // As in case 6, the page is returned unless the save suspends; the label-2 resume
                // then returns it from owner.
                if (repository.save(paged.items, firstPage, false, this) !== COROUTINE_SUSPENDED) return paged
                return COROUTINE_SUSPENDED
            }

            else -> {
                // Case 19 and any unlisted index: scrolls the pager to the position of page within
                // the list held in owner.
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val order = owner as List<*>
                        // indexOf gives -1 when page is not in the list; the index check then
                        // skips the scroll and the job returns Unit.
                        val index = order.indexOf(page)
                        if (index >= 0) {
                            val controller = input as TabPagerController
                            label = 1
                            if (controller.scrollToIndex(index, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }

    /**
     * Case 14: fetches a page through the view model's ShelfHolder on its ioDispatcher, converts
     * the items to VideoShelfEntry rows, saves them through the holder's shelfDao with the
     * first-page flag, and returns the page. It keeps the same label 0/1/2 resume points as case
     * 0.
     */
    private fun fetchAndMapItems(result: Any?): Any? {
        val viewModel = input as ProgressEditViewModel
        val fetched: Any?
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val holder = viewModel.repository as ShelfHolder
                label = 1
                // Set to 1 first so a suspended fetch resumes into the branch that reads result.
                fetched = CoroutineCalls.withContext(holder.ioDispatcher, ApiMappersLambda(holder, page, null, 1), this)
                if (fetched === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }

            1 -> {
                ResultKt.throwOnFailure(result)
                fetched = result
            }

            // Resumed after the DAO save; the page stored in owner is returned.
            2 -> {
                val saved = owner
                ResultKt.throwOnFailure(result)
                return saved
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val paged = fetched as PagedResult
        val holder = viewModel.repository as ShelfHolder
        val firstPage = page == 1
        // The page is kept in owner across a possible suspension in dao.save.
        owner = paged
        label = 2
        val dao = holder.shelfDao
        // Each item is cast to RemoteShelfItem, as in case 0, but becomes a VideoShelfEntry.
        val entries = paged.items.map {
            val item = it as RemoteShelfItem
            VideoShelfEntry(item.count, item.id, item.title, item.cover)
        }
        // If the save finishes without suspending, the page is returned at once.
        if (dao.save(entries, firstPage, this) !== COROUTINE_SUSPENDED) return paged
        return COROUTINE_SUSPENDED
    }

    /**
     * Case 15: builds the same status-list body as case 2, but from a BookType query, and maps the
     * result through WatchingSyncRepository.toPagedResult.
     */
    private fun loadStatusList(result: Any?): Any? {
        val repository = owner as WatchingSyncRepository
        val query = input as BookType
        val response: Any?
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val api = repository.api
                val status = query.status.value()
                val sort = query.sort.key()
                // The same division by 10 as case 2, so minScore 80 and maxScore 100 are sent as
                // [8, 10].
                val scores = listOf(query.minScore / 10, query.maxScore / 10)
                val category = query.category
                val categoryValue = category?.value() ?: -1
                // Leaves out the author and publisher arguments that case 2 fills, and names page
                // and limit, with a limit of 15.
                val body = StatusListBody(
                    status, sort, scores, categoryValue, query.collectionId, query.tag,
                    query.keyword, 0, query.year,
                    page = page,
                    limit = 15,
                )
                label = 1
                response = api.getStatusList(body, this)
                if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }

            1 -> {
                ResultKt.throwOnFailure(result)
                response = result
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val apiResponse = response as ApiResponse
        if (apiResponse.isSuccess()) {
            val paged = apiResponse.data as ApiPaginatedItems
            // Hands items and pagination to the repository's mapper on success.
            return WatchingSyncRepository.toPagedResult(repository, paged.items, paged.pagination)
        }
        Preconditions.fail()
        return null
    }

    /**
     * Case 16: the same tag paging as case 3, through a WatchingSyncRepository.
     */
    private fun loadCommonTags(result: Any?): Any? {
        val repository = owner as WatchingSyncRepository
        val response: Any?
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val api = repository.api
                // The query string from input and page go into the same paging body as case 3.
                val query = QueryPagingBody(input as String, page, 15)
                label = 1
                response = api.getTags(query, this)
                if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }

            1 -> {
                ResultKt.throwOnFailure(result)
                response = result
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val apiPagedData = response as ApiResponse
        // A null item list maps to an empty list with page info still attached.
        if (apiPagedData.isSuccess()) {
            val paged = apiPagedData.data as ApiPaginatedItems
            return PagedResult(
                paged.items?.map {
                    ApiMappers.toTag(it as ApiCommonTag)
                } ?: emptyList(),
                CommonMappers.toPageInfo(paged.pagination)
            )
        }
        Preconditions.fail()
        return null
    }

    /**
     * Case 17: pages through video reviews matching the string in input and maps each
     * ApiVideoReview with VideoMappers.toVideoReview.
     */
    private fun loadVideoReviews(result: Any?): Any? {
        val repository = owner as VideoReviewRepository
        val response: Any?
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val api = repository.api
                // Built like the tag and book-review bodies: query, page, then 15.
                val query = QueryPagingBody(input as String, page, 15)
                label = 1
                response = api.getReviews(query, this)
                if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }

            1 -> {
                ResultKt.throwOnFailure(result)
                response = result
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val apiPagedData = response as ApiResponse
        // Only a successful response is mapped; anything else goes to Preconditions.fail.
        if (apiPagedData.isSuccess()) {
            val paged = apiPagedData.data as ApiPaginatedItems
            return PagedResult(
                paged.items?.map {
                    VideoMappers.toVideoReview(it as ApiVideoReview)
                } ?: emptyList(),
                CommonMappers.toPageInfo(paged.pagination)
            )
        }
        // If Preconditions.fail returns, the caller gets null instead of a PagedResult.
        Preconditions.fail()
        return null
    }
}
