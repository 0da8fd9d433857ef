/*
 * A dialog fragment whose view is a Compose host showing the feedback content. The composition is
 * disposed when its lifecycle is destroyed.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class FeedbackDialog : HiltDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
    ): View {
        val view = ComposeHostView(requireContext())
        view.setViewCompositionStrategy(CompositionStrategies.DISPOSE_ON_LIFECYCLE_DESTROYED)
        val content = FeedbackDialogContent(1, this)
        view.setContent(ComposableBlock(1354573192, true, content))
        return view
    }
}
