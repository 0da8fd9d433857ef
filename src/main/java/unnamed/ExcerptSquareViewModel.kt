/*
 * View model exposing a paged excerpt flow built from a local database query tied to
 * book_excerpt_square, a paging UI state and a one-shot event stream. Construction builds these
 * flows, then calls updateLoadState(1) to start the first load. updateLoadState moves the
 * PagingController, publishes EmptyStatus with the previous/next flags into state, and launches a
 * task whose handle is kept in loadJob.
 */
package unnamed

public class ExcerptSquareViewModel(
    public val bookLoader: BookLoader2
) : Provider() {
    public var loadJob: AsyncItem? = null

    public val eventChannel: ChannelSender

    public val events: EventFlow

    public val paging: PagingController

    public val state: MutableValueFlow

    public val uiState: ReadOnlyFlow

    public val excerpts: StateFlow2

    init {
        this.eventChannel = ChannelFactory.create(0, 7, null)
        this.events = FlowUtils.toEventFlow(this.eventChannel)
        this.paging = PagingController()
        this.state = BundleFactory.createState(15)
        this.uiState = FlowUtils.readOnly(this.state)
        val excerptFlow = FlowUtils.distinct(
            QueryFlows.create(
                (bookLoader.repository as ExcerptRepository).local.dao.database,
                false,
                arrayOf("book_excerpt_square"),
                ExcerptQuery(10)
            )
        )
        val transformed = FlowTransform(excerptFlow, 24)
        this.excerpts = FlowUtils.pagingData(
            FlowWrapper(1, transformed),
            ScopeUtils.scopeOf(this),
            SharingPolicy(5000L, Long.MAX_VALUE),
            DefaultSuggestions.initial
        )
        // Must follow the assignment of state and paging, since updateLoadState reads both.
        updateLoadState(1)
    }

    public fun updateLoadState(page: Int) {
        val paging = paging
        val pagingState = paging.status
        val pageKeys = paging.keys

        // While paging is in EmptyStatus, the call returns without moving pages or launching a
        // job.
        if (pagingState is EmptyStatus) {
            return
        }

        // Only page 1 cancels a running load; loads for other pages are left running.
        if (page == 1) {
            loadJob?.cancel(null)
        }

        paging.moveTo(page)

        var value: Any?
        var pagingUiState: PagingUiState
        var hasPrevious: Boolean
        var hasNext: Boolean
        // The flags are read after moveTo, and the copy starts from the latest state, so a
        // concurrent change to other fields is kept.
        do {
            value = state.value
            pagingUiState = value as PagingUiState
            hasPrevious = pageKeys.hasPrevious()
            hasNext = pageKeys.hasNext()
        } while (
            !state.compareAndSet(
                value,
                pagingUiState.copy(EmptyStatus, hasPrevious, hasNext)
            )
        )

        // The handle is stored so that the next page-1 call can cancel this job.
        loadJob = CoroutineUtils.start(ScopeUtils.scopeOf(this), null, null, SuspendTask(this, null, 10), 3)
    }

}
