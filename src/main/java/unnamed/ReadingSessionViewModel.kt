/*
 * Keeps a paged list of books. allBooks holds SourceBook values, and _itemsState holds the
 * BookRecord list that mapper builds from them. handleEvent turns events into page requests,
 * in-place list updates, or lambdas handed to o91.F. setStep marks the load as started in
 * _controlState and hands PageLoadLambda to o91.F. Each write to _itemsState, _controlState and
 * isSyncing repeats, reading the value afresh, until h accepts it. Construction requests page 1.
 */
package unnamed

class ReadingSessionViewModel(
    val repository: ReadingRepository,
    val subjectRepository: SubjectRepository,
    val syncRepository: SyncRepository,
    val mapper: BookRecordMapper,
) : jrb() {
    /**
     * Kept so that a page-1 request can pass it to j(null) before the new load is handed off.
     */
    var loadJob: tb5? = null

    // 保存上次用户选择的电子书 ID
    var lastSelectedId: Long = 0L

    val events = tbc.i(0, 7, null)
    val eventFlow = bo3.W(events)

    val actions = tbc.i(0, 7, null)
    val actionFlow = bo3.W(actions)

    val isSyncing = mg9.a(false)
    val isSyncingState = bo3.w(isSyncing)

    val _itemsState = mg9.a(r89.b)
    val itemsState = bo3.w(_itemsState)

    val stateHolder = ResultHolder()

    val _controlState = PagingStateFlows.create(15)
    val controlState = bo3.w(_controlState)

    var allBooks: List<SourceBook> = wh3.a

    var detail = BookDetail()

    init {
        setStep(1)
    }

    // Swaps in the updated book and refreshes its record in the list by id
    fun replaceEntry(item: SourceBook) {
        val id = item.id
        allBooks = allBooks.map { if (it.id == id) item else it }
        do {
            val current = _itemsState.value
            var list = current as u1
            // Only the first record with the id is replaced. If none matches, the list read in
            // that pass is written back unchanged.
            val index = list.indexOfFirst { (it as BookRecord).id == id }
            if (index != -1) {
                list = list.h(index, mapper.toRecord(item))
            }
        } while (!_itemsState.h(current, list))
    }

    fun handleEvent(event: ValueMarker) {
        val holder = stateHolder
        when (event) {
            is NewMark2 -> {
                // NewMark2 requests the current page again, while MarkCleared requests the page
                // after it.
                setStep(holder.paging.page)
            }
            is MarkCleared -> {
                setStep(holder.paging.page + 1)
            }
            is MarkUpdated -> {
                val update = event.item
                allBooks = allBooks.map { item ->
                    if (item.id == update.id) {
                        val mark = update.mark
                        // The matching book takes the update's mark and that mark's lejiId, or 0L
                        // when the mark is null. Every other book takes any mark found under its
                        // own lejiId in update.marks.
                        item.copy(lejiId = if (mark != null) mark.lejiId else 0L, mark = mark)
                    } else {
                        val mark = update.marks[item.lejiId]
                        if (mark != null) item.copy(mark = mark) else item
                    }
                }
                do {
                    val current = _itemsState.value
                    // The list is rebuilt from all of allBooks rather than patched, so its order
                    // follows allBooks.
                    val records = allBooks.map { mapper.toRecord(it) }
                } while (!_itemsState.h(current, he3.M(records)))
            }
            is BookSelected -> {
                val id = event.id
                o91.F(mrb.a(this), null, null, ItemLoadLambda(this, id, null, 15), 3)
            }
            is BookOpened -> {
                val id = event.book.id
                // An id not in allBooks ends the event without changing any state.
                val target = allBooks.firstOrNull { it.id == id } ?: return
                lastSelectedId = id
                val lejiId = target.lejiId
                // A positive lejiId emits OpenBookAction through actions.b and stops. Otherwise,
                // for example with lejiId 0, isSyncing is set true and BookOpenLambda is handed to
                // o91.F.
                if (lejiId > 0L) {
                    actions.b(OpenBookAction(lejiId))
                    return
                }
                do {
                    val current = isSyncing.value
                } while (!isSyncing.h(current, true))
                o91.F(mrb.a(this), null, null, BookOpenLambda(this, target, id, null, 16), 3)
            }
            is BookRemoved -> {
                o91.F(mrb.a(this), null, null, BookRemoveLambda(event, this, null, 14), 3)
            }
        }
    }

    fun setStep(step: Int) {
        val holder = stateHolder
        val loadState = holder.loadState
        val paging = holder.paging
        // While loadState is LoadingState, every step request is dropped, page 1 included.
        if (loadState is LoadingState) {
            return
        }
        if (step == 1) {
            loadJob?.j(null)
        }
        // startPage runs before the loop reads isFirstPage and hasMore from paging.
        holder.startPage(step)
        do {
            val current = _controlState.value
            val state = current as PagingState
            val isFirst = paging.isFirstPage()
            val more = paging.hasMore()
        } while (!_controlState.h(current, state.copy(loadState = LoadingState, isFirstPage = isFirst, hasMore = more)))
        // The new job replaces loadJob, so a later page-1 request reaches this one.
        loadJob = o91.F(mrb.a(this), null, null, PageLoadLambda(this, null, 3), 3)
    }
}
