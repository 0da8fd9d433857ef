/*
 * Runs one of twelve suspend bodies, chosen by caseIndex, that each turn an input value into a
 * flow and forward every value of that flow to the given collector scope through emitAll. Most
 * bodies build the flow from a view model's repository or database dao; case 0 works from a timer
 * state and case 10 from the view model's timer. invoke makes a fresh instance with the same
 * caseIndex, casts useCase to that case's view model type, stores scope and input on it and starts
 * invokeSuspend. invokeSuspend is a two-state machine driven by label: state 0 builds the flow and
 * calls emitAll, state 1 only rethrows a failure passed back on resume.
 */
package unnamed

/**
 * caseIndex picks the body and useCase is the view model that body reads; the runtime type of
 * useCase must match the case, or the cast in invoke throws ClassCastException before any work is
 * done.
 */
class BookQueryCoroutine(caseIndex: Int, completion: CoroutineContinuation?, val useCase: CloseableRegistry) : CoroutineLambda(3, completion), LambdaFunction3<SuspendBlock, Any?, CoroutineContinuation, Any?> {
    /**
     * 0 means the body has not started, 1 means it is suspended in or has returned from emitAll;
     * any other value makes invokeSuspend report an illegal state.
     */
    var label = 0
    /**
     * Set by invoke on the fresh instance and read once by the first step of invokeSuspend, which
     * clears it before suspending.
     */
    var scope: SuspendBlock? = null
    /**
     * Holds the value the flow is built from; its expected type differs per case, e.g. TimerState
     * for case 0 and String for cases 1, 2 and 7.
     */
    var input: Any? = null
    val caseIndex = caseIndex

    /**
     * The body never runs on this receiver: each call builds a new instance, so label, scope and
     * input belong to one run only. Any caseIndex outside 0..10 falls into the else branch and
     * runs as case 11, which expects a YearlyStatsViewModel.
     */
    override fun invoke(scope: SuspendBlock, input: Any?, completion: CoroutineContinuation): Any? {
        when (caseIndex) {
            // The cast is made here, at start, so a mismatched view model fails before the flow is
            // built rather than inside invokeSuspend.
            0 -> return (BookQueryCoroutine(0, completion, useCase as DailyStatsViewModel).apply {
                this.scope = scope
                this.input = input
            }).invokeSuspend(UnitValue.INSTANCE)
            1 -> return (BookQueryCoroutine(1, completion, useCase as WatchingViewModel).apply {
                this.scope = scope
                this.input = input
            }).invokeSuspend(UnitValue.INSTANCE)
            2 -> return (BookQueryCoroutine(2, completion, useCase as CollectionFilterViewModel).apply {
                this.scope = scope
                this.input = input
            }).invokeSuspend(UnitValue.INSTANCE)
            3 -> return (BookQueryCoroutine(3, completion, useCase as VideoDetailViewModel2).apply {
                this.scope = scope
                this.input = input
            }).invokeSuspend(UnitValue.INSTANCE)
            4 -> return (BookQueryCoroutine(4, completion, useCase as VideoExcerptPosterDialogViewModel).apply {
                this.scope = scope
                this.input = input
            }).invokeSuspend(UnitValue.INSTANCE)
            5 -> return (BookQueryCoroutine(5, completion, useCase as VideoRecordViewModel).apply {
                this.scope = scope
                this.input = input
            }).invokeSuspend(UnitValue.INSTANCE)
            6 -> return (BookQueryCoroutine(6, completion, useCase as MilestoneViewModel5).apply {
                this.scope = scope
                this.input = input
            }).invokeSuspend(UnitValue.INSTANCE)
            7 -> return (BookQueryCoroutine(7, completion, useCase as WatchingListViewModel).apply {
                this.scope = scope
                this.input = input
            }).invokeSuspend(UnitValue.INSTANCE)
            8 -> return (BookQueryCoroutine(8, completion, useCase as MilestoneViewModel3).apply {
                this.scope = scope
                this.input = input
            }).invokeSuspend(UnitValue.INSTANCE)
            9 -> return (BookQueryCoroutine(9, completion, useCase as CollectionViewModel).apply {
                this.scope = scope
                this.input = input
            }).invokeSuspend(UnitValue.INSTANCE)
            10 -> return (BookQueryCoroutine(10, completion, useCase as ProgressEditViewModel2).apply {
                this.scope = scope
                this.input = input
            }).invokeSuspend(UnitValue.INSTANCE)
            else -> return (BookQueryCoroutine(11, completion, useCase as YearlyStatsViewModel).apply {
                this.scope = scope
                this.input = input
            }).invokeSuspend(UnitValue.INSTANCE)
        }
    }

