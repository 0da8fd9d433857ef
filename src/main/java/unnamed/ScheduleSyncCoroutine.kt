/*
 * Saves the book editor's page as a state machine that can suspend at four points. It checks the
 * date, sets isSaving, builds a SavedSchedule from PageState, calls bookSource.save and then emits
 * a BookChangedEvent. The invalid-date message and any exception go out as an ErrorState2 on
 * uiEvent instead. A resume re-enters invokeSuspend with the label set before the suspension, and
 * the outer finally clears isSaving on every return that is not a suspension.
 */
package unnamed

class ScheduleSyncCoroutine(
    @JvmField val viewModel: BookPublicEditorViewModel,
    completion: ContinuationBase?
) : SuspendLambda(2, completion), BinaryFunction {
    /**
     * The hours are copied into fields before each suspension, so that a resume at label 2 can
     * restore them.
     */
    @JvmField var startHour = 0
    @JvmField var endHour = 0
    /**
     * 0 is a fresh start, 1 follows the invalid-date emit, 2 follows save, 3 follows the change
     * event and 4 follows the error emit.
     */
    @JvmField var label = 0

    override fun create(continuation: ContinuationBase?, value: Any?): ContinuationBase {
        return ScheduleSyncCoroutine(viewModel, continuation)
    }

    override fun invoke(value: Any?, value1: Any?): Any? {
        val scope = value as CoroutineScope3
        val continuation = value1 as ContinuationBase?
        return (create(continuation, scope) as ScheduleSyncCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = label
        if (state !in 0..4) {
            ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // Only a fresh start checks the incoming result here; the other labels check it inside
        // their own branch.
        if (state == 0) ResultChecks.check(result)
        // The saving flag is cleared on every exit except a suspension
        var suspending = false
        try {
            // Resumed after the error event was emitted, so there is nothing left to do.
            if (state == 4) {
                ResultChecks.check(result)
                return Unit
            }
            try {
                var startHour = 0
                var endHour = 0
                when (state) {
                    0 -> {
                        val pageState = viewModel.pageState
                        val authorsFlow = viewModel.authorsFlow
                        val current = (pageState.value as PageState).date
                        val book = viewModel.currentBook
                        // The check only runs when the date differs from the current book's date,
                        // is not blank and fails datePattern. A blank date, or an unchanged
                        // malformed one, goes on to save.
                        if (!ObjectsUtil.safeEquals(book?.date, current) && !StringUtils2.isBlank(current) && !viewModel.datePattern.matches(
                                current
                            )
                        ) {
                            val uiEvent = viewModel.uiEvent
                            val error = ErrorState2("无效的日期格式", null, null, 14)
                            // The label is set before emit, so a resumed run goes to branch 1 and
                            // ends.
                            this.label = 1
                            if (uiEvent.emit(this, error) === suspended) {
                                suspending = true
                                return suspended
                            }
                            return Unit
                        }
                        val isSaving = viewModel.isSaving
                        // The compare-and-set loop sets the flag to true whatever its previous
                        // value.
                        do {
                            val saving = isSaving.value
                        } while (!isSaving.compareAndSet(saving, true))
                        val pageIds = (pageState.value as PageState).genreIds
                        val iterable = viewModel.selectedFlow.value as Iterable<*>
                        // Keeps only the selected genres whose id is in the page's genreIds, then
                        // orders them with SortComparator(16).
                        val genres = iterable.filter { genre -> pageIds.contains((genre as Genre).id) }
                        val sorted = ListUtil.sortedWith(genres, SortComparator(16))
                        val unchanged = ObjectsUtil.safeEquals(viewModel.authorList, sorted)
                        var remote: List<*> = CollectionIdList.EMPTY
                        // Unchanged genres are sent as an empty list
                        val sortedAuthors = if (unchanged) remote else sorted
                        // remote stays empty unless the edited authors differ from
                        // selectedAuthors; in that case each EditableAuthor is mapped to an Author
                        // that keeps its name, role, intro and avatar.
                        if (!ObjectsUtil.safeEquals(authorsFlow.value, viewModel.selectedAuthors)) {
                            remote = (authorsFlow.value as Iterable<*>).mapIndexed { _, item ->
                                val author = item as EditableAuthor
                                Author(author.name, author.role, author.intro, null, 0, null, author.avatar, null, 952)
                            }
                        }

                        val filterNotBlank = ((pageState.value as PageState).tags as Iterable<*>).filter { !StringUtils2.isBlank(it as String) }
                        // Blank tags are dropped before joining; for example ["a", " ", "b"] gives
                        // "a,b".
                        val joined = ListUtil.joinToString(filterNotBlank, ",", null, null, null, 62)
                        // Text that is not an integer, including empty text, parses to 0.
                        startHour = (pageState.value as PageState).startHourText.toIntOrNull() ?: 0
                        endHour = (pageState.value as PageState).endHourText.toIntOrNull() ?: 0
                        val bookId = viewModel.bookId
                        val subtitle = (pageState.value as PageState).subtitle
                        val title = (pageState.value as PageState).title
                        val publisher = (pageState.value as PageState).publisher
                        val description = (pageState.value as PageState).description
                        val date = (pageState.value as PageState).date
                        val isbn = (pageState.value as PageState).isbn
                        val coverUrl = (pageState.value as PageState).coverUrl
                        // A zero or negative hour falls back to the current book's hour, or to 0
                        // when there is no book. For example, empty startHourText becomes 0, which
                        // then takes currentBook.startHour.
                        val resolvedStart = if (startHour <= 0) viewModel.currentBook?.startHour ?: 0 else startHour
                        val resolvedEnd = if (endHour <= 0) viewModel.currentBook?.endHour ?: 0 else endHour
                        val isPublic = (pageState.value as PageState).isPublic
                        val status = (pageState.value as PageState).status
                        val savedSchedule = SavedSchedule(
                            bookId,
                            title,
                            publisher,
                            description,
                            subtitle,
                            joined,
                            date,
                            isbn,
                            coverUrl,
                            resolvedStart,
                            resolvedEnd,
                            isPublic,
                            status,
                            sortedAuthors,
                            remote
                        )
                        val bookSource = viewModel.bookSource
                        this.startHour = startHour
                        this.endHour = endHour
                        this.label = 2
                        // The label is already 2, so a suspended save resumes in branch 2 below.
                        if (bookSource.save(savedSchedule, this) === suspended) {
                            suspending = true
                            return suspended
                        }
                    }

                    // Resumed after the last emit of a path, so the coroutine ends.
                    1, 3 -> {
                        ResultChecks.check(result)
                        return Unit
                    }

                    2 -> {
                        endHour = this.endHour
                        startHour = this.startHour
                        // Sits inside the inner try, so anything this check throws for the save
                        // result is turned into an error event by the catch below.
                        ResultChecks.check(result)
                    }
                }
                // Reached after a save that did not suspend, or after its resume; it announces the
                // change for bookId.
                val changeEvents = viewModel.changeEvents
                val event = BookChangedEvent(viewModel.bookId)
                this.startHour = startHour
                this.endHour = endHour
                this.label = 3
                if (changeEvents.emit(this, event) === suspended) {
                    suspending = true
                    return suspended
                }
                return Unit
            } catch (e: Exception) {
                // A null message becomes an empty string.
                val message = e.message ?: ""
                val uiEvent = viewModel.uiEvent
                val error = ErrorState2(message, null, null, 14)
                this.label = 4
                if (uiEvent.emit(this, error) === suspended) {
                    suspending = true
                    return suspended
                }
                return Unit
            }
        } finally {
            // finally also runs when returning COROUTINE_SUSPENDED. The flag keeps isSaving true
            // while the coroutine is parked, and the resumed call clears it when that call ends.
            if (!suspending) {
                val isSaving = viewModel.isSaving
                do {
                    val saving = isSaving.value
                } while (!isSaving.compareAndSet(saving, false))
            }
        }
    }
}
