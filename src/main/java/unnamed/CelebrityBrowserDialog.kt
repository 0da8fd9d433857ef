/*
 * Shows a dialog whose Compose screen displays a celebrity name and URL taken from the fragment
 * arguments. Search requests go to the parent fragment, and navigate-up dismisses the dialog. The
 * parent is stored as the listener in onAttach, which runs before onCreateView, so the search
 * callback relies on that earlier cast.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

class CelebrityBrowserDialog : DialogHost() {
    private var listener: DialogHostListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This throws if the dialog has no parent fragment or the parent does not implement
        // DialogHostListener, so the dialog must be shown as a child of such a fragment.
        listener = parentFragment!! as DialogHostListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Missing arguments fall back to empty strings, so the screen still renders without them.
        val name = arguments?.getString("CelebrityBrowserDialog:CELEBRITY_NAME") ?: ""
        val url = arguments?.getString("CelebrityBrowserDialog:CELEBRITY_URL") ?: ""
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppScaffold(window = requireActivity().window) {
                    CelebrityScreen(
                        celebrityName = name,
                        celebrityUrl = url,
                        onSearch = {
                            listener?.onSearchCelebrity(it)
                        },
                        onNavigateUp = this@CelebrityBrowserDialog::dismiss,
                    )
                }
            }
        }
    }

}
