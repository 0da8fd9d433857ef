/*
 * Hosts a Compose navigation graph inside a fragment whose parent must be an
 * ExcerptPickerFragment. The nav host gets its navActions from the parent's view model. Filter
 * changes from the nav host are forwarded to this fragment's SearchViewModel as lastFilter events.
 * Once the view exists, the parent's current chapter count is sent as the initial index.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollectionPickerFragment: Fragment() {

    private lateinit var listener: ExcerptPickerFragment
    private val viewModel: SearchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast fails with an exception if there is no parent or it is of another type. It runs
        // in onCreate so that listener is set before onCreateView and onViewCreated read it.
        listener = parentFragment as ExcerptPickerFragment
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the view tree's lifecycle, so a recreated fragment
            // view gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val navController = rememberNavController()
                BookBoxTheme {
                    UnnamedNavHost(
                        navController = navController,
                        navActions = listener.getViewModel().navActions,
                        filterChangeCallback = { viewModel.onEvent(SearchEvent.lastFilter(it)) },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The chapter count is read once, here, so later changes to it are not sent by this
        // fragment.
        viewModel.onEvent(SearchEvent.InitialIndex(listener.getViewModel().uiState.value.chapters.size))
    }

}
