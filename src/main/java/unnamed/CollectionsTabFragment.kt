/*
 * Hosts the collections Compose screen inside a child fragment, taking its UI flow and event sink
 * from the parent fragment, which must be a PlaylistTabFragment.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView

class CollectionsTabFragment : mj4() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(hs7.d0)
            setContent {
                // The parent cast is evaluated when composition runs and throws if the fragment is
                // missing its parent or sits under another fragment type.
                CollectionsScreen(
                    uiFlow = (parentFragment as PlaylistTabFragment).uiFlow,
                    events = (parentFragment as PlaylistTabFragment).events
                )
            }
        }
}
