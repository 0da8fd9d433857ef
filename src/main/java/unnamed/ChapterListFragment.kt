/*
 * Shows the checklist Compose UI inside a FullScreenDialogFragment parent and connects the
 * dialog's callbacks to SearchViewModel. A selection is sent as a ChecklistEvent, and the
 * selection and current item are read directly from the view model.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

@AndroidEntryPoint
class ChapterListFragment :
    HiltFragment4(),
    DialogDismiss,
    PageLister {
    val viewModel: SearchViewModel by fragmentVM()
    lateinit var hostActivity: FullScreenDialogFragment

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is a plain cast: a parent of any other type throws ClassCastException.
        hostActivity = (parentFragment as FullScreenDialogFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ChecklistContainer() }
        }
    }

    override fun onSelected(item: PageItem?) {
        // A null item is ignored, so no event reaches the view model.
        if (item == null) return
        viewModel.onEvent(ChecklistEvent(item))
    }

    override fun getSelection(): Pair<List<Long>, Long?> {
        // Returns the selected ids paired with the selected video id, which may be null.
        return viewModel.selectedIds to viewModel.selectedVideoId
    }

    override fun getCurrentItem(): PageInfo = viewModel.playbackInfo
}
