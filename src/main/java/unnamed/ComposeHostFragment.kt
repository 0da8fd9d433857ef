/*
 * Hosts HomeListScreen inside a fragment through a ComposeView and passes the local-video check to
 * a VideoPosterViewModel scoped to this fragment.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

class ComposeHostFragmentFactory : Fragment() {
    private val viewModel: VideoPosterViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed. This ties
            // it to the fragment's view rather than the fragment, so it is rebuilt with each new
            // view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppScaffold {
                    HomeListScreen(
                        onPlay = {  },
                        onFetchPosterOption = { _, _ -> },
                        onCheckLocalVideo = viewModel::checkLocalVideo,
                    )
                }
            }
        }
    }
}
