/*
 * Shows a Compose video-list picker inside a fragment that must be a child of
 * SearchVideoBySourceFragment. The parent is cached in onAttach and acts as the listener for
 * closing, opening and naming lists. onCreate subscribes to the list editor's success result,
 * refreshing the view model and passing the new name to the parent. onCreateView collects the view
 * model's lists and selected ids against the view lifecycle. onViewCreated seeds the view model
 * with the parent's selected ids.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tornevia.android.bookbox.searchbysource.SearchVideoBySourceFragment

class SearchVideoListFragment : HiltFragment() {
    private val viewModel: SearchVideoListViewModel by viewModels()
    private lateinit var listener: SearchVideoBySourceFragment

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Every later callback uses listener, so this cast must succeed; under any other parent it
        // throws.
        listener = parentFragment as SearchVideoBySourceFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val requestKey = "VideolistEditorDialog:SUCCESS_RESULT"
        // Registered on the parent's manager with this fragment as lifecycle owner. A result
        // posted under this key triggers a list reload and forwards the bundle's RESULT_NAME to
        // the parent.
        parentFragmentManager.setFragmentResultListener(requestKey, this) { _, result ->
            viewModel.onListChange()
            listener.setVideoListDescription(result.getString(NavigationKey.RESULT_NAME))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            // The fragment can outlive its view, so the composition is tied to the view lifecycle
            // rather than the fragment's.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                SolvroTheme {
                    VideoListPickerDialog(
                        addTitle = stringResource(id = R.string.create_videolist),
                        videoLists = viewModel.videoLists.collectAsStateWithLifecycle(lifecycle = viewLifecycleOwner.lifecycle).value,
                        selectedLists = viewModel.selectedIdsState.collectAsStateWithLifecycle(lifecycle = viewLifecycleOwner.lifecycle).value,
                        onListSelected = viewModel::onListClicked,
                        onClose = { listener.closeAddToListDialog() },
                        onCreate = { listener.openAddToListDialog() }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView on each view creation, so the view model is re-seeded from the
        // parent's current selection every time.
        viewModel.init(listener.viewModel.selectedIds)
    }
}
