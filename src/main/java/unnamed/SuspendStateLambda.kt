/*
 * Runs one of many small suspendable bodies, chosen by caseId, each working on two captured
 * values: subject (usually a view model, holder or scope) and argument (the data it acts on). A
 * caller uses invoke, which calls create to build a fresh instance with the same caseId and
 * captured values, then starts that copy's invokeSuspend at label 0 with the unit value. Inside
 * invokeSuspend, label records the resume point: a body sets it before each suspending call and
 * returns COROUTINE_SUSPENDED, and the continuation later re-enters invokeSuspend with the call's
 * result. Most bodies forward an event, error or repository write. Some update shared state
 * through compare-and-set loops, and one drains a channel until a shared counter reaches zero.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.accessibility.AccessibilityManager
import androidx.glance.session.SessionWorker
import java.util.concurrent.atomic.AtomicInteger

/**
 * Implements TwoArgFunction so an instance can be passed where a two-argument callback is
 * expected, as case 15 does with a case-14 instance. The immutable caseId picks the body. It is
 * kept as given for 0 through 28, and create turns any other value into 29, which runs the final
 * else body.
 */
class SuspendStateLambda :
    BaseSuspendLambda,
    TwoArgFunction {
    /**
     * Second captured value, read with a cast that depends on caseId. For example, it is a String
     * in cases 1, 3, 5, 24 and the else body, a UserId in cases 2 and 4, and a List in cases 11
     * and 28. A wrong type throws ClassCastException when the body starts.
     */
    val argument: Any?
    val caseId: Int
    /**
     * Resume point within the selected body. It starts at 0 in every instance create returns and
     * is set just before each suspending call, so the next invokeSuspend skips the finished steps.
     * Each body accepts only the labels it sets. Any other label triggers the illegal-state error
     * and the body then returns null.
     */
    var label: Int = 0

    /**
     * Mutable because create assigns it after construction for cases 14 and 16, and case 20 stores
     * its pending callback here while it is suspended in a receive.
     */
    var subject: Any?

    constructor(
        subject: Any?,
        argument: Any?,
        continuation: CoroutineContinuation?,
        caseId: Int,
    ) : super(2, continuation) {
        // Passes arity 2 to the base class together with the continuation. This constructor
        // captures both values directly.
        this.caseId = caseId
        this.subject = subject
        this.argument = argument
    }

    constructor(
        argument: Any?,
        continuation: CoroutineContinuation?,
        caseId: Int,
    ) : super(2, continuation) {
        this.caseId = caseId
        // Leaves subject null. Cases 14 and 16 then get it from the value passed to invoke, and
        // case 20 uses the slot only for its own bookkeeping.
        this.subject = null
        this.argument = argument
    }

    /**
     * Builds a new instance bound to the given continuation, so every invoke gets its own label
     * and subject, and the instance that create is called on is never changed. Most cases copy
     * subject and argument. Cases 14 and 16 take value as the subject, case 20 starts with none,
     * and any other caseId becomes 29. For example, caseId 35 or -1 yields a copy with caseId 29
     * that runs the final else body.
     */
    override fun create(
        continuation: CoroutineContinuation?,
        value: Any?,
    ): CoroutineContinuation =
        when (caseId) {
            0 -> SuspendStateLambda(this.subject, argument, continuation, 0)
            1 -> SuspendStateLambda(this.subject, argument, continuation, 1)
            2 -> SuspendStateLambda(this.subject, argument, continuation, 2)
            3 -> SuspendStateLambda(this.subject, argument, continuation, 3)
            4 -> SuspendStateLambda(this.subject, argument, continuation, 4)
            5 -> SuspendStateLambda(this.subject, argument, continuation, 5)
            6 -> SuspendStateLambda(this.subject, argument, continuation, 6)
            7 -> SuspendStateLambda(this.subject, argument, continuation, 7)
            8 -> SuspendStateLambda(this.subject, argument, continuation, 8)
            9 -> SuspendStateLambda(this.subject, argument, continuation, 9)
            10 -> SuspendStateLambda(this.subject, argument, continuation, 10)
            11 -> SuspendStateLambda(this.subject, argument, continuation, 11)
            12 -> SuspendStateLambda(this.subject, this.argument, continuation, 12)
            13 -> SuspendStateLambda(this.subject, this.argument, continuation, 13)
            14 ->
                SuspendStateLambda(this.argument, continuation, 14).also {
                    // Here the value given to invoke becomes the subject, which the case-14 body
                    // then casts to SessionScope. A value of any other type throws there.
                    it.subject = value
                }
            15 -> SuspendStateLambda(this.subject, this.argument, continuation, 15)
            16 ->
                SuspendStateLambda(this.argument, continuation, 16).also {
                    // Case 16 also takes the invoke value as its subject, and its body reads it as
                    // a LatchGroup.
                    it.subject = value
                }
            17 -> SuspendStateLambda(this.subject, this.argument, continuation, 17)
            18 -> SuspendStateLambda(this.subject, this.argument, continuation, 18)
            19 -> SuspendStateLambda(this.subject, this.argument, continuation, 19)
            // Case 20 keeps subject null at the start, and its body checks label rather than
            // subject.
            20 -> SuspendStateLambda(this.argument, continuation, 20)
            21 -> SuspendStateLambda(this.subject, this.argument, continuation, 21)
            22 -> SuspendStateLambda(this.subject, this.argument, continuation, 22)
            23 -> SuspendStateLambda(this.subject, this.argument, continuation, 23)
            24 -> SuspendStateLambda(this.subject, this.argument, continuation, 24)
            25 -> SuspendStateLambda(this.subject, this.argument, continuation, 25)
            26 -> SuspendStateLambda(this.subject, this.argument, continuation, 26)
            27 -> SuspendStateLambda(this.subject, this.argument, continuation, 27)
            28 -> SuspendStateLambda(this.subject, this.argument, continuation, 28)
            else -> SuspendStateLambda(this.subject, this.argument, continuation, 29)
        }

    /**
     * Casts the continuation, builds a fresh copy through create and runs it at label 0 with the
     * unit value as the starting result. The return is either COROUTINE_SUSPENDED or the body's
     * finished value, which is the unit value in every body except case 16. Passing anything other
     * than a CoroutineContinuation throws ClassCastException.
     */
    override fun invoke(
        value: Any?,
        continuation: Any?,
    ): Any? =
        (
            create(
                continuation as CoroutineContinuation,
                value,
            ) as SuspendStateLambda
        ).invokeSuspend(UnitValue.INSTANCE)

    /**
     * Dispatches first on caseId, then on label. Each step that has a result to consume passes it
     * through throwIfFailure, so a failure from a resumed call is thrown here rather than ignored.
     * A body returns COROUTINE_SUSPENDED unchanged whenever a call it made suspends. The body must
     * not change label again until it is resumed, because the resumed run relies on label to know
     * which step completed.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (this.caseId) {
            0 -> {
                // Reads argument as the BookHomeViewModel and subject as the VideoWithMark, then
                // sends a QueryKey built from them on the view model's events.
                val jr = this.argument as BookHomeViewModel
                val g = this.subject as VideoWithMark
                val s1: String
                val i: EventSink
                val mr: QueryKey
                val suspended: Any? = CoroutineState.COROUTINE_SUSPENDED
                when (this.label) {
                    0 -> {
                        ComposeUtils2.throwIfFailure(result)
                        // A non-blank template goes to StringReplacer with "##" and the view
                        // model's replacement. Otherwise primaryText is used if it is not blank,
                        // and fallbackText if it is. For example, a blank template with
                        // primaryText "  " uses fallbackText.
                        s1 =
                            if (!StringUtils2.isBlank(g.template)) {
                                StringReplacer.replace(
                                    g.template,
                                    "##",
                                    jr.replacement,
                                    false,
                                )
                            } else {
                                val t = g.primaryText
                                if (StringUtils2.isBlank(t)) g.fallbackText else t
                            }
                        i = jr.events
                        mr = QueryKey(s1, g.mark)
                        // Set before send, so a suspended send resumes in branch 1, which only
                        // checks the result and finishes.
                        this.label = 1
                        if (i.send(this, mr) === suspended) {
                            return suspended
                        }
                        return UnitValue.INSTANCE
                    }
                    1 -> {
                        ComposeUtils2.throwIfFailure(result)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Stores the argument string through the HistoryViewModel's repository and finishes
            // once storeText has completed, directly or after resuming.
            1 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                when (this.label) {
                    0 -> {
                        ComposeUtils2.throwIfFailure(result)
                        val b = (this.subject as HistoryViewModel).repository
                        val s = this.argument as String
                        this.label = 1
                        if (b.storeText(s, this) === suspended) {
                            return suspended
                        }
                        return UnitValue.INSTANCE
                    }
                    1 -> {
                        ComposeUtils2.throwIfFailure(result)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Loads one page of results for the UserId argument and merges it into items, or sends
            // an ErrorState2 if loading fails. It then writes the paging status into uiState. The
            // resume points are label 1 after search and label 2 after sending an error.
            2 -> {
                val g = this.subject as SearchViewModel8
                val i2 = g.uiState
                val h1 = g.pagingTracker
                val suspended = CoroutineState.COROUTINE_SUSPENDED

                // Publishes the paging status; runs on every completion, normal or exceptional, but not on suspension.
                fun publishState() {
                    do {
                        val value = i2.getValue()
                        val f1 = value as SearchState
                        val b = h1.page.isRefresh()
                        val a1 = h1.page.isEnd()
                    } while (!i2.compareAndSet(value, StateReducer.withPaging(f1, h1.status, b, a1, h1.page.cursor)))
                }

                val f = this.label
                // Any label other than 0, 1 or 2 is rejected before any state is touched.
                if (f != 0 && f != 1 && f != 2) {
                    Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Only a fresh start checks the result here. At label 1 the check sits inside the
                // inner try, so a failed search is reported like any other load error. At label 2
                // it sits inside the outer try, so a failed error send still runs publishState
                // before it is rethrown.
                if (f == 0) {
                    ComposeUtils2.throwIfFailure(result)
                }
                try {
                    if (f == 2) {
                        ComposeUtils2.throwIfFailure(result)
                    } else {
                        try {
                            val o: Any?
                            if (f == 0) {
                                val b = g.source
                                val go = this.argument as UserId
                                val m = g.query
                                val b1 = h1.page.pageNumber
                                this.label = 1
                                // Searches with the tracker's current page number. Label 1 is set
                                // first, so a suspended search resumes in the else branch below
                                // with its result.
                                o = ResourcePool.search(b, go, m, b1, this, 8)
                                if (o === suspended) {
                                    return suspended
                                }
                            } else {
                                ComposeUtils2.throwIfFailure(result)
                                o = result
                            }
                            val c = o as PagedResult
                            val a1 = c.items
                            val b = c.pageInfo
                            val go = this.argument as UserId
                            // Maps each VideoEntry to a UI item using the current query and user.
                            // The list's starting capacity comes from sizeOrDefault, with 10 as
                            // the default.
                            val list = ArrayList<Any?>(ListUtil.sizeOrDefault(a1, 10))
                            for (k in a1 as Iterable<VideoEntry>) {
                                list.add(SearchViewModel8.toUiItem(g, k, g.query, go))
                            }
                            val k = g.items
                            // A refresh page clears the current list before appending, and any
                            // other page is appended to it. If another writer changed items
                            // between the read and the compareAndSet, the loop rebuilds from the
                            // fresh value. For example, items [a, b] with page [c] become [a, b,
                            // c], or just [c] when the page is a refresh.
                            do {
                                val value = k.getValue()
                                val u = (value as ChapterList).builder()
                                if (b.isRefresh()) u.clear()
                                u.addAll(list)
                            } while (!k.compareAndSet(value, u.build()))
                            // The tracker advances only after the new items are stored. An
                            // Exception anywhere earlier goes to onError instead, so the page
                            // number does not move.
                            h1.update(b)
                        } catch (e: Exception) {
                            // Any Exception from the search, the mapping or the list update is
                            // recorded on the tracker and then sent as an ErrorState2 carrying the
                            // exception message, or "" when the message is null. Throwables that
                            // are not Exceptions skip this handler and reach the outer one.
                            PagingTracker.onError(h1, e)
                            val d = g.errors
                            val wpa1 =
                                ErrorState2(
                                    e.message ?: "",
                                    null,
                                    null,
                                    14,
                                )
                            // Label 2 makes a suspended error send resume in the f == 2 branch,
                            // which only checks the result.
                            this.label = 2
                            if (d.send(this, wpa1) === suspended) {
                                return suspended
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Covers Errors from the load and failures of the error send. The paging
                    // status is still written, then the throwable propagates to the caller.
                    publishState()
                    throw e
                }
                // Reached after a successful merge or after an error send that completes without
                // suspending.
                publishState()
                return UnitValue.INSTANCE
            }
            // Passes the argument string to the SearchViewModel8 repository's processText and
            // finishes when it returns.
            3 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                when (this.label) {
                    0 -> {
                        ComposeUtils2.throwIfFailure(result)
                        val c = (this.subject as SearchViewModel8).repository
                        val s = this.argument as String
                        this.label = 1
                        if (c.processText(s, this) === suspended) {
                            return suspended
                        }
                        return UnitValue.INSTANCE
                    }
                    1 -> {
                        ComposeUtils2.throwIfFailure(result)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Same load, merge and report flow as case 2, but for SearchViewModel9. It queries
            // through SearchSource.search and maps BookEntry items through
            // SearchViewModel9.toUiItem. The labels are the same: 1 after search and 2 after the
            // error send.
            4 -> {
                val g = this.subject as SearchViewModel9
                val i2 = g.uiState
                val h1 = g.pagingTracker
                val suspended = CoroutineState.COROUTINE_SUSPENDED

                // Publishes the paging status; runs on every completion, normal or exceptional, but not on suspension.
                fun publishState() {
                    do {
                        val value = i2.getValue()
                        val f1 = value as SearchState
                        val b = h1.page.isRefresh()
                        val a1 = h1.page.isEnd()
                    } while (!i2.compareAndSet(value, StateReducer.withPaging(f1, h1.status, b, a1, h1.page.cursor)))
                }

                // As in case 2, only labels 0, 1 and 2 are valid resume points.
                val f = this.label
                if (f != 0 && f != 1 && f != 2) {
                    Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (f == 0) {
                    ComposeUtils2.throwIfFailure(result)
                }
                try {
                    if (f == 2) {
                        ComposeUtils2.throwIfFailure(result)
                    } else {
                        try {
                            val o: Any?
                            if (f == 0) {
                                val b = g.source
                                val go = this.argument as UserId
                                val m = g.query
                                val b1 = h1.page.pageNumber
                                this.label = 1
                                // Label 1 is set before the call, so a suspended search resumes in
                                // the else branch with its PagedResult.
                                o = SearchSource.search(b, go, m, b1, this, 8)
                                if (o === suspended) {
                                    return suspended
                                }
                            } else {
                                ComposeUtils2.throwIfFailure(result)
                                o = result
                            }
                            val c = o as PagedResult
                            val a1 = c.items
                            val b = c.pageInfo
                            val go = this.argument as UserId
                            val list = ArrayList<Any?>(ListUtil.sizeOrDefault(a1, 10))
                            // Each BookEntry becomes a UI item bound to the current query and
                            // user, in the order the page returned them.
                            for (entry in a1 as Iterable<BookEntry>) {
                                list.add(SearchViewModel9.toUiItem(g, entry, g.query, go))
                            }
                            val k = g.items
                            // A refresh page clears the list before appending. The loop retries
                            // against the latest value if items changed concurrently.
                            do {
                                val value = k.getValue()
                                val u = (value as ChapterList).builder()
                                if (b.isRefresh()) u.clear()
                                u.addAll(list)
                            } while (!k.compareAndSet(value, u.build()))
                            h1.update(b)
                        } catch (e: Exception) {
                            // Records the failure on the tracker before sending it, so the paging
                            // status written afterwards already includes the error.
                            PagingTracker.onError(h1, e)
                            val d = g.errors
                            val wpa1 =
                                ErrorState2(
                                    e.message ?: "",
                                    null,
                                    null,
                                    14,
                                )
                            this.label = 2
                            if (d.send(this, wpa1) === suspended) {
                                return suspended
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Keeps uiState consistent even when the error send fails or a non-Exception
                    // throwable escapes.
                    publishState()
                    throw e
                }
                publishState()
                return UnitValue.INSTANCE
            }
            // Passes the argument string to the SearchViewModel9 repository's processText and
            // finishes when it completes.
            5 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                when (this.label) {
                    0 -> {
                        ComposeUtils2.throwIfFailure(result)
                        val c = (this.subject as SearchViewModel9).repository
                        val s = this.argument as String
                        this.label = 1
                        if (c.processText(s, this) === suspended) {
                            return suspended
                        }
                        return UnitValue.INSTANCE
                    }
                    1 -> {
                        ComposeUtils2.throwIfFailure(result)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Shows the pending ErrorState2 held in the ObservableState argument through the
            // MonthPosterScreenHolder, then sets the state to null. With no pending error, it
            // returns at once and leaves the state as it is.
            6 -> {
                val mm = this.argument as ObservableState
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                when (this.label) {
                    0 -> {
                        ComposeUtils2.throwIfFailure(result)
                        // A null value means there is nothing to show, so the body ends without
                        // calling setValue.
                        if ((mm.getValue() as ErrorState2?) == null) {
                            return UnitValue.INSTANCE
                        }
                        val g = this.subject as MonthPosterScreenHolder
                        val value = mm.getValue() as ErrorState2
                        val a1 = value.message
                        // Label 1 lets a suspended showMessage resume in the branch that falls
                        // through to the clearing step.
                        this.label = 1
                        if (
                            MonthPosterScreenHolder.showMessage(
                                g,
                                a1,
                                null,
                                null,
                                this,
                                14,
                            ) === suspended
                        ) {
                            return suspended
                        }
                    }
                    1 -> {
                        ComposeUtils2.throwIfFailure(result)
                    }
                    else -> {
                        Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached both directly and after resuming, so the message is cleared only once
                // showMessage has finished. If showMessage fails, throwIfFailure throws first and
                // the value stays set.
                mm.setValue(null)
                return UnitValue.INSTANCE
            }
            // Collects SearchViewModel3's flow into a SearchHolder wrapping the UnaryCallback
            // argument. The body finishes only when collect returns.
            7 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                when (this.label) {
                    0 -> {
                        ComposeUtils2.throwIfFailure(result)
                        val e = (this.subject as SearchViewModel3).flow
                        val hz1 =
                            SearchHolder(
                                this.argument as UnaryCallback,
                                14,
                            )
                        this.label = 1
                        if (e.collect(hz1, this) === suspended) {
                            return suspended
                        }
                        return UnitValue.INSTANCE
                    }
                    1 -> {
                        ComposeUtils2.throwIfFailure(result)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Collects WatchingListViewModel's flow into a SearchHolder wrapping the UnaryCallback
            // argument, built with a different numeric argument than in case 7.
            8 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                when (this.label) {
                    0 -> {
                        ComposeUtils2.throwIfFailure(result)
                        val e = (this.subject as WatchingListViewModel).flow
                        val hz1 =
                            SearchHolder(
                                this.argument as UnaryCallback,
                                15,
                            )
                        this.label = 1
                        if (e.collect(hz1, this) === suspended) {
                            return suspended
                        }
                        return UnitValue.INSTANCE
                    }
                    1 -> {
                        ComposeUtils2.throwIfFailure(result)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Sends the ErrorState2 argument unchanged on SearchViewModel2's errors.
            9 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                when (this.label) {
                    0 -> {
                        ComposeUtils2.throwIfFailure(result)
                        val b = (this.subject as SearchViewModel2).errors
                        val wpa1 = this.argument as ErrorState2
                        this.label = 1
                        if (b.send(this, wpa1) === suspended) {
                            return suspended
                        }
                        return UnitValue.INSTANCE
                    }
                    1 -> {
                        ComposeUtils2.throwIfFailure(result)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Sends a TvSeasonResult that pairs the dispatcher's index with the selected id, after
            // resetting the view state.
            10 -> {
                val jr = this.subject as SeasonPickerViewModel
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                when (this.label) {
                    0 -> {
                        ComposeUtils2.throwIfFailure(result)
                        // Read before the compare-and-set loop below replaces the state with a
                        // copy built from false and 0L. The id sent is therefore the one selected
                        // before the reset.
                        val b = (jr.state.getValue() as SearchViewState).selectedId
                        val c1 = (this.argument as EventDispatcher2).index
                        val w = jr.state
                        // Retries until the copy is installed over an unchanged value. A
                        // concurrent writer forces another read and a new copy.
                        while (true) {
                            val value = w.getValue()
                            if (w.compareAndSet(value, SearchViewState.copy(value as SearchViewState, false, 0L))) {
                                break
                            }
                        }
                        val f = jr.results
                        // Built from the index and the id captured earlier, not from the state
                        // after the reset.
                        val tr = TvSeasonResult(c1, b)
                        this.label = 1
                        if (f.send(this, tr) === suspended) {
                            return suspended
                        }
                        return UnitValue.INSTANCE
                    }
                    1 -> {
                        ComposeUtils2.throwIfFailure(result)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Saves the argument tag list for the view model's tagId, sends the list joined with
            // "," on saved, and reports any Exception on errors. Afterwards, loading is set to
            // false. The resume points are label 1 after saveTags, 2 after the saved send and 3
            // after the error send.
            11 -> {
                val list = this.argument as List<*>
                val kl = this.subject as TagSquareViewModel2
                val suspended = CoroutineState.COROUTINE_SUSPENDED

                // Clears the loading flag; runs on every completion, normal or exceptional, but not on suspension.
                fun clearLoading() {
                    val k = kl.loading
                    do {
                        val value = k.getValue()
                    } while (!k.compareAndSet(value, false))
                }

                val f = this.label
                // Labels 0 through 3 are the only valid resume points.
                if (f != 0 && f != 1 && f != 2 && f != 3) {
                    Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (f == 0) {
                    ComposeUtils2.throwIfFailure(result)
                }
                try {
                    if (f == 3) {
                        ComposeUtils2.throwIfFailure(result)
                    } else {
                        try {
                            if (f == 2) {
                                ComposeUtils2.throwIfFailure(result)
                            } else {
                                if (f == 0) {
                                    val b1 = kl.tagId
                                    // A tagId of zero or less skips saving but still sends the
                                    // joined list. For example, tagId 0 with a two-element list
                                    // goes straight to the join.
                                    if (b1 > 0L) {
                                        val b = kl.tagRepository
                                        this.label = 1
                                        if (b.saveTags(b1, list, this) === suspended) {
                                            return suspended
                                        }
                                    }
                                } else {
                                    // Label 1 after saveTags: a failed save is rethrown here and
                                    // handled by the Exception branch, so the join and send are
                                    // skipped.
                                    ComposeUtils2.throwIfFailure(result)
                                }
                                // Runs on both the save path and the skipped-save path, always
                                // after any save has completed.
                                val z = JoinUtil.join(list, ",", null, null, null, 62)
                                val l = kl.saved
                                // Label 2 lets a suspended send resume in the f == 2 branch, which
                                // only checks the result.
                                this.label = 2
                                if (l.send(this, z) === suspended) {
                                    return suspended
                                }
                            }
                        } catch (e: Exception) {
                            // Any Exception from the save or the saved send becomes an ErrorState2
                            // with the message, or "" when the message is null.
                            val g1 = kl.errors
                            val wpa1 =
                                ErrorState2(
                                    e.message ?: "",
                                    null,
                                    null,
                                    14,
                                )
                            // Label 3 routes a resumed error send to the branch that checks the
                            // result outside the inner handler, so a failed error send is not
                            // reported a second time.
                            this.label = 3
                            if (g1.send(this, wpa1) === suspended) {
                                return suspended
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // loading is cleared before the throwable propagates, and also on normal
                    // completion below.
                    clearLoading()
                    throw e
                }
                clearLoading()
                return UnitValue.INSTANCE
            }
            // Same flow as case 0, but the argument is a VideoSelectionViewModel: it builds a
            // QueryKey from the VideoWithMark's text and mark and sends it on that view model's
            // events.
            12 -> {
                val jr = this.argument as VideoSelectionViewModel
                val g = this.subject as VideoWithMark
                val s2: String
                val i: EventSink
                val mr: QueryKey
                val suspended: Any? = CoroutineState.COROUTINE_SUSPENDED
                when (this.label) {
                    0 -> {
                        ComposeUtils2.throwIfFailure(result)
                        // A non-blank template is passed to StringReplacer with "##" and the
                        // replacement. Otherwise primaryText is used, or fallbackText when
                        // primaryText is blank.
                        s2 =
                            if (!StringUtils2.isBlank(g.template)) {
                                StringReplacer.replace(
                                    g.template,
                                    "##",
                                    jr.replacement,
                                    false,
                                )
                            } else {
                                val t = g.primaryText
                                if (StringUtils2.isBlank(t)) g.fallbackText else t
                            }
                        i = jr.events
                        mr = QueryKey(s2, g.mark)
                        this.label = 1
                        if (i.send(this, mr) === suspended) {
                            return suspended
                        }
                        return UnitValue.INSTANCE
                    }
                    1 -> {
                        ComposeUtils2.throwIfFailure(result)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Runs an ActionDispatcher2 wrapping the Key2 argument through MutexGuardedRunner on
            // the AnimationTarget's runner, and finishes when run returns.
            13 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                when (this.label) {
                    0 -> {
                        ComposeUtils2.throwIfFailure(result)
                        val a1 = (this.subject as AnimationTarget).runner
                        val eh1 = ActionDispatcher2(21, this.argument as Key2)
                        this.label = 1
                        if (MutexGuardedRunner.run(a1, eh1, this) === suspended) {
                            return suspended
                        }
                        return UnitValue.INSTANCE
                    }
                    1 -> {
                        ComposeUtils2.throwIfFailure(result)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Removes the entry under the ResponseHandler's key from the SessionScope's sessions.
            // If an entry was present, it cancels its job, sets active to false and closes its
            // channel. No call here suspends, so label 0 returns the unit value directly.
            14 -> {
                when (this.label) {
                    0 -> {
                        ComposeUtils2.throwIfFailure(result)
                        val g = this.subject as SessionScope
                        val a1 = (this.argument as ResponseHandler).key
                        this.label = 1
                        // remove returns the previous entry or null. A key that is missing, or
                        // already removed by an earlier run, leads to no further calls.
                        val ot1 = g.sessions.remove(a1) as ResponseHandler?
                        if (ot1 != null) {
                            // The job is cancelled first, then the active flag is cleared, and
                            // only then is the channel closed.
                            ot1.job.cancel(null)
                            ot1.active.set(false)
                            ot1.channel.close(null)
                        }
                        return UnitValue.INSTANCE
                    }
                    1 -> {
                        ComposeUtils2.throwIfFailure(result)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Hands a case-14 instance for the ResponseHandler argument to withSessions, after
            // casting the SessionWorker's h to DispatchFunction. The removal logic therefore runs
            // through whatever withSessions invokes it with.
            15 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                when (this.label) {
                    0 -> {
                        ComposeUtils2.throwIfFailure(result)
                        val h = (this.subject as SessionWorker).h
                        // Built without a subject. When this callback is invoked, create makes the
                        // invoke value its subject, which case 14 reads as a SessionScope.
                        val er =
                            SuspendStateLambda(
                                this.argument as ResponseHandler,
                                null,
                                14,
                            )
                        this.label = 1
                        if (
                            (h as DispatchFunction)
                                .withSessions(
                                    er,
                                    this,
                                ) === suspended
                        ) {
                            return suspended
                        }
                        return UnitValue.INSTANCE
                    }
                    1 -> {
                        ComposeUtils2.throwIfFailure(result)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Runs a ContextLambda through CoroutineScopeFactory.runScoped and returns that call's
            // result, not the unit value. The ContextLambda is built from the worker's Context a,
            // a WorkerTask and a WorkerLambda, and the latter two both capture the LatchGroup
            // subject and the SessionWorker argument.
            16 -> {
                val sessionWorker = this.argument as SessionWorker
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                when (this.label) {
                    0 -> {
                        ComposeUtils2.throwIfFailure(result)
                        val ke = this.subject as LatchGroup
                        val a1: Context = sessionWorker.a
                        val wk1 = WorkerLambda(ke, sessionWorker, null, 2)
                        val fd1 = WorkerTask(sessionWorker, ke, null)
                        this.label = 1
                        val o =
                            CoroutineScopeFactory.runScoped(ContextLambda(a1, fd1, wk1, null, 19), this)
                        // Unlike the other bodies, a value that arrives without suspending is
                        // returned as this body's result.
                        return if (o === suspended) suspended else o
                    }
                    1 -> {
                        ComposeUtils2.throwIfFailure(result)
                        // Resumed with the value of runScoped, which is passed through unchanged
                        // as the result.
                        return result
                    }
                    else -> {
                        Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Stores the ContentType argument through SearchViewModel's themeRepository, then
            // replaces the ThemeScreenState with a copy built from false and true.
            17 -> {
                val jr = this.subject as SearchViewModel
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                when (this.label) {
                    0 -> {
                        ComposeUtils2.throwIfFailure(result)
                        val b = jr.themeRepository
                        val qs = this.argument as ContentType
                        this.label = 1
                        // If setContentType suspends, label 1 resumes in the branch that falls
                        // through to the state update.
                        if (b.setContentType(qs, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ComposeUtils2.throwIfFailure(result)
                    }
                    else -> {
                        Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Runs on the direct path and after resuming, always after setContentType has
                // completed. The loop retries until the copy is installed over an unchanged value.
                val k = jr.state
                while (true) {
                    val value = k.getValue()
                    if (k.compareAndSet(value, ThemeScreenState.copy(value as ThemeScreenState, false, true, 1))) {
                        break
                    }
                }
                return UnitValue.INSTANCE
            }
            // Stores the ThemeBrand argument through the themeRepository, then sends a ThemeAction
            // wrapping it on events. The labels are 1 after setBrand and 2 after the send.
            18 -> {
                val ap = this.argument as ThemeBrand
                val jr = this.subject as SearchViewModel
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                when (this.label) {
                    0 -> {
                        ComposeUtils2.throwIfFailure(result)
                        val b = jr.themeRepository
                        this.label = 1
                        if (b.setBrand(ap, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ComposeUtils2.throwIfFailure(result)
                    }
                    // Label 2 is only reached after the events send, so it just checks the result
                    // and finishes.
                    2 -> {
                        ComposeUtils2.throwIfFailure(result)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached after setBrand has completed, whether it suspended or not, so the event
                // follows the stored brand.
                val c = jr.events
                val t = ThemeAction(ap)
                this.label = 2
                if (c.send(this, t) === suspended) {
                    return suspended
                }
                return UnitValue.INSTANCE
            }
            // Stores the ThemePalette argument through the themeRepository, then sends an
            // UpdateThemeBrand wrapping it on events. This follows the same two-step shape as case
            // 18.
            19 -> {
                val u1a1 = this.argument as ThemePalette
                val jr = this.subject as SearchViewModel
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                when (this.label) {
                    0 -> {
                        ComposeUtils2.throwIfFailure(result)
                        val b = jr.themeRepository
                        this.label = 1
                        if (b.setPalette(u1a1, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ComposeUtils2.throwIfFailure(result)
                    }
                    // Resume point after the send: the update has already been stored and the
                    // event delivered.
                    2 -> {
                        ComposeUtils2.throwIfFailure(result)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached only after setPalette has completed, so listeners see the event after
                // the repository write.
                val c = jr.events
                val u = UpdateThemeBrand(u1a1)
                this.label = 2
                if (c.send(this, u) === suspended) {
                    return suspended
                }
                return UnitValue.INSTANCE
            }
            // Loops over the ResourceRepository2's channel. Each pass checks the scope context is
            // active, receives one item, invokes the action callback with it and decrements the
            // shared counter. The body ends when the counter reaches zero. Label 1 is the receive,
            // and label 2 is the callback.
            20 -> {
                val g = this.argument as ResourceRepository2
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val f = this.label
                if (f != 0) {
                    // Any label other than 0, 1 or 2 is rejected before the counter is touched.
                    if (f != 1) {
                        if (f != 2) {
                            Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ComposeUtils2.throwIfFailure(result)
                    } else {
                        // While suspended in the receive call, the subject slot holds the pending callback.
                        val g1: TwoArgFunction = this.subject as ItemCallback
                        // Label 1: resume after receive, so result is the received item, which the
                        // callback parked in subject now gets.
                        ComposeUtils2.throwIfFailure(result)
                        // Cleared before invoking, so the slot does not keep the callback while
                        // the callback itself may suspend.
                        this.subject = null
                        this.label = 2
                        if (g1.invoke(result, this) === suspended) {
                            return suspended
                        }
                    }
                    // The processed item is counted once here, after a resumed
                    // receive-then-callback or after a resumed callback. Zero ends the body, and
                    // any other value continues into the loop.
                    if (((g.counter as CountHolder).value as AtomicInteger).decrementAndGet() == 0) {
                        return UnitValue.INSTANCE
                    }
                } else {
                    ComposeUtils2.throwIfFailure(result)
                    // A fresh start requires a positive counter. For example, a counter of 0 fails
                    // the check before anything is received.
                    if (((g.counter as CountHolder).value as AtomicInteger).get() <= 0) {
                        Preconditions2.throwIllegalState("Check failed.")
                        return null
                    }
                }
                while (true) {
                    // Checked on every pass before receiving, including the first pass after a
                    // resume.
                    ActiveChecks.checkActive((g.scope as TaskScope).scopeContext())
                    // The callback and channel are read from the repository on every pass, not
                    // cached across suspensions.
                    val b: TwoArgFunction = g.action as ItemCallback
                    val c = g.channel as EventChannel
                    // The callback is stored in subject before the receive, because this local
                    // variable does not survive a suspension. The label-1 branch reads it back
                    // from subject.
                    this.subject = b
                    this.label = 1
                    val o = EventChannel.receive(c, this)
                    if (o === suspended) {
                        return suspended
                    }
                    this.subject = null
                    // Label 2 makes a suspended callback resume in the branch that only checks the
                    // result and then decrements.
                    this.label = 2
                    if (b.invoke(o, this) === suspended) {
                        return suspended
                    }
                    // With no other writer, a counter of 3 lets three items through: it drops to
                    // 2, then 1, then 0, and the body returns.
                    if (((g.counter as CountHolder).value as AtomicInteger).decrementAndGet() == 0) {
                        return UnitValue.INSTANCE
                    }
                }
            }
            // Forwards the TargetCommand argument to the AnimationTarget's handle and finishes
            // when handle completes.
            21 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                when (this.label) {
                    0 -> {
                        ComposeUtils2.throwIfFailure(result)
                        val g = this.subject as AnimationTarget
                        val wv = this.argument as TargetCommand
                        this.label = 1
                        if (g.handle(wv, this) === suspended) {
                            return suspended
                        }
                        return UnitValue.INSTANCE
                    }
                    1 -> {
                        ComposeUtils2.throwIfFailure(result)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Dispatches an ActionDispatcher2 wrapping the MonthPosterScreenHolder argument on the
            // ActionFlow subject.
            22 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                when (this.label) {
                    0 -> {
                        ComposeUtils2.throwIfFailure(result)
                        val g = this.subject as ActionFlow
                        val eh1 = ActionDispatcher2(23, this.argument as MonthPosterScreenHolder)
                        this.label = 1
                        if (g.dispatch(eh1, this) === suspended) {
                            return suspended
                        }
                        return UnitValue.INSTANCE
                    }
                    1 -> {
                        ComposeUtils2.throwIfFailure(result)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Waits for the item's display duration, adjusted for accessibility when a holder is
            // given. It then completes the item's result with SnackbarOutcome.Dismissed if that
            // result is still in its Unit2 state. A null subject ends the body at once.
            23 -> {
                val itemData = this.subject as ButtonState?
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                when (this.label) {
                    0 -> {
                        ComposeUtils2.throwIfFailure(result)
                        if (itemData == null) {
                            return UnitValue.INSTANCE
                        }
                        val timingItemData = itemData.item
                        val c = timingItemData.duration
                        var i1 = 0
                        // i1 records whether the item has an action label. It changes the flags
                        // passed to the accessibility timeout, and below API 29 it decides whether
                        // touch exploration keeps the wait at Long.MAX_VALUE.
                        if (timingItemData.actionLabel != null) {
                            i1 = 1
                        }
                        val g1 = this.argument as PermissionHolder?
                        var b = Long.MAX_VALUE
                        // Indefinite maps to Long.MAX_VALUE, Long to 10,000 ms and Short to 4,000
                        // ms. Any other value raises the no-branch error.
                        val l: Long =
                            when (c) {
                                DisplayDuration.Indefinite -> Long.MAX_VALUE
                                DisplayDuration.Long -> 10_000L
                                DisplayDuration.Short -> 4_000L
                                else -> {
                                    Preconditions2.throwNoWhenBranchMatched()
                                    return null
                                }
                            }
                        // Without a PermissionHolder there is no accessibility adjustment, so the
                        // wait is simply l.
                        if (g1 != null) {
                            val accessibilityManager: AccessibilityManager =
                                (g1 as AccessibilityHolder).accessibilityManager
                            // Only durations below Int.MAX_VALUE are adjusted, because the
                            // platform call takes an Int. Indefinite skips to b = l and stays at
                            // Long.MAX_VALUE.
                            if (l < 2147483647L) {
                                var i2 = 3
                                if (i1 != 0) {
                                    i2 = 7
                                }
                                // On API 29 and later, the recommended timeout replaces l unless
                                // it returns Int.MAX_VALUE, in which case b stays Long.MAX_VALUE.
                                // For example, Short passes 4000, and a returned 6000 makes the
                                // wait 6000 ms.
                                if (Build.VERSION.SDK_INT >= 29) {
                                    val c1 = AccessibilityTimeouts.recommended(accessibilityManager, l.toInt(), i2)
                                    if (c1 != Int.MAX_VALUE) {
                                        b = c1.toLong()
                                    }
                                } else if (i1 == 0 || !accessibilityManager.isTouchExplorationEnabled) {
                                    // Below API 29, the plain duration is used unless the item has
                                    // an action label and touch exploration is on. In that case b
                                    // keeps Long.MAX_VALUE.
                                    b = l
                                }
                            } else {
                                b = l
                            }
                        } else {
                            b = l
                        }
                        // Label 1 lets a suspended delay resume in the branch that falls through
                        // to the completion step.
                        this.label = 1
                        if (Delays.delayMillis(b, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ComposeUtils2.throwIfFailure(result)
                    }
                    else -> {
                        Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached after the delay, directly or after resuming. itemData is non-null here
                // because the null case returned at label 0.
                val snackbarData = itemData!!.result
                // Completes only while the result is still in its Unit2 state, so an outcome set
                // during the wait is kept.
                if (snackbarData.currentState() is Unit2) {
                    snackbarData.complete(SnackbarOutcome.Dismissed)
                }
                return UnitValue.INSTANCE
            }
            // Wraps the string argument in an ErrorState2 and sends it on MessageViewModel's
            // messages.
            24 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                when (this.label) {
                    0 -> {
                        ComposeUtils2.throwIfFailure(result)
                        val k = (this.subject as MessageViewModel).messages
                        val errorState2 =
                            ErrorState2(
                                this.argument as String,
                                null,
                                null,
                                14,
                            )
                        this.label = 1
                        if (k.send(this, errorState2) === suspended) {
                            return suspended
                        }
                        return UnitValue.INSTANCE
                    }
                    1 -> {
                        ComposeUtils2.throwIfFailure(result)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Animates the AnimationCoroutineScope's AnimatedValue to 0.0f with the AnimSpec
            // argument, and finishes when animateTo returns.
            25 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                when (this.label) {
                    0 -> {
                        ComposeUtils2.throwIfFailure(result)
                        val c = (this.subject as AnimationCoroutineScope).animatedValue as AnimatedValue
                        val spec = this.argument as AnimSpec
                        this.label = 1
                        if (
                            AnimatedValue.animateTo(
                                c,
                                0.0f,
                                spec,
                                null,
                                this,
                                12,
                            ) === suspended
                        ) {
                            return suspended
                        }
                        return UnitValue.INSTANCE
                    }
                    1 -> {
                        ComposeUtils2.throwIfFailure(result)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Sets the ChannelMutex's flags for active, hovered and pressed to false. It then runs
            // a GestureCallback through MutexGuardedRunner on the AnimationTarget's runner; that
            // callback holds the flags and three new ValueRefs.
            26 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                when (this.label) {
                    0 -> {
                        ComposeUtils2.throwIfFailure(result)
                        val om = (this.subject as ChannelMutex).flags
                        val h = this.argument as AnimationTarget
                        this.label = 1
                        val r = ValueRef()
                        val r1 = ValueRef()
                        val r2 = ValueRef()
                        // The flags are reset before the guarded run starts, so the callback
                        // begins from all three set to false.
                        om.setActive(false)
                        om.setHovered(false)
                        om.setPressed(false)
                        val a1 = h.runner
                        val gm = GestureCallback(r, om, r1, r2, 7)
                        val o1 = MutexGuardedRunner.run(a1, gm, this)
                        // Any result of run that is not COROUTINE_SUSPENDED is discarded, and the
                        // body returns the unit value.
                        if ((if (o1 !== suspended) UnitValue.INSTANCE else o1) === suspended) {
                            return suspended
                        }
                        return UnitValue.INSTANCE
                    }
                    1 -> {
                        ComposeUtils2.throwIfFailure(result)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Collects the SessionState's updates into a StateCollector wrapping the
            // ObservableState argument, and finishes when collect returns.
            27 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                when (this.label) {
                    0 -> {
                        ComposeUtils2.throwIfFailure(result)
                        val d = (this.subject as SessionState).updates
                        val collector =
                            StateCollector(
                                this.argument as ObservableState,
                                7,
                            )
                        this.label = 1
                        if (d.collect(collector, this) === suspended) {
                            return suspended
                        }
                        return UnitValue.INSTANCE
                    }
                    1 -> {
                        ComposeUtils2.throwIfFailure(result)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Sends the ids of the argument's VideoWithMark items, together with the current
            // TargetGroup, to the repository's updateIds. An Exception at the start or in the
            // resumed result is sent as an ErrorState2 on errors. The labels are 1 after updateIds
            // and 2 after the error send.
            28 -> {
                val sessionState = this.subject as SessionState
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                // Every successful path returns from inside this when. Its value is therefore
                // always the caught Exception, and only failures reach the send below.
                val failure: Exception =
                    when (this.label) {
                        0 -> {
                            ComposeUtils2.throwIfFailure(result)
                            try {
                                val b = sessionState.repository
                                val value = sessionState.target.getValue()
                                val m = value as TargetGroup
                                val h = this.argument as List<*>
                                val list = ArrayList<Any?>(ListUtil.sizeOrDefault(h, 10))
                                // Collects one id per item in list order. For example, two items
                                // produce a two-element id list.
                                for (vm in h as Iterable<VideoWithMark>) {
                                    list.add(vm.id)
                                }
                                this.label = 1
                                if (b.updateIds(m, list, this) === suspended) {
                                    return suspended
                                }
                                return UnitValue.INSTANCE
                            } catch (e: Exception) {
                                e
                            }
                        }
                        // A failed updateIds result is rethrown here and caught, so it is reported
                        // the same way as a failure at the start.
                        1 -> {
                            try {
                                ComposeUtils2.throwIfFailure(result)
                                return UnitValue.INSTANCE
                            } catch (e: Exception) {
                                e
                            }
                        }
                        // Resume after the error send: the result is checked and not caught, so a
                        // failed send propagates.
                        2 -> {
                            ComposeUtils2.throwIfFailure(result)
                            return UnitValue.INSTANCE
                        }
                        else -> {
                            Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                // The message falls back to "" when the exception has none.
                val c = sessionState.errors
                val wpa1 =
                    ErrorState2(
                        failure.message ?: "",
                        null,
                        null,
                        14,
                    )
                this.label = 2
                if (c.send(this, wpa1) === suspended) {
                    return suspended
                }
                return UnitValue.INSTANCE
            }
            else -> {
                // Handles caseId 29, which create also produces for any caseId outside 0 through
                // 28. It passes the string argument to EntryViewModel's repository processText.
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                when (this.label) {
                    0 -> {
                        ComposeUtils2.throwIfFailure(result)
                        val b = (this.subject as EntryViewModel).repository
                        val s = this.argument as String
                        this.label = 1
                        if (b.processText(s, this) === suspended) {
                            return suspended
                        }
                        return UnitValue.INSTANCE
                    }
                    1 -> {
                        ComposeUtils2.throwIfFailure(result)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }
}
