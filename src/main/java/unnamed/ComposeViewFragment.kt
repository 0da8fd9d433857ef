/*
 * Builds the fragment's view in code as a ComposeView whose composition is tied to the fragment
 * view's lifecycle and whose content is a composable lambda.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView

class ComposeViewFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val composeView = ComposeView(requireContext())
        composeView.setViewCompositionStrategy(CompositionStrategies.fragmentView)
        composeView.setContent(
            ComposableLambda(-63814026, true, FragmentContent(20, this))
        )
        return composeView
    }
}
