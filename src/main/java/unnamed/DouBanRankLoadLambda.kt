/*
 * Loads the rank videos of a DouBanRankVideosFragment through two nested resumable tasks chosen by
 * caseId. Case 1 passes the fragment's lifecycle from z(), st5.STARTED and a new case-0 instance
 * to rj3.T. Case 0 collects the flow from the view model's loadVideos(0L), wrapped in a
 * FlowWrapper, with a CollectorLambda bound to the fragment and the view model. Each case suspends
 * at most once, so label is only ever 0 or 1.
 */
package unnamed

import com.tornevia.android.bookbox.doubanrank.DouBanRankVideosFragment

class DouBanRankLoadLambda : kn9, l44 {

    /**
     * Resume point for s: 0 before the single call that may suspend and 1 after it.
     */
    var label = 0
    val caseId: Int
    val fragment: DouBanRankVideosFragment
    val viewModel: ViewModel2?

    constructor(viewModel: ViewModel2?, fragment: DouBanRankVideosFragment, completion: ng2?) : super(2, completion) {
        this.caseId = 0
        this.viewModel = viewModel
        this.fragment = fragment
    }

    constructor(fragment: DouBanRankVideosFragment, viewModel: ViewModel2?, completion: ng2?) : super(2, completion) {
        this.caseId = 1
        this.fragment = fragment
        this.viewModel = viewModel
    }

    /**
     * Copies the instance onto a new completion with the same fragment, view model and case.
     */
    override fun m(completion: ng2, value: Any?): ng2 {
        return when (this.caseId) {
            0 -> DouBanRankLoadLambda(viewModel, fragment, completion)
            else -> DouBanRankLoadLambda(fragment, viewModel, completion)
        }
    }

    override fun o(scope: Any?, completion: Any?): Any? {
        return (m(completion as ng2, scope as yi2) as DouBanRankLoadLambda).s(nra.a)
    }

    override fun s(result: Any?): Any? {
        var unit: Any? = nra.a
        val coroutineSuspended = zi2.COROUTINE_SUSPENDED
        val viewModel = this.viewModel
        when (this.caseId) {
            0 -> {
                // Collects the videos of the view model into the fragment.
                if (this.label != 0) {
                    if (this.label != 1) {
                        gm3.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    co3.J(result)
                } else {
                    co3.J(result)
                    // With no view model nothing is collected, and the task ends with unit
                    // straight away.
                    if (viewModel == null) {
                        return unit
                    }
                    val videos = viewModel.loadVideos(0L)
                    val flow = FlowWrapper(videos, 1)
                    val collector = CollectorLambda(14, this.fragment, viewModel)
                    this.label = 1
                    if (flow.a(collector, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            else -> {
                // Runs the collection while the lifecycle is at least started.
                if (this.label != 0) {
                    if (this.label == 1) {
                        co3.J(result)
                    } else {
                        gm3.q("call to 'resume' before 'invoke' with coroutine")
                        // Setting unit to null makes the unexpected resume return null.
                        unit = null
                    }
                } else {
                    co3.J(result)
                    val lifecycle = this.fragment.z()
                    // The inner task gets no completion; this instance is the completion passed to
                    // rj3.T for the whole call.
                    val block = DouBanRankLoadLambda(viewModel, fragment, null)
                    this.label = 1
                    if (rj3.T(lifecycle, st5.STARTED, block, this) === coroutineSuspended) {
                        unit = coroutineSuspended
                    }
                }
                return unit
            }
        }
    }
}
