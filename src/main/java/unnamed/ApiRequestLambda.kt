/*
 * Runs one of three resumable upsert tasks chosen by caseId, with label recording how far a task
 * has got so that s can be entered again after a suspension. Case 0 builds a CelebrityReviewBody
 * from viewState, number, targetId and content, sends it with upsertReview and, when the reply has
 * data, writes the review into the author store or the crew store according to viewState. Case 1
 * sends an UpsertEpisodeBody with the date as text and maps the reply to an episode. Case 2 passes
 * a case-1 instance and the source's dispatcher to o91.O, then stores the episode it yields
 * through the episode store. m copies an instance onto a new completion, and o runs that copy from
 * its start.
 */
package unnamed

import com.tornevia.android.bookbox.common.data.api.body.CelebrityReviewBody
import com.tornevia.android.bookbox.common.data.api.body.UpsertEpisodeBody
import com.tornevia.android.bookbox.common.data.api.model.ApiCelebrityReview
import com.tornevia.android.bookbox.common.data.api.model.ApiResponse
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoEpisode
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class ApiRequestLambda : kn9, l44 {

    /**
     * Resume point for s: 0 means not yet started, and each higher value names the call that the
     * next resume returns from. It is set before every call that may suspend, so a later resume
     * skips the work already done.
     */
    var label = 0
    /**
     * Chooses which of the three tasks s runs: the first constructor always sets 0, and the second
     * takes the value from its caller.
     */
    val caseId: Int
    /**
     * Case 0 keeps a CelebrityReviewRepository here, case 1 a VideoSource and case 2 an
     * ItemHolder, and s casts it to match the case.
     */
    val owner: Any?
    val targetId: Long
    /**
     * Holds a ViewState in case 0 and a nullable LocalDate in cases 1 and 2.
     */
    val extra: Any?
    val number: Int
    val content: String?

    constructor(repository: CelebrityReviewRepository, targetId: Long, viewState: ViewState, number: Int, content: String?, completion: ng2?) : super(2, completion) {
        this.caseId = 0
        this.owner = repository
        this.targetId = targetId
        this.extra = viewState
        this.number = number
        this.content = content
    }

    /**
     * Used for cases 1 and 2, which differ only in what s does with the same captured values.
     */
    constructor(owner: Any?, targetId: Long, number: Int, content: String?, date: LocalDate?, completion: ng2?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.owner = owner
        this.targetId = targetId
        this.number = number
        this.content = content
        this.extra = date
    }

    /**
     * Returns a new instance with the same captured values and the given completion and ignores
     * value. Any caseId other than 0 or 1 becomes case 2.
     */
    override fun m(completion: ng2, value: Any?): ng2 {
        return when (caseId) {
            0 -> ApiRequestLambda(owner as CelebrityReviewRepository, targetId, extra as ViewState, number, content, completion)
            1 -> ApiRequestLambda(owner, targetId, number, content, extra as LocalDate?, completion, 1)
            else -> ApiRequestLambda(owner, targetId, number, content, extra as LocalDate?, completion, 2)
        }
    }

    /**
     * Starts a fresh copy with nra.a as the first resume result, so each call begins at label 0
     * instead of reusing this instance's state.
     */
    override fun o(scope: Any?, completion: Any?): Any? {
        return (m(completion as ng2, scope as yi2) as ApiRequestLambda).s(nra.a)
    }

    override fun s(result: Any?): Any? {
        val unit: Any = nra.a
        val coroutineSuspended = zi2.COROUTINE_SUSPENDED
        when (this.caseId) {
            0 -> {
                val viewState = this.extra as ViewState
                val repository = this.owner as CelebrityReviewRepository
                // First entry: if upsertReview returns without suspending, its reply is handled at
                // once; otherwise the reply comes back on a later resume with label 1.
                if (this.label == 0) {
                    co3.J(result)
                    val api = repository.api
                    val type = viewState.code()
                    val body = CelebrityReviewBody(type, number, targetId, content)
                    this.label = 1
                    val operator = api.upsertReview(body, this)
                    return if (operator === coroutineSuspended) coroutineSuspended else handleReview(
                        operator as ApiResponse,
                        repository,
                        viewState
                    )
                } else if (this.label == 1) {
                    co3.J(result)
                    return handleReview(result as ApiResponse, repository, viewState)
                } else if (this.label == 2) {
                    co3.J(result)
                    return unit
                } else if (this.label == 3) {
                    co3.J(result)
                    return unit
                } else {
                    // Any other label means s was resumed in a state that none of the steps set.
                    gm3.q("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            1 -> {
                val source = this.owner as VideoSource
                if (this.label == 0) {
                    co3.J(result)
                    val api: VideoApi = source.api
                    val date = this.extra as LocalDate?
                    val formatted = date?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) ?: ""
                    val body = UpsertEpisodeBody(number, targetId, content, formatted)
                    this.label = 1
                    val operator = api.upsertEpisode(body, this)
                    return if (operator === coroutineSuspended) coroutineSuspended else episodeResult(
                        operator as ApiResponse,
                        source
                    )
                } else if (this.label == 1) {
                    co3.J(result)
                    return episodeResult(result as ApiResponse, source)
                } else {
                    gm3.q("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            else -> {
                val holder = this.owner as ItemHolder
                if (this.label == 0) {
                    co3.J(result)
                    // The same VideoSource gives the dispatcher here and the episode store later
                    // in finishEpisodes.
                    val source = holder.source as VideoSource
                    val date = this.extra as LocalDate?
                    this.label = 1
                    // The nested case-1 task gets no completion of its own; its episode either
                    // comes back directly or arrives as the result of the label 1 resume.
                    val operator = o91.O(
                        source.dispatcher,
                        ApiRequestLambda(source, targetId, number, content, date, null, 1),
                        this
                    )
                    return if (operator === coroutineSuspended) coroutineSuspended else finishEpisodes(
                        operator,
                        holder
                    )
                } else if (this.label == 1) {
                    co3.J(result)
                    return finishEpisodes(result, holder)
                } else if (this.label == 2) {
                    co3.J(result)
                    return unit
                } else {
                    gm3.q("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
        }
    }

    /**
     * Returns null after sia.i() when the reply has no data. Otherwise it converts the data to a
     * review and upserts it into the store that matches viewState, returning nra.a or
     * COROUTINE_SUSPENDED. Any other viewState leads to gm3.o() and null.
     */
    private fun handleReview(response: ApiResponse, repository: CelebrityReviewRepository, viewState: ViewState): Any? {
        if (!response.hasData()) {
            sia.i()
            return null
        }
        val p: AuthorViewModel = repository.authorViewModel
        val review = AuthorViewModel.toReview(response.data as ApiCelebrityReview)
        val updatedAt = review.updatedAt
        val createdAt = review.createdAt
        when (viewState) {
            ViewState.AUTHOR -> {
                val store = repository.authorStore
                val list = ina.S(
                    CachedAuthorReview(
                        review.id, review.targetId, review.rating, review.content,
                        createdAt, updatedAt
                    )
                )
                // Label 2 marks a pending author upsert and label 3 below marks a crew upsert; on
                // resume, s returns unit for either one.
                this.label = 2
                val operator = store.dao.upsert(list, this)
                if (operator === zi2.COROUTINE_SUSPENDED) {
                    return zi2.COROUTINE_SUSPENDED
                }
                return nra.a
            }
            ViewState.VIDEO_CREW -> {
                val store = repository.crewStore
                val list = ina.S(
                    CrewReview(
                        review.id, review.targetId, review.rating, review.content,
                        createdAt, updatedAt
                    )
                )
                this.label = 3
                val operator = store.dao.upsert(list, this)
                if (operator === zi2.COROUTINE_SUSPENDED) {
                    return zi2.COROUTINE_SUSPENDED
                }
                return nra.a
            }
            else -> {
                gm3.o()
                return null
            }
        }
    }

    /**
     * Returns the episode mapped by toEpisode when the reply has data, or null after sia.i() when
     * it has none.
     */
    private fun episodeResult(response: ApiResponse, source: VideoSource): Any? {
        return if (response.hasData()) {
            val d: ApiMovieToVideoOneOne = source.mapper
            ApiMovieToVideoOneOne.toEpisode(response.data as ApiVideoEpisode)
        } else {
            sia.i()
            null
        }
    }

    /**
     * Expects value to be a VideoEpisode. Each item from ina.S(episode) is converted to a
     * CachedVideoEpisode and inserted, and the method returns nra.a or COROUTINE_SUSPENDED.
     */
    private fun finishEpisodes(value: Any?, holder: ItemHolder): Any? {
        val episode = value as VideoEpisode
        val source = holder.source as VideoSource
        val iterable = ina.S(episode)
        // Label 2 is set before the insert, so a suspended insert resumes in the branch that just
        // returns unit.
        this.label = 2
        val store = source.episodeStore
        val list = ArrayList<CachedVideoEpisode>(s32.a0(iterable, 10))
        for (item in iterable) {
            val airDate = item.airDate
            // A missing air date is stored as epoch day 0; for example, a date ten days after the
            // epoch is stored as 10.
            val epochDay = if (airDate != null) airDate.toEpochDay() else 0L
            list.add(
                CachedVideoEpisode(
                    item.id, item.videoId, item.name, item.subtitle, item.description,
                    item.cover, item.episodeNumber, epochDay
                )
            )
        }
        if (store.dao.insert(list, this) !== zi2.COROUTINE_SUSPENDED) {
            return nra.a
        }
        return zi2.COROUTINE_SUSPENDED
    }
}
