/*
 * Shows the parent BookHomeFragment's SessionList, with the parent's composeBuilder as its state,
 * inside a ComposeView. onAttach must store the parent before onCreateView reads it.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tornevia.android.bookbox.bookhomenew.BookHomeFragment

@AndroidEntryPoint
class BookHomeHostFragment : HiltBaseFragment2() {
    lateinit var fragment: BookHomeFragment

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is a plain cast, so attaching under any other parent throws ClassCastException.
        fragment = (parentFragment as BookHomeFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { fragment.SessionList(state = fragment.composeBuilder) }
        }
    }
}
