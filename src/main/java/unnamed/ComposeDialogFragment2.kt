/*
 * Returns a ComposeView that renders the inherited Content composable. The composition is disposed
 * when the view tree's lifecycle owner is destroyed, not when the view is detached from its
 * window.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

class ComposeDialogFragment2 : ComposeFragmentBase2() {
    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Content()
            }
        }
    }
}
