/*
 * Builds one of two search pipelines of a BookSearchViewModel, chosen by kind, and hands it to
 * flow.a with a SearchCollector of the same kind. o makes a new instance of the same kind through
 * m, then runs s. Kind 0 maps queryState with MappedFlow(…, 12), passes it through bo3.H, then
 * through bo3.c0 with SearchLatestLambda(0). Kind 1 applies bo3.c0 with SearchLatestLambda(1) to
 * resultSource.
 */
package unnamed

class FlowCollectLambda(val kind: Int, completion: ng2?, val ctx: BookSearchViewModel) : kn9(2, completion), l44 {
    var label: Int = 0

    /**
     * value is ignored. Only kind and the view model carry over to the copy.
     */
    override fun m(completion: ng2?, value: Any?): ng2 {
        return when (kind) {
            0 -> FlowCollectLambda(0, completion, ctx)
            else -> FlowCollectLambda(1, completion, ctx)
        }
    }

    override fun o(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as yi2?
        val continuation = completion as ng2?
        return when (kind) {
            0 -> (m(continuation, coroutineScope) as FlowCollectLambda).s(nra.a)
            else -> (m(continuation, coroutineScope) as FlowCollectLambda).s(nra.a)
        }
    }

    override fun s(result: Any?): Any? {
        var outcome: Any? = nra.a
        val viewModel = ctx
        when (kind) {
            0 -> {
                val suspended = zi2.COROUTINE_SUSPENDED
                val state = label
                // Labels other than 0 and 1 pass the resume-before-invoke message to gm3.q and
                // make the result null.
                if (state != 0) {
                    if (state == 1) {
                        co3.J(result)
                    } else {
                        gm3.q("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    co3.J(result)
                    val query = viewModel.queryState
                    val flow = bo3.c0(bo3.H(MappedFlow(query, viewModel, 12)), SearchLatestLambda(0, null, viewModel))
                    val collector = SearchCollector(viewModel, 0)
                    // label becomes 1 before flow.a. A resume after suspension then ends with
                    // nra.a instead of building the pipeline again.
                    label = 1
                    if (flow.a(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            else -> {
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
                    // Kind 1 skips the mapping and bo3.H steps and starts from resultSource as it
                    // is.
                    val flow = bo3.c0(viewModel.resultSource, SearchLatestLambda(1, null, viewModel))
                    val collector = SearchCollector(viewModel, 1)
                    label = 1
                    if (flow.a(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
        }
        return outcome
    }
}
