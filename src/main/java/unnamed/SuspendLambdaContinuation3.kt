/*
 * Builds, for each run, a data stream from a view model's repository or state and passes it with
 * the run's collector to bo3.I; kind picks the branch of s that does the building. The object is a
 * resumable state machine. g creates a fresh copy that keeps kind and capture, puts its first
 * argument in scope and, for nonzero kinds, its second in argument, then starts the copy through
 * s. Inside s, label 0 builds the stream, clears scope and argument, sets label to 1 and returns
 * the COROUTINE_SUSPENDED value if the hand-off suspends, while label 1 only passes o to co3.J and
 * returns nra.a. Kind 0 instead wraps host and scope in a Function1L and collects the FlowSource
 * given at construction; kinds 27 and 28 call searchByText and loadByMediaType, which keep the
 * same label protocol.
 */
package unnamed

import java.time.LocalDate
import java.time.ZoneId
import java.util.TreeMap

/**
 * Both constructors pass 3 and the continuation to the superclass constructor; g and s are the
 * overrides through which callers start and resume a run.
 */
class SuspendLambdaContinuation3 : kn9, m44 {
    /**
     * Progress of one run: 0 before the stream is built, 1 once the hand-off to bo3.I or collect
     * has been made; every branch treats any other value as an illegal resume and returns null
     * after ContinuationUtils.illegalState.
     */
    var label: Int = 0
    /**
     * Collector for the run, taken from g's first argument; every branch except kind 0 casts it to
     * xv3 before looking at label, and it is set to null just before the hand-off.
     */
    var scope: Any? = null
    // selects which of the merged lambda bodies runs
    val kind: Int
    /**
     * Source of the repositories and state the branches read: a CollectTarget for kind 0,
     * otherwise a BaseViewModel that each branch casts to its own subtype, so pairing a kind with
     * another view model type fails at that cast with a ClassCastException.
     */
    val capture: Any?
    var argument: Any? = null

    /**
     * Kind 0 setup: the source is kept in argument because g copies it from here into every new
     * run and ignores its own second parameter for this kind.
     */
    constructor(source: FlowSource, host: CollectTarget, continuation: ng2<Any?>?) : super(3, continuation) {
        kind = 0
        argument = source
        capture = host
    }

    /**
     * Setup for every kind other than 0; argument stays null here and is filled in by g on each
     * copy, and a kind outside 0 to 28 reaches the final else branch of s.
     */
    constructor(kind: Int, continuation: ng2<Any?>?, owner: BaseViewModel) : super(3, continuation) {
        this.kind = kind
        capture = owner
    }

