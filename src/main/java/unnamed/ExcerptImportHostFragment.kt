/*
 * Hosts the excerpt import screen inside an ImportBookExcerptFragment parent. onAttach stores the
 * parent, onCreate listens for the editor's success result, and onCreateView builds a ComposeView
 * that renders four ExcerptViewModel flows. It forwards each user action back to the view model,
 * or to the parent for authorization. The parent reference is set before any view exists, so
 * onAuth can find it.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tornevia.android.bookbox.importbookexcerpt.ImportBookExcerptFragment

class ExcerptImportHostFragment : BaseFragment() {
    private val viewModel by viewModels<ExcerptViewModel>()
    private var importFragment: ImportBookExcerptFragment? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if there is no parent or the parent is of another type, so this fragment
        // must be added as a child of ImportBookExcerptFragment.
        importFragment = parentFragment as ImportBookExcerptFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on the parent's manager with this fragment as lifecycle owner; when the
        // editor reports success, the screen is closed by a back press.
        parentFragmentManager.setFragmentResultListener(
            "BookExcerptEditor:SUCCESS_RESULT",
            this,
        ) { _: String, _: Bundle ->
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each flow is collected only while the fragment is at least RESUMED, so updates
                // pause whenever it drops below that state.
                val activeTabList by viewModel.activeTabList.collectAsStateWithLifecycle(minActiveState = Lifecycle.State.RESUMED)
                val searchBook by viewModel.searchBook.collectAsStateWithLifecycle(minActiveState = Lifecycle.State.RESUMED)
                val currentBook by viewModel.currentBook.collectAsStateWithLifecycle(minActiveState = Lifecycle.State.RESUMED)
                val currentTab by viewModel.currentTab.collectAsStateWithLifecycle(minActiveState = Lifecycle.State.RESUMED)

                BookExcerptImportContent(
                    activeTabList = activeTabList,
                    currentTab = currentTab,
                    searchBook = searchBook,
                    currentBook = currentBook,
                    onCurrentTabChange = { viewModel.changeTab(it) },
                    onSearchBook = { viewModel.searchBook(it, requestFocus = true) },
                    onSelectedChange = { viewModel.selectBook(it) },
                    onRead = { viewModel.readingTimeEditor(context) },
                    onWatch = { viewModel.watchingTimeEditor(context) },
                    onAuth = { importFragment?.redirectToAuthorization() },
                )
            }
        }
    }
}
