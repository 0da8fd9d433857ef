/*
 * Hosts Compose UI in a dialog fragment: onCreateView returns a new host view whose composition
 * follows the view-tree lifecycle and renders a dialog lambda that holds this fragment.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ComposeDialogFragment : ComposeDialogFragmentBase() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        val view = ComposeHostView(requireContext())

        view.setViewCompositionStrategy(CompositionStrategies.viewTreeLifecycle)
        view.setContent(ComposableContent(439888872, true, WidgetDialogLambda5(0, this)))

        return view
    }
}
