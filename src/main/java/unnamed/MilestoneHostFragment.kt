/*
 * Renders MilestoneContent in a ComposeView and hands it the parent MilestoneFragment captured on
 * attach; the composition is disposed when the view tree's lifecycle is destroyed.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.tornevia.android.bookbox.milestone.MilestoneFragment

class MilestoneHostFragment : Fragment() {
    private var milestoneFragment: MilestoneFragment? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if there is no parent or the parent is not a MilestoneFragment, so the nullable
        // field is null only before onAttach.
        milestoneFragment = parentFragment as MilestoneFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MilestoneContent(milestoneFragment = milestoneFragment)
            }
        }
    }
}
