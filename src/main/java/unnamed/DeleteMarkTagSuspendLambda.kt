/*
 * Coroutine body that sends one delete request for a list of ids through owner.api. caseId 0
 * deletes book marks with DeleteMarkBody(ids, true), and any other caseId deletes tags with
 * DeleteTagBody(ids, false). o starts a call by making a copy through m and running s on it. s is
 * a two-state machine keyed on resumeLabel that returns either the suspended marker or nra.a once
 * the request has finished.
 */
package unnamed

import com.tornevia.android.bookbox.common.data.api.body.DeleteMarkBody
import com.tornevia.android.bookbox.common.data.api.body.DeleteTagBody

class DeleteMarkTagSuspendLambda(
    val owner: BookRepository3,
    val ids: List<Long>,
    continuation: ng2?,
    val caseId: Int,
) : kn9(2, continuation), l44 {

    var resumeLabel = 0

    /**
     * Ignores the scope argument; the copy keeps owner, ids and caseId and starts again at
     * resumeLabel 0.
     */
    override fun m(completion: ng2?, any: Any?): ng2 {
        return when (caseId) {
            0 -> DeleteMarkTagSuspendLambda(owner, ids, completion, 0)
            else -> DeleteMarkTagSuspendLambda(owner, ids, completion, 1)
        }
    }

    override fun o(any: Any?, any2: Any?): Any? {
        val scope = any as yi2?
        val completion = any2 as ng2?
        return (m(completion, scope) as DeleteMarkTagSuspendLambda).s(nra.a)
    }

    override fun s(any: Any?): Any? {
        val unit = nra.a
        when (caseId) {
            0 -> {
                val suspended = zi2.COROUTINE_SUSPENDED
                when (resumeLabel) {
                    0 -> {
                        co3.J(any)
                        val body = DeleteMarkBody(ids, true)
                        // Set before the call so that a resume after suspension enters branch 1
                        // and does not send the request twice.
                        this.resumeLabel = 1
                        if (owner.api.deleteBookMarks(body, this) == suspended) return suspended
                    }
                    1 -> co3.J(any)
                    else -> {
                        Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            else -> {
                val suspended = zi2.COROUTINE_SUSPENDED
                when (resumeLabel) {
                    0 -> {
                        co3.J(any)
                        val body = DeleteTagBody(ids, false)
                        this.resumeLabel = 1
                        if (owner.api.deleteBookTag(body, this) == suspended) return suspended
                    }
                    1 -> co3.J(any)
                    else -> {
                        Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
        }
    }
}
