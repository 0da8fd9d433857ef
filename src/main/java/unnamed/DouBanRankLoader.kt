/*
 * A suspend lambda that takes two arguments and is written as a state machine. The field kind
 * picks one of two bodies, and label records where s resumes. o copies the instance through m,
 * keeping the kind, and starts the copy with s. On resume, branch 1 only passes the result through
 * co3.J and finishes. Kind 1 gives rj3.T a new kind 0 instance with no continuation, together with
 * fragment.z() and STARTED.
 */
package unnamed

import com.tornevia.android.bookbox.doubanrank.DouBanRankBooksFragment

// Kind 0 collects the rank flow of the saved state; kind 1 runs kind 0 while the view is started.
class DouBanRankLoader : kn9, l44 {
    @JvmField
    var label: Int = 0

    @JvmField
    val kind: Int

    @JvmField
    val fragment: DouBanRankBooksFragment

    @JvmField
    val state: rl8?

    constructor(state: rl8?, fragment: DouBanRankBooksFragment, continuation: ng2?) : super(2, continuation) {
        kind = 0
        this.state = state
        this.fragment = fragment
    }

    constructor(fragment: DouBanRankBooksFragment, state: rl8?, continuation: ng2?) : super(2, continuation) {
        kind = 1
        this.fragment = fragment
        this.state = state
    }

    override fun m(ng: ng2, o: Any?): ng2 =
        when (kind) {
            0 -> DouBanRankLoader(state, fragment, ng)
            else -> DouBanRankLoader(fragment, state, ng)
        }

    override fun o(o: Any?, o1: Any?): Any? {
        val scope = o as yi2
        val continuation = o1 as ng2
        return when (kind) {
            0 -> (m(continuation, scope) as DouBanRankLoader).s(nra.a)
            else -> (m(continuation, scope) as DouBanRankLoader).s(nra.a)
        }
    }

    override fun s(o: Any?): Any? {
        val suspended = zi2.COROUTINE_SUSPENDED
        val handle = state
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        co3.J(o)
                        // With a null state, kind 0 returns nra.a at once and collects nothing.
                        if (handle == null) {
                            return nra.a
                        }
                        val flow = handle.d(0L)
                        val mapped = l63(flow, 0)
                        val collector = ab(13, fragment, handle)
                        // label is set before the call, so a resume after suspension takes branch
                        // 1 and finishes without collecting again.
                        label = 1
                        if (mapped.a(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> co3.J(o)
                    else -> {
                        // Any other label means s ran before the lambda was started, and null is
                        // returned after gm3.q.
                        gm3.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return nra.a
            }

            else -> {
                when (label) {
                    0 -> {
                        co3.J(o)
                        val owner = fragment.z()
                        val started = st5.STARTED
                        val block = DouBanRankLoader(handle, fragment, null)
                        label = 1
                        if (rj3.T(owner, started, block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> co3.J(o)
                    else -> {
                        gm3.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return nra.a
            }
        }
    }
}
