/*
 * Turns an input into a flow for an EjectViewModel and hands it, the collector and this
 * continuation to bo3.I. There are two variants chosen by kind. g makes a fresh instance of the
 * same kind with the collector and input, then runs s. Kind 0 reads a k47 pair of a MediaType and
 * a number, loads from repository, and wraps the result in WrappedFlow and then LoadResultFlow.
 * Kind 1 takes a list of books and observes them through bookRepository.
 */
package unnamed

class TransformSuspendLambda(val kind: Int, completion: ng2?, val ctx: EjectViewModel) : kn9(3, completion), m44 {
    var label: Int = 0

    var collector: xv3? = null

    var value: Any? = null

    override fun g(flowCollector: Any?, input: Any?, completion: Any?): Any? {
        val target = flowCollector as xv3?
        val continuation = completion as ng2?
        return when (kind) {
            0 -> {
                val lambda = TransformSuspendLambda(0, continuation, ctx)
                lambda.collector = target
                lambda.value = input
                lambda.s(nra.a)
            }
            else -> {
                val lambda = TransformSuspendLambda(1, continuation, ctx)
                lambda.collector = target
                lambda.value = input
                lambda.s(nra.a)
            }
        }
    }

    override fun s(result: Any?): Any? {
        var outcome: Any? = nra.a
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
                    val pair = input as k47
                    // pair.a must be a non-null MediaType and pair.b a Number, or the !! or a cast
                    // throws. For example, (MediaType.BOOK, 0L) loads type BOOK with 0.
                    val type = pair.a!! as MediaType
                    val viewModel = ctx
                    val loaded = viewModel.repository.load(type, (pair.b as Number).toInt())
                    val wrapped = WrappedFlow(17, loaded)
                    // LoadResultFlow also receives the type and the whole pair, besides the view
                    // model.
                    val flow = LoadResultFlow(wrapped, viewModel, type, pair, 4)
                    // The collector and input already sit in locals, so the fields are cleared
                    // before a possible suspension. label 1 lets a resume only finish.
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
                    val books = input as List<*>
                    // An empty list never reaches the repository and yields SingleValueFlow(18,
                    // wh3.a). Any non-empty list goes to observeBooks.
                    val flow: vv3 = if (books.isEmpty()) SingleValueFlow(18, wh3.a) else ctx.bookRepository.observeBooks(books)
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