    // Each case builds its view model's flow from the input and emits it into the collector.
    override fun invokeSuspend(obj: Any?): Any? {
        // Each branch copies scope and input into locals first, because the first step nulls both
        // fields before it calls emitAll with the scope.
        when (caseIndex) {
            0 -> {
                val scope = this.scope
                val input = this.input
                // A non-zero label means this is a resume, so the flow-building step must not run
                // a second time.
                if (label != 0) {
                    if (label == 1) {
                        // Resumed after emitAll: a failed result is rethrown here; a successful
                        // one falls through to return Unit.
                        ResultChecks.throwOnFailure(obj)
                    } else {
                        // Only labels 0 and 1 are ever set, so any other value means resume
                        // reached an instance that invoke never started.
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    // A first run can still receive a failed result, which is rethrown before any
                    // query is built.
                    ResultChecks.throwOnFailure(obj)
                    val state = input as TimerState
                    val source: ConsumeOnce
                    // A running timer gets a TimerTicks source over the state; a stopped one gets
                    // a ConsumeOnce over the whole seconds elapsed.
                    if (state.isRunning) {
                        val ticks = TimerTicks(state, null)
                        source = ConsumeOnce(25, ticks)
                    } else {
                        // Integer division truncates: 2500 ms gives 2 and 999 ms gives 0.
                        val seconds = state.elapsedMillis / 1000L
                        source = ConsumeOnce(18, seconds)
                    }
                    // Both timer sources pass through the same deduplication step, so consecutive
                    // equal values reach ConsumeOnce2 once.
                    val flow = FlowCollectorHelper.distinctUntilChanged(source)
                    // The deduplicated source is combined with the original state and the view
                    // model before emission.
                    val flow2 = ConsumeOnce2(flow, state, useCase as DailyStatsViewModel, 4)
                    // The fields are cleared once their values are in locals, so the suspended
                    // coroutine stops holding the input; label is set to 1 before emitAll so that
                    // a later resume takes the label-1 branch.
                    this.scope = null
                    this.input = null
                    this.label = 1
                    // If emitAll suspends, the marker is passed up to the caller; if it completes
                    // at once, control falls to return Unit.
                    if (FlowCollectorHelper.emitAll(scope, flow2, this) == SuspendMarker.COROUTINE_SUSPENDED) {
                        return SuspendMarker.COROUTINE_SUSPENDED
                    }
                }
            }
            1 -> {
                val useCase = useCase as WatchingViewModel
                val scope = this.scope
                val input = this.input
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(obj)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val query = input as String
                    val repository = useCase.repository
                    // The repository source must be a ShelfHolder; the cast throws otherwise.
                    val dao = repository.source as ShelfHolder
                    val database = dao.database
                    // The clock is read once, when the flow is built, so every later re-query of
                    // this flow uses the same instant.
                    val now = (dao.clock as WallClock).now()
                    // A query of "dune" becomes the pattern "%dune%"; a blank query such as "  "
                    // passes null instead of "%  %".
                    val like = if (!StringChecks.isBlank(query)) TextJoin.concat("%", query, "%") else null
                    val reviewDao = database.reviewDao
                    // The query is keyed on the book_review table and deduplicated before the
                    // FlowSource and WatchingBlock stages.
                    val flow = FlowCollectorHelper.distinctUntilChanged(
                        QueryFlows.createFlow(reviewDao.db, false, arrayOf("book_review"), WatchingQuery(now, like, reviewDao, 0))
                    )
                    val flow2 = FlowSource(flow, 3)
                    // The view model itself is handed to the last stage, so that stage can read it
                    // for each emitted value.
                    val flow3 = WatchingBlock(flow2, useCase, 15)
                    this.scope = null
                    this.input = null
                    this.label = 1
                    if (FlowCollectorHelper.emitAll(scope, flow3, this) == SuspendMarker.COROUTINE_SUSPENDED) {
                        return SuspendMarker.COROUTINE_SUSPENDED
                    }
                }
            }
            2 -> {
                val vm = useCase as CollectionFilterViewModel
                val scope = this.scope
                val input = this.input
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(obj)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val s = input as String
                    val repository = vm.repository
                    // Same shape as case 1, but the source must be a VideoReviewSource and the
                    // query is keyed on video_review.
                    val db = repository.source as VideoReviewSource
                    val database = db.database
                    val now = (db.clock as WallClock).now()
                    // Same pattern rule as case 1: "%" is added on both sides of a non-blank
                    // query, and a blank one gives null.
                    val like = if (!StringChecks.isBlank(s)) TextJoin.concat("%", s, "%") else null
                    val reviewDao = database.reviewDao
                    val flow = FlowCollectorHelper.distinctUntilChanged(
                        QueryFlows.createFlow(reviewDao.db, false, arrayOf("video_review"), WatchingQuery(now, like, reviewDao, 7))
                    )
                    // Rows go through ArrayMapper here, where case 1 uses FlowSource, before the
                    // shared WatchingBlock stage.
                    val flow2 = ArrayMapper(flow, 10)
                    val flow3 = WatchingBlock(flow2, vm, 16)
                    this.scope = null
                    this.input = null
                    this.label = 1
                    if (FlowCollectorHelper.emitAll(scope, flow3, this) == SuspendMarker.COROUTINE_SUSPENDED) {
                        return SuspendMarker.COROUTINE_SUSPENDED
                    }
                }
            }
            3 -> {
                val scope = this.scope
                val input = this.input
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(obj)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val request = input as VideoRequest
                    val repository = (useCase as VideoDetailViewModel2).repository
                    val videoId = request.id
                    // The whole request is passed to the repository and its flow is forwarded with
                    // no extra stages.
                    val detailFlow = repository.observeDetail(request)
                    this.scope = null
                    this.input = null
                    this.label = 1
                    if (FlowCollectorHelper.emitAll(scope, detailFlow, this) == SuspendMarker.COROUTINE_SUSPENDED) {
                        return SuspendMarker.COROUTINE_SUSPENDED
                    }
                }
            }
            4 -> {
                val scope = this.scope
                val input = this.input
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(obj)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val state = input as PosterState
                    // Only the id of the poster state selects the flow; other fields of the state
                    // do not reach the repository.
                    val flow = (useCase as VideoExcerptPosterDialogViewModel).repository.observePoster(state.id)
                    this.scope = null
                    this.input = null
                    this.label = 1
                    if (FlowCollectorHelper.emitAll(scope, flow, this) == SuspendMarker.COROUTINE_SUSPENDED) {
                        return SuspendMarker.COROUTINE_SUSPENDED
                    }
                }
            }
            5 -> {
                val vm = useCase as VideoRecordViewModel
                val scope = this.scope
                val input = this.input
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(obj)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val request = input as VideoRequest
                    val recordFlow = vm.repository.observeProgress(request)
                    // Progress values pass through a WatchingBlock bound to this view model before
                    // emission.
                    val mapped = WatchingBlock(recordFlow, vm, 21)
                    this.scope = null
                    this.input = null
                    this.label = 1
                    if (FlowCollectorHelper.emitAll(scope, mapped, this) == SuspendMarker.COROUTINE_SUSPENDED) {
                        return SuspendMarker.COROUTINE_SUSPENDED
                    }
                }
            }
            6 -> {
                val scope = this.scope
                val input = this.input
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(obj)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val videoMilestoneFilter = input as VideoMilestoneFilter
                    // The filter is passed through unchanged, and the repository flow is emitted
                    // as is.
                    val milestone = (useCase as MilestoneViewModel5).repository.observeMilestones(videoMilestoneFilter)
                    this.scope = null
                    this.input = null
                    this.label = 1
                    if (FlowCollectorHelper.emitAll(scope, milestone, this) == SuspendMarker.COROUTINE_SUSPENDED) {
                        return SuspendMarker.COROUTINE_SUSPENDED
                    }
                }
            }
            7 -> {
                val scope = this.scope
                val input = this.input
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(obj)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val query = input as String
                    val repository = (useCase as WatchingListViewModel).repository
                    val source = repository.source
                    // No clock is read here, unlike cases 1 and 2; only the pattern and the dao
                    // shape the series query.
                    val dao = source.database.seriesDao
                    // A query of "arc" becomes "%arc%"; a blank query passes null.
                    val like = if (!StringChecks.isBlank(query)) TextJoin.concat("%", query, "%") else null
                    val flow = FlowCollectorHelper.distinctUntilChanged(
                        QueryFlows.createFlow(dao.db, false, arrayOf("series"), SeriesQuery(like, dao, 28))
                    )
                    // Rows pass through ArrayMapper and then FlowTransform before emission.
                    val mapped = ArrayMapper(flow, 0)
                    val series = FlowTransform(10, mapped)
                    this.scope = null
                    this.input = null
                    this.label = 1
                    if (FlowCollectorHelper.emitAll(scope, series, this) == SuspendMarker.COROUTINE_SUSPENDED) {
                        return SuspendMarker.COROUTINE_SUSPENDED
                    }
                }
            }
            8 -> {
                val vm = useCase as MilestoneViewModel3
                val scope = this.scope
                val input = this.input
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(obj)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val sortOrder2 = input as SortOrder2
                    val repository = vm.repository
                    // Unlike the other cases, the dao is reached through repository.database
                    // directly rather than through a source.
                    val milestoneDao = repository.database.milestoneDao
                    // The sort order feeds both the milestone query and the ConsumeOnce2 stage
                    // below, so both see the same value.
                    val flow = FlowCollectorHelper.distinctUntilChanged(
                        QueryFlows.createFlow(milestoneDao.db, false, arrayOf("video_milestone"), MilestoneQuery(milestoneDao, sortOrder2, 1))
                    )
                    val conduitFlow = Provider2(flow, 24)
                    val milestones = ConsumeOnce2(conduitFlow, sortOrder2, vm, 6)
                    this.scope = null
                    this.input = null
                    this.label = 1
                    if (FlowCollectorHelper.emitAll(scope, milestones, this) == SuspendMarker.COROUTINE_SUSPENDED) {
                        return SuspendMarker.COROUTINE_SUSPENDED
                    }
                }
            }
            9 -> {
                val scope2 = this.scope
                val input = this.input
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(obj)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val sort = input as CollectionSort
                    val vm = useCase as CollectionViewModel
                    // collectionId is read from the view model when this body starts, so a later
                    // change to it does not alter this flow.
                    val items = vm.repository.observeItems(vm.collectionId, sort)
                    this.scope = null
                    this.input = null
                    this.label = 1
                    if (FlowCollectorHelper.emitAll(scope2, items, this) == SuspendMarker.COROUTINE_SUSPENDED) {
                        return SuspendMarker.COROUTINE_SUSPENDED
                    }
                }
            }
            10 -> {
                val scope = this.scope
                val input = this.input
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(obj)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(obj)
                    // The input may be any Number; it is narrowed to Long, so 2.9 becomes 2.
                    val time = (input as Number).toLong()
                    // Only a positive time gets a delayed flow on the view model's timer: 1500
                    // does, while 0 or -5 get the empty-list value.
                    val flow: DataFlow = if (time > 0L) {
                        ChannelFactory.delayedFlow((useCase as ProgressEditViewModel2).timer, time)
                    } else {
                        ConsumeOnce(18, EmptyListValue.INSTANCE)
                    }
                    this.scope = null
                    this.input = null
                    this.label = 1
                    if (FlowCollectorHelper.emitAll(scope, flow, this) == SuspendMarker.COROUTINE_SUSPENDED) {
                        return SuspendMarker.COROUTINE_SUSPENDED
                    }
                }
            }
            else -> {
                val scope = this.scope
                val input = this.input
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(obj)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(obj)
                    // The input must be a List; an empty one skips the repository entirely.
                    val list = input as List<*>
                    // An empty list gets the same empty-list source as case 10, while a non-empty
                    // one, such as a two-element list, is passed whole to observeStats.
                    val flow: DataFlow = if (list.isEmpty()) {
                        ConsumeOnce(18, EmptyListValue.INSTANCE)
                    } else {
                        (useCase as YearlyStatsViewModel).repository.observeStats(list)
                    }
                    this.scope = null
                    this.input = null
                    this.label = 1
                    if (FlowCollectorHelper.emitAll(scope, flow, this) == SuspendMarker.COROUTINE_SUSPENDED) {
                        return SuspendMarker.COROUTINE_SUSPENDED
                    }
                }
            }
        }

        // Reached when emitAll completes without suspending and after a successful resume.
        return UnitValue.INSTANCE
    }
}
