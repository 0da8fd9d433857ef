/*
 * Maps an id to a flow and hands that flow, the collector and this continuation to bo3.I. There
 * are two variants chosen by kind. g makes a fresh instance of the same kind holding the collector
 * and the input, then runs s. An id of 0 or below gives a SingleValueFlow(18, …), holding wh3.a
 * for kind 0 or an EmptyDetail for kind 1. A positive id observes viewModel.repository, and kind 1
 * also wraps that in MappedFlow with the view model.
 */
package unnamed

class DelaySuspendLambda(val kind: Int, completion: ng2?, val ctx: ListViewModel) : kn9(3, completion), m44 {
    var label: Int = 0

    var collector: xv3? = null

    var value: Any? = null

    override fun g(flowCollector: Any?, input: Any?, completion: Any?): Any? {
        val target = flowCollector as xv3?
        val continuation = completion as ng2?
        return when (kind) {
            0 -> {
                val lambda = DelaySuspendLambda(0, continuation, ctx)
                lambda.collector = target
                lambda.value = input
                lambda.s(nra.a)
            }
            else -> {
                val lambda = DelaySuspendLambda(1, continuation, ctx)
                lambda.collector = target
                lambda.value = input
                lambda.s(nra.a)
            }
        }
    }

    override fun s(result: Any?): Any? {
        var outcome: Any? = nra.a
        val viewModel = ctx
        when (kind) {
            0 -> {
                val target = collector
                val input = value
                val suspended = zi2.COROUTINE_SUSPENDED
                val state = label
                // Only labels 0 and 1 are valid. Any other label passes the resume-before-invoke
                // message to gm3.q and returns null.
                if (state != 0) {
                    if (state == 1) {
                        co3.J(result)
                    } else {
                        gm3.q("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    co3.J(result)
                    // input must be a Number. For example, 42 becomes id 42L and takes the
                    // repository branch, while 0 or -5 takes the fixed single-value flow.
                    val id = (input as Number).toLong()
                    val flow: vv3 = if (id <= 0L) SingleValueFlow(18, wh3.a) else RepositoryFlows.observe(viewModel.repository, id)
                    // The collector and input already sit in locals, so the fields are cleared
                    // before a possible suspension. label 1 is set first so a resume only
                    // finishes.
                    collector = null
                    value = null
                    label = 1
                    if (bo3.I(target, flow, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            else -> {
                val target = collector
                val input = value
                val suspended = zi2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        co3.J(result)
                    } else {
                        gm3.q("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    co3.J(result)
                    // Kind 1 uses the same id rule as kind 0. It differs only in the flows built
                    // on each side of it.
                    val id = (input as Number).toLong()
                    val flow: vv3
                    if (id <= 0L) {
                        val empty = EmptyDetail()
                        flow = SingleValueFlow(18, empty)
                    } else {
                        val source = RepositoryFlows.observe(viewModel.repository, id)
                        // The view model is passed into MappedFlow together with the repository
                        // source.
                        flow = MappedFlow(source, viewModel, 18)
                    }
                    collector = null
                    value = null
                    label = 1
                    if (bo3.I(target, flow, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
        }
        return outcome
    }
}