    /**
     * Runs kind 27: a SearchQuery whose key is null gives Flow2Empty(18, wh3.a) without touching
     * the database; otherwise TagSquareViewModel's tag repository resolves the key, and its
     * BookTagLocalSource tag DAO is observed for the current uid, resolved key and query term,
     * passed through bo3.H and wrapped in ConvertedFlow(…, 0). The stream then goes to bo3.I with
     * the collector under the same label 0 and 1 protocol as s.
     */
    private fun searchByText(worker: Any?): Any? {
        val collector = scope as xv3<Any?>
        val input = argument
        // Read once so the result of bo3.I can be compared against it; when they match, that same
        // value is returned so the caller suspends too.
        val suspended = zi2.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                ContinuationUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resume path: the earlier hand-off has already happened, so only the resume value is
            // passed to co3.J and the run completes.
            co3.J(worker)
        } else {
            co3.J(worker)
            val query = input as SearchQuery
            val key = query.key
            val flow: vv3<Any?>
            // A query without a key, for example one the user has not yet chosen, skips the
            // repository and hands over the fallback stream.
            if (key == null) {
                flow = Flow2Empty(18, wh3.a)
            } else {
                val repository = (capture as TagSquareViewModel).tagRepository
                val source = repository.localSource as BookTagLocalSource
                val resolved = repository.resolveKey(key)
                val term = query.term()
                val tags = bo3.H(source.tagDao.observe((source.userIdProvider as NoSync).uid(), resolved, term))
                flow = ConvertedFlow(tags, 0)
            }
            // Both fields are cleared before the hand-off so the suspended run no longer holds the
            // collector or the input.
            this.scope = null
            this.argument = null
            // label must read 1 before bo3.I runs, because a suspended call resumes this same
            // object, and the resume has to take the state-1 path instead of building the stream a
            // second time.
            label = 1
            if (bo3.I(collector, flow, this) == suspended) {
                return suspended
            }
        }
        // nra.a is the completion value on both the direct and the resumed path.
        return nra.a
    }

    /**
     * Runs kind 28: the MediaType input picks MediaSquareViewModel's book or video repository and
     * its observeAll stream, which goes to bo3.I with the collector; any value other than BOOK or
     * VIDEO reaches ContinuationUtils.noWhenBranchMatched and returns null. It uses the same label
     * 0 and 1 protocol as s.
     */
    private fun loadByMediaType(worker: Any?): Any? {
        val owner = capture as MediaSquareViewModel
        val collector = scope as xv3<Any?>
        val input = argument
        val suspended = zi2.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                ContinuationUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            co3.J(worker)
        } else {
            co3.J(worker)
            val type = input as MediaType
            val flow: vv3<Any?> = when (type) {
                MediaType.BOOK -> owner.bookRepository.observeAll()
                MediaType.VIDEO -> owner.videoRepository.observeAll()
                else -> {
                    ContinuationUtils.noWhenBranchMatched()
                    return null
                }
            }
            this.scope = null
            this.argument = null
            label = 1
            if (bo3.I(collector, flow, this) == suspended) {
                return suspended
            }
        }
        return nra.a
    }

    /**
     * Starts one run: p1 becomes the collector scope, p2 the input for nonzero kinds and p3 the
     * continuation, and the work is done on a new copy so this object can be invoked again with
     * different inputs.
     */
    override fun g(p1: Any?, p2: Any?, p3: Any?): Any? {
        val continuation = p3 as ng2<Any?>?
        val next: SuspendLambdaContinuation3
        when (kind) {
            0 -> {
                // Kind 0 rebuilds from this object's own FlowSource and CollectTarget, so p2 is
                // not used for this kind.
                next = SuspendLambdaContinuation3(argument as FlowSource, capture as CollectTarget, continuation)
                next.scope = p1
            }

            else -> {
                // Other kinds copy kind and the captured view model; the new copy starts with
                // label 0 and receives the collector and input as fields.
                next = SuspendLambdaContinuation3(kind, continuation, capture as BaseViewModel)
                next.scope = p1
                next.argument = p2
            }
        }
        // Passing nra.a as the first resume value drives the new copy through its label-0 path;
        // this object's label is not changed by g.
        return next.s(nra.a)
    }

    /**
     * Runs or resumes the branch that kind selects; each branch reads label to decide between
     * building and handing over its stream (0) and finishing after a resume (1).
     */
    override fun s(o: Any?): Any? {
        when (kind) {
            0 -> {
                val suspended = zi2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ContinuationUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    co3.J(o)
                } else {
                    co3.J(o)
                    val collectorScope = scope
                    val source = argument as FlowSource
                    val host = capture
                    // Function1L receives the host and the collector scope, so each item the
                    // FlowSource emits is handled through them rather than through bo3.I.
                    val collector = Function1L(3, host, collectorScope)
                    label = 1
                    // Unlike the other kinds, scope and argument are not cleared before this call;
                    // this object is passed as the continuation, so a suspension resumes in the
                    // label-1 path.
                    if (source.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                return nra.a
            }

            1 -> {
                val owner = capture as BookDetailViewModel
                val collector = scope as xv3<Any?>
                val input = argument
                val suspended = zi2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ContinuationUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    co3.J(o)
                } else {
                    co3.J(o)
                    // The Boolean input goes to the repository's buildQuery together with the
                    // owner's itemId, so each change of the flag starts a new query on the primary
                    // BookLocalSource.
                    val enabled = input as Boolean
                    val repository = owner.repository
                    val itemId = owner.itemId
                    val flow = (repository.primary as BookLocalSource).observe(repository.buildQuery(itemId, enabled))
                    // The observed rows are wrapped in OperatorFlow variant 1 together with the
                    // owner before they reach the collector.
                    val result = OperatorFlow(1, flow, owner)
                    this.scope = null
                    this.argument = null
                    label = 1
                    if (bo3.I(collector, result, this) == suspended) {
                        return suspended
                    }
                }
                return nra.a
            }

            2 -> {
                val owner = capture as AuthorSearchViewModel
                val collector = scope as xv3<Any?>
                val input = argument
                val suspended = zi2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ContinuationUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    co3.J(o)
                } else {
                    co3.J(o)
                    val text = input as String
                    val repository = owner.repository
                    val source = repository.secondary as AuthorLocalSource
                    val database = source.database
                    // Builds a LIKE pattern: when sj9.A0(text) is true the pattern is null;
                    // otherwise text "tom" becomes "%tom%".
                    val pattern = if (sj9.A0(text)) null else "%" + text + "%"
                    // The database, false, the table name "author" and a QueryCallable built from
                    // the pattern go to xd3.p; the result passes through bo3.H, MappedFlow(…, 10)
                    // and OperatorFlow(3, …, owner) in that order.
                    val flow = bo3.H(xd3.p(database.authorDao.db, false, arrayOf("author"), QueryCallable(pattern, 0)))
                    val mapped = MappedFlow(flow, 10)
                    val result = OperatorFlow(3, mapped, owner)
                    this.scope = null
                    this.argument = null
                    label = 1
                    if (bo3.I(collector, result, this) == suspended) {
                        return suspended
                    }
                }
                return nra.a
            }

            3 -> {
                // Kind 3 builds no query; it picks one of two streams already held in the
                // MediaTabViewModel's flows object.
                val flows = (capture as MediaTabViewModel).flows
                val collector = scope as xv3<Any?>
                val input = argument
                val suspended = zi2.COROUTINE_SUSPENDED
                val state = label
                // Same protocol with the test reversed: state 0 builds the stream, state 1
                // finishes a resume and any other state is illegal.
                if (state == 0) {
                    co3.J(o)
                    val type = input as MediaType
                    // BOOK selects bookFlow and VIDEO selects videoFlow; any other value reaches
                    // noWhenBranchMatched and the branch returns null.
                    val flow = when (type) {
                        MediaType.BOOK -> flows.bookFlow
                        MediaType.VIDEO -> flows.videoFlow
                        else -> {
                            ContinuationUtils.noWhenBranchMatched()
                            return null
                        }
                    }
                    this.scope = null
                    this.argument = null
                    label = 1
                    if (bo3.I(collector, flow, this) == suspended) {
                        return suspended
                    }
                } else {
                    if (state != 1) {
                        ContinuationUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    co3.J(o)
                }
                return nra.a
            }

            4 -> {
                val collector = scope as xv3<Any?>
                val input = argument
                val suspended = zi2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ContinuationUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    co3.J(o)
                } else {
                    co3.J(o)
                    val key = input as SelectionKey
                    // Only the id of the SelectionKey is used; the ProgressViewModel repository's
                    // observeById stream is handed over without further wrapping.
                    val flow = (capture as ProgressViewModel).repository.observeById(key.id)
                    this.scope = null
                    this.argument = null
                    label = 1
                    if (bo3.I(collector, flow, this) == suspended) {
                        return suspended
                    }
                }
                return nra.a
            }

            5 -> {
                val collector = scope as xv3<Any?>
                val input = argument
                val suspended = zi2.COROUTINE_SUSPENDED
                val state = label
                if (state == 0) {
                    co3.J(o)
                    // The ExcerptFilter supplies the keyword, sort order and the withImages and
                    // withReview flags; the uid comes from the source's userIdProvider, which is
                    // cast to NoSync.
                    val filter = input as ExcerptFilter
                    val repository = (capture as ExcerptListViewModel).repository
                    val source = repository.secondary as ExcerptLocalSource
                    val dataStore = source.dataStore
                    val uid = (source.userIdProvider as NoSync).uid()
                    val excerptDao = dataStore.excerptDao
                    val keyword = filter.keyword
                    val pattern: String?
                    if (!sj9.A0(keyword)) {
                        pattern = "%" + keyword + "%"
                    } else {
                        pattern = null
                    }
                    val sortOrder = filter.sortOrder
                    // The sort order only changes the last ExcerptQueryCallable argument, 0 for
                    // ASC and 1 for DESC; both run against the "book_excerpt" table with the same
                    // uid, pattern and flags.
                    val query = when (sortOrder) {
                        SortOrder.ASC -> {
                            val withImages = filter.withImages
                            val withReview = filter.withReview
                            xd3.p(excerptDao.db, false, arrayOf("book_excerpt"),
                                    ExcerptQueryCallable(uid, pattern, withImages, withReview, excerptDao, 0))
                        }

                        SortOrder.DESC -> {
                            val withImages = filter.withImages
                            val withReview = filter.withReview
                            xd3.p(excerptDao.db, false, arrayOf("book_excerpt"),
                                    ExcerptQueryCallable(uid, pattern, withImages, withReview, excerptDao, 1))
                        }

                        else -> {
                            ContinuationUtils.noWhenBranchMatched()
                            return null
                        }
                    }
                    val flow = bo3.H(query)
                    // The query result passes through bo3.H and then MappedFlow variant 19 before
                    // it reaches the collector.
                    val mapped = MappedFlow(flow, 19)
                    this.scope = null
                    this.argument = null
                    label = 1
                    if (bo3.I(collector, mapped, this) == suspended) {
                        return suspended
                    }
                } else {
                    if (state != 1) {
                        ContinuationUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    co3.J(o)
                }
                return nra.a
            }

            6 -> {
                val collector = scope as xv3<Any?>
                val input = argument
                val suspended = zi2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ContinuationUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    co3.J(o)
                } else {
                    co3.J(o)
                    val filter = input as BookFilter
                    // The BookFilter input is passed as-is to the BookShelfViewModel repository's
                    // observeBooks.
                    val flow = (capture as BookShelfViewModel).repository.observeBooks(filter)
                    this.scope = null
                    this.argument = null
                    label = 1
                    if (bo3.I(collector, flow, this) == suspended) {
                        return suspended
                    }
                }
                return nra.a
            }

            7 -> {
                val collector = scope as xv3<Any?>
                val input = argument
                val suspended = zi2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ContinuationUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    co3.J(o)
                } else {
                    co3.J(o)
                    val text = input as String
                    val repository = (capture as SeriesSearchViewModel).repository
                    val localSource = repository.localSource
                    val seriesDao = localSource.database.seriesDao
                    // Same pattern rule as the other text searches: text "saga" becomes "%saga%",
                    // and when sj9.A0(text) is true the pattern is null.
                    val pattern = if (!sj9.A0(text)) "%" + text + "%" else null
                    // The series DAO is queried against the "bookseries" table; the result then
                    // passes through MappedFlow(…, 22) and Flow2Empty(7, …) before the hand-off.
                    val flow = bo3.H(xd3.p(seriesDao.db, false, arrayOf("bookseries"), QueryCallable(pattern, seriesDao, 29)))
                    val mapped = MappedFlow(flow, 22)
                    val result = Flow2Empty(7, mapped)
                    this.scope = null
                    this.argument = null
                    label = 1
                    if (bo3.I(collector, result, this) == suspended) {
                        return suspended
                    }
                }
                return nra.a
            }

            8 -> {
                val owner = capture as MilestoneViewModel
                val collector = scope as xv3<Any?>
                val input = argument
                val suspended = zi2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ContinuationUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    co3.J(o)
                } else {
                    co3.J(o)
                    val query = input as MilestoneQuery
                    val repository = owner.repository
                    val milestoneDao = repository.database.milestoneDao
                    // The MilestoneQuery goes into MilestoneCallable against the "book_milestone"
                    // table; the result is wrapped by bo3.H and FilteredFlow(…, 23).
                    val flow = bo3.H(xd3.p(milestoneDao.db, false, arrayOf("book_milestone"),
                            MilestoneCallable(milestoneDao, query, 0)))
                    val filtered = FilteredFlow(flow, 23)
                    // PairedFlow variant 0 receives the filtered stream together with the query
                    // and the owner, so both are available to whatever consumes the stream.
                    val result = PairedFlow(filtered, query, owner, 0)
                    this.scope = null
                    this.argument = null
                    label = 1
                    if (bo3.I(collector, result, this) == suspended) {
                        return suspended
                    }
                }
                return nra.a
            }

            9 -> {
                val collector = scope as xv3<Any?>
                val input = argument
                val suspended = zi2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ContinuationUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    co3.J(o)
                } else {
                    co3.J(o)
                    val period = input as Period
                    val owner = capture as PeriodViewModel
                    // The stream depends on the owner's subject and the Period input; a new Period
                    // value starts a new observe call.
                    val flow = owner.repository.observe(owner.subject, period)
                    this.scope = null
                    this.argument = null
                    label = 1
                    if (bo3.I(collector, flow, this) == suspended) {
                        return suspended
                    }
                }
                return nra.a
            }

            10 -> {
                val collector = scope as xv3<Any?>
                val input = argument
                val suspended = zi2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ContinuationUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    co3.J(o)
                } else {
                    co3.J(o)
                    val triple = input as oka
                    // triple.a is read as Number and converted with toLong, so any boxed integer
                    // type is accepted.
                    val itemId = (triple.a as Number).toLong()
                    // The search uses an empty text with the item id; triple.b and triple.c are
                    // passed on to PairedFlow variant 1 with the result.
                    val flow = (capture as TagFilterViewModel).repository.search("", itemId)
                    val result = PairedFlow(flow, triple.b, triple.c, 1)
                    this.scope = null
                    this.argument = null
                    label = 1
                    if (bo3.I(collector, result, this) == suspended) {
                        return suspended
                    }
                }
                return nra.a
            }

            11 -> {
                val collector = scope as xv3<Any?>
                val input = argument
                val suspended = zi2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ContinuationUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    co3.J(o)
                } else {
                    co3.J(o)
                    val text = input as String
                    val owner = capture as TagSearchViewModel
                    // The search text comes from the input and the parent id from
                    // TagSearchViewModel; the result is wrapped in Flow2Empty(14, …).
                    val flow = owner.repository.search(text, owner.parentId)
                    val result = Flow2Empty(14, flow)
                    this.scope = null
                    this.argument = null
                    label = 1
                    if (bo3.I(collector, result, this) == suspended) {
                        return suspended
                    }
                }
                return nra.a
            }

            12 -> {
                val owner = capture as CrewSearchViewModel
                val collector = scope as xv3<Any?>
                val input = argument
                val suspended = zi2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ContinuationUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    co3.J(o)
                } else {
                    co3.J(o)
                    val text = input as String
                    val repository = owner.repository
                    val source = repository.primary as CrewLocalSource
                    val dataStore = source.dataStore
                    // Same pattern rule as the other text searches: text "lee" becomes "%lee%",
                    // and when sj9.A0(text) is true the pattern is null.
                    val pattern = if (sj9.A0(text)) null else "%" + text + "%"
                    // The CrewLocalSource query runs against the "video_crew" table, and its
                    // result is wrapped in bo3.H, ConvertedFlow(…, 10) and OperatorFlow(16, …,
                    // owner) in that order.
                    val flow = bo3.H(xd3.p(dataStore.crewDao.db, false, arrayOf("video_crew"), QueryCallable(pattern, 4)))
                    val converted = ConvertedFlow(flow, 10)
                    val result = OperatorFlow(16, converted, owner)
                    this.scope = null
                    this.argument = null
                    label = 1
                    if (bo3.I(collector, result, this) == suspended) {
                        return suspended
                    }
                }
                return nra.a
            }

            13 -> {
                val owner = capture as VideoDetailViewModel
                val collector = scope as xv3<Any?>
                val input = argument
                val suspended = zi2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ContinuationUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    co3.J(o)
                } else {
                    co3.J(o)
                    val enabled = input as Boolean
                    val repository = owner.repository
                    val itemId = owner.itemId
                    // Mirrors kind 1 for videos: the secondary source is cast to VideoLocalSource
                    // and the result is wrapped in OperatorFlow variant 17.
                    val flow = (repository.secondary as VideoLocalSource).observe(repository.buildQuery(itemId, enabled))
                    val result = OperatorFlow(17, flow, owner)
                    this.scope = null
                    this.argument = null
                    label = 1
                    if (bo3.I(collector, result, this) == suspended) {
                        return suspended
                    }
                }
                return nra.a
            }

            14 -> {
                val collector = scope as xv3<Any?>
                val input = argument
                val suspended = zi2.COROUTINE_SUSPENDED
                val state = label
                if (state == 0) {
                    co3.J(o)
                    val filter = input as ExcerptFilter
                    val flow: vv3<Any?>
                    // Any bookId of zero or below hands over Flow2Empty(18, wh3.a) and builds no
                    // SQL at all.
                    if (filter.bookId <= 0L) {
                        flow = Flow2Empty(18, wh3.a)
                    } else {
                        val repository = (capture as ExcerptSearchViewModel).repository
                        val source = repository.secondary as ExcerptLocalSource
                        val dataStore = source.dataStore
                        val uid = (source.userIdProvider as NoSync).uid()
                        // The statement starts from the book id and uid, and each optional filter
                        // below appends one more AND clause to it.
                        var sql = tj9.d0("SELECT * FROM book_excerpt WHERE bookId = " + filter.bookId + " AND uid = " + uid)
                        val chapterIndex = filter.chapterIndex
                        // A chapterIndex of -1 or lower adds no chapter clause; 0 and above
                        // restrict the results to that chapter.
                        if (chapterIndex >= 0) {
                            sql = sql + " AND chapterIndex = " + chapterIndex
                        }
                        if (!sj9.A0(filter.keyword)) {
                            // quotes are doubled so the keyword stays inside the SQL string literal
                            val pattern = ("%" + filter.keyword + "%").replace("'", "''")
                            // Keyword "it's" gives pattern "%it''s%", so the clause reads AND
                            // (excerpt LIKE '%it''s%' OR review LIKE '%it''s%') and matches either
                            // column.
                            sql = sql + " AND (excerpt LIKE '" + pattern + "' OR review LIKE '" + pattern + "') "
                        }
                        if (filter.withImages) {
                            sql = sql + " AND images != ''"
                        }
                        if (filter.withReview) {
                            sql = sql + " AND review != '' "
                        }
                        // The enum name is used directly as the SQL direction; SortOrder.DESC with
                        // ExcerptOrder.Page gives "page DESC, chapterIndex DESC, created DESC".
                        val direction = filter.sortOrder.name
                        // Each ordering puts its own column first and uses the other two as
                        // tie-breakers, all in the same direction.
                        val ordering = when (filter.orderBy) {
                            ExcerptOrder.Created -> "created " + direction + ", page " + direction + ", chapterIndex " + direction
                            ExcerptOrder.Chapter -> "chapterIndex " + direction + ", page " + direction + ", created " + direction
                            ExcerptOrder.Page -> "page " + direction + ", chapterIndex " + direction + ", created " + direction
                            else -> {
                                ContinuationUtils.noWhenBranchMatched()
                                return null
                            }
                        }
                        val fullSql = sql + " ORDER BY " + ordering
                        val excerptDao = dataStore.excerptDao
                        // takes a query object from the shared pool, or creates one when the pool is empty
                        val pool: TreeMap<Int, vf8> = vf8.h
                        // The pool map is locked while the entry is taken, so two runs cannot
                        // reuse the same vf8; ceilingEntry(0) returns the entry with the smallest
                        // key that is zero or above.
                        val pooled = synchronized(pool) {
                            val entry = pool.ceilingEntry(0)
                            if (entry != null) {
                                pool.remove(entry.key)
                                val reused = entry.value
                                // A reused object gets the same a and g assignments as a new one,
                                // so both paths leave fullSql in a.
                                reused.a = fullSql
                                reused.g = 0
                                reused
                            } else {
                                null
                            }
                        }
                        // When the pool has no entry, a new vf8(0) is created and given the same
                        // two assignments.
                        val roomQuery = pooled ?: vf8(0).also {
                            it.a = fullSql
                            it.g = 0
                        }
                        val rawSql = roomQuery.a
                        if (rawSql == null) {
                            ContinuationUtils.illegalState("Required value was null.")
                        }
                        // The SQL text and a StatementBinder over the pooled query are combined
                        // into a qc7, and RawQueryCallable runs it against the "book_excerpt"
                        // table.
                        val binder = StatementBinder(28, roomQuery)
                        val rawQuery = qc7(rawSql, binder)
                        val results = bo3.H(xd3.p(excerptDao.db, false, arrayOf("book_excerpt"),
                                RawQueryCallable(rawSql, rawQuery, excerptDao, 8)))
                        // The raw-query result reaches the collector through MappedFlow variant
                        // 20.
                        flow = MappedFlow(results, 20)
                    }
                    this.scope = null
                    this.argument = null
                    label = 1
                    if (bo3.I(collector, flow, this) == suspended) {
                        return suspended
                    }
                } else {
                    if (state != 1) {
                        ContinuationUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    co3.J(o)
                }
                return nra.a
            }

            15 -> {
                val owner = capture as BookItemViewModel
                val collector = scope as xv3<Any?>
                val input = argument
                val suspended = zi2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ContinuationUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    co3.J(o)
                } else {
                    co3.J(o)
                    val enabled = input as Boolean
                    val repository = owner.repository
                    val itemId = owner.itemId
                    // The Boolean input and the owner's itemId form the query through queryById;
                    // the observed result is wrapped in OperatorFlow variant 25.
                    val flow = repository.localSource.observe(repository.queryById(itemId, enabled))
                    val result = OperatorFlow(25, flow, owner)
                    this.scope = null
                    this.argument = null
                    label = 1
                    if (bo3.I(collector, result, this) == suspended) {
                        return suspended
                    }
                }
                return nra.a
            }

            16 -> {
                val owner = capture as VideoItemViewModel
                val collector = scope as xv3<Any?>
                val input = argument
                val suspended = zi2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ContinuationUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    co3.J(o)
                } else {
                    co3.J(o)
                    val enabled = input as Boolean
                    val repository = owner.repository
                    val itemId = owner.itemId
                    // Mirrors kind 15 for VideoItemViewModel, with OperatorFlow variant 26 in
                    // place of 25.
                    val flow = repository.localSource.observe(repository.queryById(itemId, enabled))
                    val result = OperatorFlow(26, flow, owner)
                    this.scope = null
                    this.argument = null
                    label = 1
                    if (bo3.I(collector, result, this) == suspended) {
                        return suspended
                    }
                }
                return nra.a
            }

            17 -> {
                val collector = scope as xv3<Any?>
                val input = argument
                val suspended = zi2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ContinuationUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    co3.J(o)
                } else {
                    co3.J(o)
                    // The input is read as Number, so Int and Long ids both work; an id of zero or
                    // below hands over the fallback stream instead of searching.
                    val itemId = (input as Number).toLong()
                    val flow: vv3<Any?>
                    if (itemId <= 0L) {
                        flow = Flow2Empty(18, wh3.a)
                    } else {
                        flow = (capture as TagListViewModel).repository.search("", itemId)
                    }
                    this.scope = null
                    this.argument = null
                    label = 1
                    if (bo3.I(collector, flow, this) == suspended) {
                        return suspended
                    }
                }
                return nra.a
            }

            18 -> {
                val collector = scope as xv3<Any?>
                val input = argument
                val suspended = zi2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ContinuationUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    co3.J(o)
                } else {
                    co3.J(o)
                    val query = input as VideoTagQuery
                    val repository = (capture as VideoTagViewModel).repository
                    val source = repository.localSource as VideoTagLocalSource
                    // The key is resolved by the repository before the DAO call; the uid comes
                    // from the source's userIdProvider cast to NoSync.
                    val key = repository.resolveKey(query.key)
                    val term = query.term()
                    val flow = bo3.H(source.tagDao.observe((source.userIdProvider as NoSync).uid(), key, term))
                    // Same lookup as kind 19 on the video tag source, but the result is wrapped in
                    // TransformedFlow(…, 8) instead of ConvertedFlow.
                    val result = TransformedFlow(flow, 8)
                    this.scope = null
                    this.argument = null
                    label = 1
                    if (bo3.I(collector, result, this) == suspended) {
                        return suspended
                    }
                }
                return nra.a
            }

            19 -> {
                val collector = scope as xv3<Any?>
                val input = argument
                val suspended = zi2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ContinuationUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    co3.J(o)
                } else {
                    co3.J(o)
                    // Unlike kind 27, the key is passed to resolveKey without a null check first.
                    val query = input as BookTagQuery
                    val repository = (capture as BookTagViewModel).repository
                    val source = repository.localSource as BookTagLocalSource
                    val key = repository.resolveKey(query.key)
                    val term = query.term()
                    val flow = bo3.H(source.tagDao.observe((source.userIdProvider as NoSync).uid(), key, term))
                    val result = ConvertedFlow(flow, 0)
                    this.scope = null
                    this.argument = null
                    label = 1
                    if (bo3.I(collector, result, this) == suspended) {
                        return suspended
                    }
                }
                return nra.a
            }

            20 -> {
                val owner = capture as LibraryViewModel
                val repository = owner.repository
                val collector = scope as xv3<Any?>
                val input = argument
                val suspended = zi2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ContinuationUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    co3.J(o)
                } else {
                    co3.J(o)
                    // A null MediaType is allowed here; it falls into the else branch together
                    // with any value other than BOOK and VIDEO.
                    val type = input as MediaType?
                    val flow: vv3<Any?>
                    when (type) {
                        MediaType.BOOK -> {
                            // Each run builds a new default BookFilter, so the shelf stream is not
                            // narrowed by any earlier filter; OwnedFlow variant 0 pairs it with
                            // the owner.
                            val books = repository.observeBooks(BookFilter())
                            flow = OwnedFlow(books, owner, 0)
                        }

                        MediaType.VIDEO -> {
                            // Videos use a new default VideoFilter and OwnedFlow variant 1.
                            val videos = repository.observeVideos(VideoFilter())
                            flow = OwnedFlow(videos, owner, 1)
                        }

                        else -> {
                            // For null or any other type, a new EmptyShelf is wrapped in
                            // Flow2Empty(18, …) instead of querying the repository.
                            val empty = EmptyShelf()
                            flow = Flow2Empty(18, empty)
                        }
                    }
                    this.scope = null
                    this.argument = null
                    label = 1
                    if (bo3.I(collector, flow, this) == suspended) {
                        return suspended
                    }
                }
                return nra.a
            }

            21 -> {
                val owner = capture as TimelineViewModel
                val collector = scope as xv3<Any?>
                val input = argument
                val suspended = zi2.COROUTINE_SUSPENDED
                val state = label
                if (state == 0) {
                    co3.J(o)
                    val type = input as MediaType
                    val flow = when (type) {
                        // No query is made; the TimelineViewModel's bookState or videoState is
                        // filtered with FilteredFlow variant 27 or 28.
                        MediaType.BOOK -> FilteredFlow(owner.bookState, 27)
                        MediaType.VIDEO -> FilteredFlow(owner.videoState, 28)
                        else -> {
                            ContinuationUtils.noWhenBranchMatched()
                            return null
                        }
                    }
                    this.scope = null
                    this.argument = null
                    label = 1
                    if (bo3.I(collector, flow, this) == suspended) {
                        return suspended
                    }
                } else {
                    if (state != 1) {
                        ContinuationUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    co3.J(o)
                }
                return nra.a
            }

            22 -> {
                val owner = capture as BookTagFlagViewModel
                val collector = scope as xv3<Any?>
                val input = argument
                val suspended = zi2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ContinuationUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    co3.J(o)
                } else {
                    co3.J(o)
                    val enabled = input as Boolean
                    val repository = owner.repository
                    val name = owner.name
                    // The owner's name and the Boolean input form the query through queryByName,
                    // and the result is wrapped in OwnedFlow variant 3.
                    val flow = repository.localSource.observe(repository.queryByName(name, enabled))
                    val result = OwnedFlow(flow, owner, 3)
                    this.scope = null
                    this.argument = null
                    label = 1
                    if (bo3.I(collector, result, this) == suspended) {
                        return suspended
                    }
                }
                return nra.a
            }

            23 -> {
                val owner = capture as ReviewListViewModel
                val collector = scope as xv3<Any?>
                val input = argument
                val suspended = zi2.COROUTINE_SUSPENDED
                val state = label
                if (state == 0) {
                    co3.J(o)
                    val text = input as String
                    // The media type comes from the owner, not from the input; the input is only
                    // the search text.
                    val type = owner.mediaType
                    val flow: vv3<Any?>
                    when (type) {
                        MediaType.BOOK -> {
                            val repository = owner.bookReviewRepository
                            val itemId = owner.itemId
                            val source = repository.localSource as BookReviewLocalSource
                            val dataStore = source.dataStore
                            val uid = (source.userIdProvider as NoSync).uid()
                            // Same pattern rule as the other searches: text "plot" becomes
                            // "%plot%", and when sj9.A0(text) is true the pattern is null.
                            val pattern = if (!sj9.A0(text)) "%" + text + "%" else null
                            val reviewDao = dataStore.reviewDao
                            val reviews = bo3.H(xd3.p(reviewDao.db, false, arrayOf("book_review"),
                                    ReviewCallable(itemId, uid, pattern, reviewDao, 0)))
                            flow = ConvertedFlow(reviews, 2)
                        }

                        MediaType.VIDEO -> {
                            val repository = owner.videoReviewRepository
                            val itemId = owner.itemId
                            val source = repository.localSource as VideoReviewLocalSource
                            val dataStore = source.dataStore
                            val uid = (source.userIdProvider as NoSync).uid()
                            val pattern = if (!sj9.A0(text)) "%" + text + "%" else null
                            val reviewDao = dataStore.reviewDao
                            // Video reviews use "video_review" with ReviewCallable variant 2 and
                            // are wrapped in TransformedFlow(…, 11).
                            val reviews = bo3.H(xd3.p(reviewDao.db, false, arrayOf("video_review"),
                                    ReviewCallable(itemId, uid, pattern, reviewDao, 2)))
                            flow = TransformedFlow(reviews, 11)
                        }

                        else -> {
                            ContinuationUtils.noWhenBranchMatched()
                            return null
                        }
                    }
                    this.scope = null
                    this.argument = null
                    label = 1
                    if (bo3.I(collector, flow, this) == suspended) {
                        return suspended
                    }
                } else {
                    if (state != 1) {
                        ContinuationUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    co3.J(o)
                }
                return nra.a
            }

            24 -> {
                val collector = scope as xv3<Any?>
                val input = argument
                val suspended = zi2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ContinuationUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    co3.J(o)
                } else {
                    co3.J(o)
                    val type = input as MediaType?
                    val flow: vv3<Any?>
                    // With no media type selected, the fallback stream is handed over without
                    // asking the CategoryViewModel repository.
                    if (type == null) {
                        flow = Flow2Empty(18, wh3.a)
                    } else {
                        flow = (capture as CategoryViewModel).repository.observe(type)
                    }
                    this.scope = null
                    this.argument = null
                    label = 1
                    if (bo3.I(collector, flow, this) == suspended) {
                        return suspended
                    }
                }
                return nra.a
            }

            25 -> {
                val owner = capture as DailyViewModel
                val collector = scope as xv3<Any?>
                val input = argument
                val suspended = zi2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ContinuationUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    co3.J(o)
                } else {
                    co3.J(o)
                    // The input pair's first part is cast to MediaType and its second to
                    // LocalDate; the whole pair is later passed to PairedFlow.
                    val pair = input as k47
                    val repository = owner.repository
                    val type = pair.a as MediaType
                    val day = pair.b as LocalDate
                    val dataStore = repository.dataStore
                    val uidSource = repository.userIdProvider
                    val combined = when (type) {
                        MediaType.BOOK -> {
                            val uid = (uidSource as NoSync).uid()
                            val zone = ZoneId.systemDefault()
                            // start is midnight of the given day in the system zone and end is
                            // midnight of the next day, so the window spans one calendar day,
                            // which is 23 or 25 hours across a daylight-saving change.
                            val start = day.atStartOfDay(zone).toInstant().toEpochMilli()
                            val end = day.plusDays(1L).atStartOfDay(zone).toInstant().toEpochMilli()
                            val readingTimeDao = dataStore.readingTimeDao
                            // Reading time is queried by epoch day, while excerpts and reviews are
                            // queried by the start and end millisecond values.
                            val epochDay = day.toEpochDay()
                            val readingTime = xd3.p(readingTimeDao.db, false, arrayOf("reading_time"),
                                    TimeCallable(uid, epochDay, readingTimeDao, 1))
                            val excerptDao = dataStore.bookExcerptDao
                            val excerpts = xd3.p(excerptDao.db, false, arrayOf("book_excerpt"),
                                    RangeCallable(uid, start, end, excerptDao, 0))
                            val reviewDao = dataStore.bookReviewDao
                            // The three queries on the "reading_time", "book_excerpt" and
                            // "book_review" tables are given to bo3.D with a DailySummaryCombiner
                            // for the day (variant 0).
                            bo3.D(readingTime, excerpts,
                                    xd3.p(reviewDao.db, false, arrayOf("book_review"),
                                    RangeCallable(uid, start, end, reviewDao, 1)), DailySummaryCombiner(day, null, 0))
                        }

                        MediaType.VIDEO -> {
                            val uid = (uidSource as NoSync).uid()
                            val zone = ZoneId.systemDefault()
                            val start = day.atStartOfDay(zone).toInstant().toEpochMilli()
                            val end = day.plusDays(1L).atStartOfDay(zone).toInstant().toEpochMilli()
                            val watchingTimeDao = dataStore.watchingTimeDao
                            val epochDay = day.toEpochDay()
                            val watchingTime = xd3.p(watchingTimeDao.db, false, arrayOf("watching_time"),
                                    TimeCallable(uid, epochDay, watchingTimeDao, 12))
                            val excerptDao = dataStore.videoExcerptDao
                            val excerpts = xd3.p(excerptDao.db, false, arrayOf("video_excerpt"),
                                    RangeCallable(uid, start, end, excerptDao, 2))
                            val reviewDao = dataStore.videoReviewDao
                            // The video side is built the same way from watching time, video
                            // excerpts and video reviews, using DailySummaryCombiner variant 1.
                            bo3.D(watchingTime, excerpts,
                                    xd3.p(reviewDao.db, false, arrayOf("video_review"),
                                    RangeCallable(uid, start, end, reviewDao, 3)), DailySummaryCombiner(day, null, 1))
                        }

                        else -> {
                            ContinuationUtils.noWhenBranchMatched()
                            return null
                        }
                    }
                    val flow = bo3.H(combined)
                    // The combined stream is wrapped by bo3.H and then PairedFlow variant 3 with
                    // the owner and the original pair.
                    val result = PairedFlow(flow, owner, pair, 3)
                    this.scope = null
                    this.argument = null
                    label = 1
                    if (bo3.I(collector, result, this) == suspended) {
                        return suspended
                    }
                }
                return nra.a
            }

            26 -> {
                val collector = scope as xv3<Any?>
                val input = argument
                val suspended = zi2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ContinuationUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    co3.J(o)
                } else {
                    co3.J(o)
                    val type = input as MediaType?
                    val flow: vv3<Any?>
                    // Mirrors kind 24 with the test reversed: a non-null type queries the
                    // CategoryPickerViewModel repository, and null hands over the fallback stream.
                    if (type != null) {
                        flow = (capture as CategoryPickerViewModel).repository.observe(type)
                    } else {
                        flow = Flow2Empty(18, wh3.a)
                    }
                    this.scope = null
                    this.argument = null
                    label = 1
                    if (bo3.I(collector, flow, this) == suspended) {
                        return suspended
                    }
                }
                return nra.a
            }

            27 -> {
                // Kept in its own method; the resume value is passed through, and the method's
                // return value is returned unchanged.
                return this.searchByText(o)
            }

            28 -> {
                // Kept in its own method like kind 27, with the same resume and return handling.
                return this.loadByMediaType(o)
            }

            else -> {
                // Kinds 29 and above all arrive here; the body is the video counterpart of
                // searchByText.
                val collector = scope as xv3<Any?>
                val input = argument
                val suspended = zi2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ContinuationUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    co3.J(o)
                } else {
                    co3.J(o)
                    val query = input as SearchQuery
                    val key = query.key
                    val flow: vv3<Any?>
                    // A null key gives the fallback stream, the same as in searchByText.
                    if (key == null) {
                        flow = Flow2Empty(18, wh3.a)
                    } else {
                        val repository = (capture as VideoTagSquareViewModel).tagRepository
                        val source = repository.localSource as VideoTagLocalSource
                        val resolved = repository.resolveKey(key)
                        val term = query.term()
                        val tags = bo3.H(source.tagDao.observe((source.userIdProvider as NoSync).uid(), resolved, term))
                        // The video tag DAO result is wrapped in TransformedFlow(…, 8), the same
                        // wrapper as kind 18.
                        flow = TransformedFlow(tags, 8)
                    }
                    this.scope = null
                    this.argument = null
                    label = 1
                    if (bo3.I(collector, flow, this) == suspended) {
                        return suspended
                    }
                }
                return nra.a
            }
        }
    }
}
