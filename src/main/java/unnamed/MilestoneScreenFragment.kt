/*
 * Shows the milestones Compose screen inside a child fragment whose parent must be a
 * MilestoneFragment. onAttach stores that parent before any view exists. onCreateView then passes
 * the parent's UI flow, events and navigation events into the screen.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.tornevia.android.bookbox.milestone.MilestoneFragment

class MilestoneScreenFragment : hi4() {

    /**
     * Stays null until onAttach runs; only this class can assign it.
     */
    var milestoneFragment: MilestoneFragment? = null
        private set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws when there is no parent or the parent has another type, so a misplaced
        // fragment fails at attach time.
        milestoneFragment = parentFragment as MilestoneFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(hs7.d0)
            setContent {
                // checkNotNull throws IllegalStateException if composition ever runs while the
                // field is still null.
                MilestonesScreen(
                    uiFlow = checkNotNull( milestoneFragment)
                        .uiFlow,
                    events = checkNotNull( milestoneFragment)
                            .events,
                    onNavigationEvent = checkNotNull( milestoneFragment).navigationEvents
                )
            }
        }
}
