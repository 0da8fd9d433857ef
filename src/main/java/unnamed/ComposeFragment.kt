/*
 * Builds its view in code as a Compose host with a fixed composition strategy and fixed screen
 * content, without inflating a layout.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ComposeFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = ComposeHostView(requireContext())
        view.setViewCompositionStrategy(AppUtils.compositionStrategy)
        view.setContent(ComposeUiUtils.screenContent)
        return view
    }
}
