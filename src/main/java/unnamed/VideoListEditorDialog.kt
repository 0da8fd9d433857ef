/*
 * Dialog fragment whose Compose content is RunOnceGuard and which dismisses itself once the parent
 * fragment manager delivers the "VideolistEditorDialog:SUCCESS_RESULT" result.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

class VideoListEditorDialog : DialogFragment() {

    /**
     * Scoped to the parent fragment, so the dialog must be shown as a child fragment or
     * requireParentFragment throws.
     */
    private val viewModel: VideoListSwitcherViewModel by viewModels({ requireParentFragment() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this as lifecycle owner removes the listener when the dialog is destroyed.
        parentFragmentManager.setFragmentResultListener("VideolistEditorDialog:SUCCESS_RESULT", this) { _, _ ->
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
               RunOnceGuard()
            }
        }
    }
}
