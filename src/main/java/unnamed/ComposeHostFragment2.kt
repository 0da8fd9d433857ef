/*
 * Fragment that returns a new Compose host view from onCreateView; its renderer receives both that
 * view and this fragment, and no composition strategy is set here.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ComposeHostFragment2 : HiltFragmentBase2() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        val view = ComposeHostView(requireContext())
        view.setContent(
            ComposableContent(
                -851913570,
                true,
                ComposeContentRenderer(18, view, this),
            ),
        )
        return view
    }
}
