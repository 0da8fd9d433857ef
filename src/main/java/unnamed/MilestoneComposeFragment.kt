/*
 * Fragment that shows ComposeContentLambda content and keeps a typed reference to y, captured in
 * H.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tornevia.android.bookbox.milestone.MilestoneFragment

class MilestoneComposeFragment : ak4() {
    lateinit var milestoneFragment: MilestoneFragment

    override fun H(context: Context) {
        super.H(context)
        // y must be non-null and a MilestoneFragment here, or the !! or the cast throws.
        // milestoneFragment is unset until H runs.
        milestoneFragment = y!! as MilestoneFragment
    }

    override fun J(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        val view = ia2(V())
        view.setViewCompositionStrategy(hs7.d0)
        val content = ComposeContentLambda(24, this)
        view.setContent(v82(1708885148, true, content))
        return view
    }
}
