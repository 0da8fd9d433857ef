/*
 * Hosts a Compose screen inside a fragment: onCreateView returns a ComposeView whose content is
 * Timeline wrapped in AppTheme.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView

class ComposeScreenFragment : ComposeHostFragment8() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    Timeline()
                }
            }
        }
    }

}
