/*
 * Fragment that obtains a z32 view model for MilestoneHost through ok3.z and shows
 * HostContentLambda content. The owner passed to ok3.z comes from yk3.W and is built from
 * OwnerLambda.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ViewModelComposeFragment : ei4() {

    val viewModel: z32

    init {
        val ownerProducer = OwnerLambda(0, this)
        val owner = yk3.W(xs5.NONE, OwnerLambda(1, ownerProducer))
        // Assigned during construction, so viewModel is set before J runs. Both StoreLambda
        // instances and the FactoryLambda share the same owner.
        viewModel = ok3.z(
            this,
            f38.a.b(MilestoneHost::class.java),
            StoreLambda(owner, 24),
            StoreLambda(owner, 25),
            FactoryLambda(15, this, owner)
        )
    }

    override fun J(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        val view = ia2(V())
        // The view from ia2 gets the composition strategy hs7.d0 before its content is set.
        view.setViewCompositionStrategy(hs7.d0)
        val content = HostContentLambda(this, 0)
        view.setContent(v82(1596681037, true, content))
        return view
    }
}
