/*
 * Three-argument coroutine body that picks a flow from a request value and hands it, with the
 * given scope, to bo3.I. g copies this object for one call, stores scope and request in fields and
 * runs s. caseId 0 observes a book or video query over the followed-item tables in the local
 * database. caseId 1 observes a video or falls back to a constant flow. caseId 2 observes a
 * display style from owner.styleSource.
 */
package unnamed

class FollowStateSuspendLambda(
    completion: ng2?,
    val owner: PosterDialogViewModel,
    val caseId: Int,
) : kn9(3, completion),
    m44 {
    /**
     * scope and request are written by g on the new copy before s runs, because s receives only
     * the resume value.
     */
    var scope: xv3? = null
    var request: Any? = null
    var resumeLabel: Int = 0

    override fun g(
        fl: Any?,
        value: Any?,
        completion: Any?
    ): Any? {
        val owner = this.owner
        val scope = fl as xv3?
        val request = value
        val ctt = completion as ng2?
        return when (caseId) {
            0 -> {
                FollowStateSuspendLambda(
                    ctt,
                    owner,
                    0
                ).also { it.scope = scope; it.request = request }.s(nra.a)
            }
            1 -> {
                FollowStateSuspendLambda(
                    ctt,
                    owner,
                    1
                ).also { it.scope = scope; it.request = request }.s(nra.a)
            }
            else -> {
                FollowStateSuspendLambda(
                    ctt,
                    owner,
                    2
                ).also { it.scope = scope; it.request = request }.s(nra.a)
            }
        }
    }

    override fun s(o: Any?): Any? {
        val unit = nra.a

        val owner = this.owner
        when (caseId) {
            0 -> {
                val scope = this.scope
                val request = this.request
                val suspended = zi2.COROUTINE_SUSPENDED
                if (resumeLabel == 0) {
                    co3.J(o)
                    // For caseIds 0 and 1 the code casts tmp.a to MediaType and tmp.b to Number,
                    // so any other request shape throws here; b is widened to a Long row id.
                    val tmp = request as k47
                    val postType = tmp.a as MediaType
                    val rowId = (tmp.b as Number).toLong()
                    val flow = when (postType) {
                        MediaType.BOOK -> {
                            val repo = (owner.bookSource.repository as BookRepositoryImpl).localSource.bookDao
                            // The book and video branches are built the same way and differ only
                            // in DAO, table names, query class and the numbers passed to the
                            // wrappers, so keep them in step when editing either one.
                            val staleFlow = bo3.H(
                                xd3.p(
                                    repo.database, true, arrayOf("user_followed_book", "book"),
                                    BookFollowQuery(rowId, repo, 1)
                                )
                            )
                            val mapped = TransformedFlow(staleFlow, 25)
                            val freshFlow = FollowFlow(4, mapped, owner)
                            freshFlow
                        }

                        MediaType.VIDEO -> {
                            val repo = (owner.videoSource.repository as VideoRepositoryImpl).localSource.videoDao
                            val staleFlow = bo3.H(
                                xd3.p(
                                    repo.database, true, arrayOf("user_followed_video", "video"),
                                    VideoFollowQuery(rowId, repo, 0)
                                )
                            )
                            val mapped = MappedFlow(staleFlow, 4)
                            val freshFlow = FollowFlow(5, mapped, owner)
                            freshFlow
                        }

                        else -> {
                            // Any MediaType other than BOOK and VIDEO ends here, and s returns
                            // null without building a flow.
                            Preconditions2.noWhenBranchMatched()
                            return null
                        }
                    }
                    // The fields are cleared before the call; locals keep the values bo3.I needs,
                    // and branch 1 reads neither field on resume.
                    this.scope = null
                    this.request = null
                    resumeLabel = 1
                    // Whether bo3.I suspends or not, the outcome is nra.a, either directly here or
                    // from branch 1 once resumed.
                    return if (bo3.I(scope, flow, this) == suspended) suspended else unit
                } else if (resumeLabel == 1) {
                    co3.J(o)
                    return unit
                } else {
                    Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            1 -> {
                val scope = this.scope
                val request = this.request
                val suspended = zi2.COROUTINE_SUSPENDED
                if (resumeLabel == 0) {
                    co3.J(o)
                    val tmp = request as k47
                    // Only VIDEO requests are observed; any other type, including BOOK, gets
                    // ConstantFlow(18, wh3.a).
                    val flow: vv3 = if (tmp.a == MediaType.VIDEO) {
                        owner.videoSource.observeVideo((tmp.b as Number).toLong())
                    } else {
                        ConstantFlow(18, wh3.a)
                    }
                    this.scope = null
                    this.request = null
                    resumeLabel = 1
                    return if (bo3.I(scope, flow, this) == suspended) suspended else unit
                } else if (resumeLabel == 1) {
                    co3.J(o)
                    return unit
                } else {
                    Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            else -> {
                val scope = this.scope
                val request = this.request
                val suspended = zi2.COROUTINE_SUSPENDED
                if (resumeLabel == 0) {
                    co3.J(o)
                    // caseId 2 expects a StyleHolder request, so a k47 here would fail the cast.
                    val tmp = request as StyleHolder
                    val flow = owner.styleSource.observe(tmp.style)
                    this.scope = null
                    this.request = null
                    resumeLabel = 1
                    return if (bo3.I(scope, flow, this) == suspended) suspended else unit
                } else if (resumeLabel == 1) {
                    co3.J(o)
                    return unit
                } else {
                    Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
        }
    }
}
