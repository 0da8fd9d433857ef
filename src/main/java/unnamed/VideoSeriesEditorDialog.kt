package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

class VideoSeriesEditorDialog : HiltBaseFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener takes the fragment as its lifecycle owner, so it is removed when the
        // fragment is destroyed; the result bundle is ignored.
        parentFragmentManager.setFragmentResultListener(
            "VideoSeriesEditorDialog:SUCCESS_RESULT",
            this
        ) { _, _ ->
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, not merely
            // when the ComposeView detaches.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // The screen receives this fragment itself.
                VideoSeriesEditorScreen(this@VideoSeriesEditorDialog)
            }
        }
    }

}
