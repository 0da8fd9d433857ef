/*
 * Subclasses supply a title and subtitle and get a ComposeView that renders FragmentScreen for
 * this fragment.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class ComposeFragment3: Fragment() {
    abstract val title: String
    abstract val subtitle: String

    /**
     * Final, so subclasses cannot replace the Compose-based view with their own layout.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val composeView = ComposeView(requireContext())
        composeView.setViewCompositionStrategy(
            AndroidCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            FragmentScreen(this@ComposeFragment3)
        }

        return composeView
    }
}
