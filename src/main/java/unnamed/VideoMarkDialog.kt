/*
 * Fragment whose UI is drawn with Compose and which forwards mark selections to its own
 * EpisodeViewModel. It closes itself when a child fragment posts the success result. When the view
 * is created, it takes its parent fragment as the host.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels

class VideoMarkDialog : BaseFragment(), MarkSelectionHost {
    lateinit var hostFragment: VideoMarkHostFragment
    /**
     * Scoped to this fragment, so the view model is not shared with the parent.
     */
    private val viewModel by viewModels<EpisodeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only results posted by child fragments under this key are heard, and only while this
        // fragment's lifecycle allows delivery.
        childFragmentManager.setFragmentResultListener(
            "VideoMarkDialog:SUCCESS_RESULT",
            this
        ) { _, _ ->
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Set only here, so reading hostFragment before onCreateView throws. A parent of any other
        // type fails the cast.
        hostFragment = parentFragment as VideoMarkHostFragment
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                VideoMarkContent(this@VideoMarkDialog)
            }
        }
    }

    override fun onMarkSelected(item: MarkItem?) {
        // A null selection sends nothing to the view model.
        if (item == null) return
        viewModel.onEvent(SelectMarkEvent(item))
    }

    override fun markSelection(): MarkSelection = viewModel.markSelection
}
