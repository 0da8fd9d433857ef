/*
 * Runs the save of one book excerpt as a resumable suspend step. Variant 0 inserts the excerpt
 * through the repository's excerpt DAO and converts the API reply into an excerpt. Any other
 * variant updates the excerpt and yields Unit. m copies every constructor field into a fresh
 * instance bound to a new completion, and o starts that copy by calling s with Unit. s advances on
 * label, so a suspended DAO call later re-enters s with the DAO's reply.
 */
package unnamed

import com.tornevia.android.bookbox.common.data.api.body.BookExcerptBody
import com.tornevia.android.bookbox.common.data.api.model.ApiBookExcerpt
import com.tornevia.android.bookbox.common.data.api.model.ApiResponse

class SaveExcerptCoroutine(
    val repository: BookExcerptRepository,
    val bookId: Long,
    val bookTitle: String,
    val bookAuthor: String,
    val startPosition: Int,
    val excerptText: String,
    val endPosition: Int,
    val keywords: List<String>,
    completion: ng2<Any?>?,
    val variant: Int,
) : kn9(2, completion), l44<Any?, Any?, Any?> {

    // 0 before the request is sent, 1 while waiting for its result
    var label: Int = 0

    /**
     * Gives a new instance whose label is 0, so the copy starts at the request stage. value is
     * ignored, and a variant other than 0 is stored as 1.
     */
    override fun m(completion: ng2<Any?>, value: Any?): ng2<Any?> = when (variant) {
        0 -> SaveExcerptCoroutine(repository, bookId, bookTitle, bookAuthor, startPosition, excerptText, endPosition, keywords, completion, 0)
        else -> SaveExcerptCoroutine(repository, bookId, bookTitle, bookAuthor, startPosition, excerptText, endPosition, keywords, completion, 1)
    }

    override fun o(value: Any?, completion: Any?): Any? = when (variant) {
        // value must be a CoroutineScope3, or the cast throws, although m does not use it.
        0 -> (m(completion as ng2<Any?>, value as CoroutineScope3) as SaveExcerptCoroutine).s(Unit)
        else -> (m(completion as ng2<Any?>, value as CoroutineScope3) as SaveExcerptCoroutine).s(Unit)
    }

    override fun s(result: Any?): Any? {
        // The body is rebuilt on every entry to s, including a resume. Keywords such as poem and
        // rain are sent as the single string poem###rain.
        val arg = BookExcerptBody(
            bookId,
            bookTitle,
            bookAuthor,
            startPosition,
            excerptText,
            endPosition,
            CollectionUtils.join(keywords, "###"),
            ""
        )
        when (variant) {
            0 -> {
                val outcome: Any?
                if (label != 0) {
                    // Only labels 0 and 1 are valid, so any other label is reported as an illegal
                    // state and null is returned.
                    if (label != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, a failed DAO result is rethrown here; otherwise result is the
                    // DAO's reply.
                    CoroutineResults.throwOnFailure(result)
                    outcome = result
                } else {
                    CoroutineResults.throwOnFailure(result)
                    // label is set before the call, so when the DAO resumes this coroutine, s
                    // takes the resume path instead of inserting again.
                    label = 1
                    outcome = repository.excerptDao.insertBookExcerpt(arg, this)
                    // The suspension marker is passed up so the caller waits for the DAO.
                    if (outcome === CoroutineState.COROUTINE_SUSPENDED) {
                        return outcome
                    }
                }
                val response = outcome as ApiResponse<*>
                // Only a response with data becomes an excerpt; otherwise fail is called, and null
                // is returned if it comes back.
                if (response.hasData()) {
                    val converter = repository.cache
                    val data = response.data
                    return ExcerptConverter.fromApi(data as ApiBookExcerpt)
                } else {
                    IllegalStateUtils.fail()
                }
                return null
            }
            else -> {
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineResults.throwOnFailure(result)
                } else {
                    CoroutineResults.throwOnFailure(result)
                    label = 1
                    // The update's reply is checked only for suspension; both paths end by
                    // returning Unit.
                    if (repository.excerptDao.updateBookExcerpt(arg, this) === CoroutineState.COROUTINE_SUSPENDED) {
                        return CoroutineState.COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
