/*
 * Loads a paged list of booklists filtered by book type, and exposes the filter, the items and the
 * load state as read-only state. Every user action goes through onEvent, which picks a page and
 * calls setFilter. setFilter updates the paging controller, marks the list as loading and launches
 * FetchCoroutine for the current type. Changing the type first swaps in the items cached for that
 * type, and a non-empty cache skips the reload. The init block starts at page 1.
 */
package unnamed

import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.LinkedHashMap

class BookListViewModel(
    val repository: BookRepository
) : CloseableRegistry() {

    var loadJob: TaskJob? = null

    val eventChannel = createEventChannel(0, 7, null)
    val uiEvents = asEventStream(eventChannel)


    val filterState = createStateCell(FilterState(BookType.DEFAULT))
    val filter = asReadOnly(filterState)


    val sortState = createStateCell<BooklistItems>(EmptyBooklistItems.EMPTY)
    val sort = asReadOnly(sortState)


    val pagination = PagingController()
    val listState = createListStateCell(15)
    val state = asReadOnly(listState)


    // Loaded items per book type, keyed by the type's key
    val statusCache = LinkedHashMap<Int, BooklistItems>()


    val dateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy/M/d HH:mm")


    init {
        setFilter(1)
    }

    /**
     * Maps each booklist to a row. A blank username falls back to "用户" followed by the user
     * number, the modify time is formatted with dateFormat, and bookCount is divided by ten, so 25
     * becomes 2.5.
     */
    fun List<Booklist2>.toItems(): ArrayList<BooklistItem> = mapTo(ArrayList(size)) { item ->
        var nickname = item.username
        if (nickname.isBlank()) {
            nickname = "用户${item.userNumber}"
        }
        BooklistItem(
            item.id,
            item.uid,
            item.title,
            nickname,
            item.modify.toLocalDateTime().format(dateFormat),
            item.bookCount / 10.0f,
            item.intro,
            item.avatar,
            item.userAvatar,
            item.created,
            item.isOwner.toString(),
            "${item.check}人入库",
        )
    }


    fun onEvent(event: BooklistEvent) {
        val pagination = this.pagination
        when (event) {
            is RefreshEvent -> {
                setFilter(1)
            }

            is RetryEvent -> {
                // Retry requests the page that is current in the paging controller again.
                setFilter(pagination.pageInfo.currentPage)
            }

            is LoadMoreEvent -> {
                // Nothing is requested when the controller reports no further page.
                if (pagination.hasMore()) {
                    setFilter(pagination.pageInfo.currentPage + 1)
                }
            }

            is ChangeTypeEvent -> {
                val type = event.type
                if (type != filterState.value.type) {
                    // Each state update is a compare-and-set loop that retries until no other
                    // writer has changed the value between the read and the write.
                    while (true) {
                        val current = filterState.value
                        if (filterState.compareAndSet(current, current.copy(type))) break
                    }
                    while (true) {
                        val current = sortState.value
                        val cached = statusCache[type.key] ?: EmptyBooklistItems.EMPTY
                        if (sortState.compareAndSet(current, cached)) break
                    }
                    // Reuse the cached items of this type if there are any
                    if (statusCache[type.key] != null) {
                        if (!statusCache[type.key]!!.isEmpty()) {
                            return
                        }
                    }
                    setFilter(1)
                }
            }
        }
    }


    fun setFilter(page: Int) {
        val state = pagination
        val loadState = state.loadState
        val pageInfo = state.pageInfo
        // A request made while a load is in progress is dropped, except a refresh.
        if (loadState is LoadStateLoading && page != 1) return

        // Only page 1 gets past the loading check above, and it cancels the running job before
        // starting over.
        if (page == 1)
            loadJob?.cancel(null)

        state.update(page)
        while (true) {
            val current = listState.value
            val updated = current.copy(LoadStateLoading, pageInfo.hasNextPage(), pageInfo.hasPreviousPage())
            if (listState.compareAndSet(current, updated)) break
        }
        val type = filterState.value.type
        // The job is stored so that the next page-1 request can cancel it.
        loadJob = launchJob(scopeOf(this), block = FetchCoroutine(this, type, page, null, 5))
    }
}
