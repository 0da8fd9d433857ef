/*
 * Hosts the booklist screen in a fragment. onCreateView returns a ComposeView whose content is
 * BaseContentI. BaseContentI wraps BooklistScreen in BookTheme and wires its two callbacks to
 * navigation: back pops the navigation back stack, and switching search plugin navigates to
 * Screen.SearchPlugin.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController

class ComposeHostFragment10 : InjectableFragment3() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                hs7.d0
            )
            setContent {
                BaseContentI()
            }
        }
    }

    @Composable
    protected fun BaseContentI() {
        BookTheme {
            BooklistScreen(
                onBack = { findNavController().popBackStack() },
                onSwitchSearchPlugin = { navigateTo(Screen.SearchPlugin) },
            )
        }
    }
}
