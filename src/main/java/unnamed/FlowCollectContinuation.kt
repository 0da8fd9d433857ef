/*
 * Runs one of two resumable bodies, chosen by which constructor built the instance, and each body
 * collects a single flow into a FlowSink. Case 0 builds its flow from a SnapshotReader over the
 * SyncTarget and hands it a sink that holds the SyncedState. Case 1 maps the state's current value
 * and hands it a sink that holds the target, so the two cases use the same pair of objects in
 * opposite roles. label is 0 before the collect call and 1 after that call resumes; any other
 * value returns null.
 */
package unnamed

class FlowCollectContinuation : kn9, l44 {
    var label = 0
    val caseIndex: Int
    val target: SyncTarget
    val state: SyncedState

    /**
     * Constructor for case 1. The parameter order, with state first, is what selects the case, so
     * swapping the arguments changes the behaviour.
     */
    constructor(state: SyncedState, target: SyncTarget, completion: ng2) : super(2, completion) {
        caseIndex = 1
        this.state = state
        this.target = target
    }

    /**
     * Recreates the same case by calling the constructor whose parameter order selects that case.
     */
    override fun m(completion: ng2, value: Any?): ng2 {
        return when (caseIndex) {
            0 -> FlowCollectContinuation(target, state, completion)
            else -> FlowCollectContinuation(state, target, completion)
        }
    }

    override fun o(scope: Any?, completion: Any?): Any? {
        return when (caseIndex) {
            0 -> (m(completion as ng2, scope) as FlowCollectContinuation).s(nra.a)
            else -> (m(completion as ng2, scope) as FlowCollectContinuation).s(nra.a)
        }
    }

    override fun s(result: Any?): Any? {
        var outcome: Any? = nra.a
        when (caseIndex) {
            0 -> {
                val suspended = zi2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        co3.J(result)
                    } else {
                        gm3.q("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    co3.J(result)
                    val flow = co3.I(SnapshotReader(target, 0))
                    val sink = FlowSink(17, state)
                    label = 1
                    if (flow.a(sink, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val suspended = zi2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        co3.J(result)
                    } else {
                        gm3.q("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    co3.J(result)
                    val current = state.current
                    val flow = bo3.H(MappedFlow(current, 6))
                    val sink = FlowSink(18, target)
                    label = 1
                    if (flow.a(sink, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }

    /**
     * Constructor for case 0, with the target first.
     */
    constructor(target: SyncTarget, state: SyncedState, completion: ng2) : super(2, completion) {
        caseIndex = 0
        this.target = target
        this.state = state
    }
}
