/*
 * Links a w37 pager state with a state flow that holds an AdaptivePageSlider, through two
 * resumable tasks chosen by caseId. Case 0 builds a flow from a PagerSnapshotLambda through co3.I
 * and bo3.H and collects it into a RowCollector bound to the state flow. Case 1 reads the slider's
 * items and index once and, when the check passes, calls w37.u to move the pager. Neither case
 * suspends more than once, so label is only 0 or 1.
 */
package unnamed

class PageSyncLambda(val viewState: w37, val stateFlow: mm6, completion: ng2?, val caseId: Int) : kn9(2, completion), l44 {

    /**
     * Resume point for s: 0 before the single call that may suspend and 1 after it.
     */
    var label = 0

    /**
     * Copies the instance onto a new completion, and any caseId other than 0 becomes 1.
     */
    override fun m(completion: ng2, value: Any?): ng2 {
        return when (caseId) {
            0 -> PageSyncLambda(viewState, stateFlow, completion, 0)
            else -> PageSyncLambda(viewState, stateFlow, completion, 1)
        }
    }

    /**
     * Starts a fresh copy at label 0 with nra.a as the first resume result.
     */
    override fun o(scope: Any?, completion: Any?): Any? {
        return (m(completion as ng2, scope as yi2) as PageSyncLambda).s(nra.a)
    }

    override fun s(result: Any?): Any? {
        var unit: Any? = nra.a
        val coroutineSuspended = zi2.COROUTINE_SUSPENDED
        when (this.caseId) {
            0 -> {
                // Collects the distinct page values of the pager into the state holder.
                if (this.label != 0) {
                    if (this.label == 1) {
                        co3.J(result)
                    } else {
                        gm3.q("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    co3.J(result)
                    val pageFlow = bo3.H(co3.I(PagerSnapshotLambda(viewState, 1)))
                    val flowCollector = RowCollector(stateFlow, 1)
                    this.label = 1
                    if (pageFlow.a(flowCollector, this) === coroutineSuspended) {
                        unit = coroutineSuspended
                    }
                }
                return unit
            }
            else -> {
                // Scrolls the pager to the stored index when it is valid and differs from the current page.
                if (this.label != 0) {
                    if (this.label == 1) {
                        co3.J(result)
                    } else {
                        gm3.q("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    co3.J(result)
                    if (!(stateFlow.value as AdaptivePageSlider).items.isEmpty()) {
                        val size = (stateFlow.value as AdaptivePageSlider).items.size
                        val index = (stateFlow.value as AdaptivePageSlider).index
                        // For example, with 5 items and index 2 while the pager is on page 1, the
                        // pager moves to page 2. An index of 5 or -1, or an index of 1 while
                        // already on page 1, makes no call and returns unit.
                        if (index >= 0 && index < size && viewState.k() != (stateFlow.value as AdaptivePageSlider).index) {
                            val page = (stateFlow.value as AdaptivePageSlider).index
                            this.label = 1
                            if (w37.u(viewState, page, this) === coroutineSuspended) {
                                unit = coroutineSuspended
                            }
                        }
                    }
                }
                return unit
            }
        }
    }
}
