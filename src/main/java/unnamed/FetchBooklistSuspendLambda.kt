/*
 * Coroutine body over repo.api for one booklist id. caseId 0 fetches the booklist and returns it
 * mapped to the domain model, while any other caseId sends the id wrapped in IdBody and returns
 * nra.a. o makes a fresh copy through m and runs s, whose resumeLabel separates the first run (0)
 * from the resume after the API call (1).
 */
package unnamed

import com.tornevia.android.bookbox.common.data.api.body.IdBody
import com.tornevia.android.bookbox.common.data.api.model.ApiBooklist
import com.tornevia.android.bookbox.common.data.api.model.ApiResponse

class FetchBooklistSuspendLambda(
    val repo: BooklistRepository,
    val booklistId: Long,
    continuation: ng2?,
    val caseId: Int,
) : kn9(2, continuation), l44 {

    var resumeLabel = 0

    override fun m(completion: ng2?, any: Any?): ng2 {
        return when (caseId) {
            0 -> FetchBooklistSuspendLambda(repo, booklistId, completion, 0)
            else -> FetchBooklistSuspendLambda(repo, booklistId, completion, 1)
        }
    }

    override fun o(any: Any?, any2: Any?): Any? {
        val scope = any as yi2?
        val completion = any2 as ng2?
        return (m(completion, scope) as FetchBooklistSuspendLambda).s(nra.a)
    }

    override fun s(any: Any?): Any? {
        when (caseId) {
            0 -> {
                val suspended = zi2.COROUTINE_SUSPENDED
                when (resumeLabel) {
                    0 -> {
                        co3.J(any)
                        resumeLabel = 1
                        val result = repo.api.getBooklist(booklistId, this)
                        if (result == suspended) return suspended
                        // Reached when getBooklist finished without suspending; the resume path
                        // uses the same handler, with the response arriving as the argument to s.
                        return handleBooklist(result as ApiResponse)
                    }
                    1 -> {
                        co3.J(any)
                        return handleBooklist(any as ApiResponse)
                    }
                    else -> {
                        Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            else -> {
                val suspended = zi2.COROUTINE_SUSPENDED
                when (resumeLabel) {
                    0 -> {
                        co3.J(any)
                        resumeLabel = 1
                        // The response of sendBooklistId is not read; both the direct and the
                        // resumed path end in nra.a.
                        if (repo.api.sendBooklistId(IdBody(booklistId), this) == suspended) return suspended
                    }
                    1 -> co3.J(any)
                    else -> {
                        Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return nra.a
            }
        }
    }

    /**
     * Maps only successful responses and casts res.data to ApiBooklist; otherwise
     * IllegalStateUtils.fail() is called and null is the result after it.
     */
    private fun handleBooklist(res: ApiResponse): Any? {
        return if (res.isSuccess()) {
            BooklistMapper.toDomain(res.data as ApiBooklist)
        } else {
            IllegalStateUtils.fail()
            null
        }
    }
}
