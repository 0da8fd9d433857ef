/*
 * Hosts Compose content in a fragment. It returns a ComposeView that uses the shared composition
 * strategy and renders MainHostScreen, with this fragment passed in as its argument.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView

    class ComposeHostFragment3 : HiltFragmentBaseV2() {
        override fun onCreateView(inflater: LayoutInflater, group: ViewGroup): View =
            ComposeView(requireContext()).apply {
                setViewCompositionStrategy(AppUtils.compositionStrategy)
                setContent { MainHostScreen(this@ComposeHostFragment3) }
            }
    }
