/*
 * Fragment that shows a Compose screen bound to a fragment-scoped CrewEditorViewModel. Actions it
 * receives as a ComposeLambda are wrapped in CrewEvent and passed to that same view model.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

class ComposeScreenFragment3 : Fragment(), ComposeLambda {
    private val viewModel: CrewEditorViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The shared strategy decides when this view's composition is disposed.
            setViewCompositionStrategy(AppUtils.compositionStrategy)
            setContent {
                AiEditingScreen2(
                    viewModel = viewModel,
                )
            }
        }
    }

    override fun onAction(tn: ComposeAction) {
        viewModel.onEvent(CrewEvent(tn))
    }
}
