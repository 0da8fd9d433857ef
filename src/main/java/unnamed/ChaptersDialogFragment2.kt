/*
 * Hosts a Compose view for a chapters dialog and holds a BookExcerptEditorViewModel scoped to this
 * fragment. onCreate registers a result listener on the child fragment manager for the success
 * key, and onCreateView returns a ComposeView whose composition is disposed when the view tree's
 * lifecycle is destroyed.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.viewModels

class ChaptersDialogFragment2 : InjectableFragment() {

    /**
     * Created lazily on first access and scoped to this fragment, so it lives as long as the
     * fragment's ViewModel store.
     */
    private val viewModel: BookExcerptEditorViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This fragment is the lifecycle owner, so results are delivered only while it is at least
        // STARTED, and the listener is removed when it is destroyed.
        childFragmentManager.setFragmentResultListener(
            "ChaptersDialog:SUCCESS_RESULT",
            this,
            FragmentResultListener { _, _ -> }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle rather than to
            // detachment from the window.
            setViewCompositionStrategy(
                androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent { }
        }
    }
}
