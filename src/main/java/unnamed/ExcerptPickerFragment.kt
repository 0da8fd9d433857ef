/*
 * Shows a Compose picker that receives the fragment itself, then looks up its host and sends the
 * picker's view model a ChaptersLoaded event built from the host's editor data.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

class ExcerptPickerFragment : Fragment() {
    lateinit var listener: ChaptersDialog
    private val viewModel: ChapterManagerViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(hs7.d0)
        setContent { ExcerptPickerContent(this@ExcerptPickerFragment) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The parent fragment is tried first; if neither it nor the activity is a ChaptersDialog,
        // the cast on activity throws ClassCastException.
        listener = (parentFragment as? ChaptersDialog) ?: (activity as ChaptersDialog)
        // Pass the host's book and chapter ids to this picker
        getViewModel().handleEvent(
            listener.viewModel.let { editor ->
                ChaptersLoaded(BookChapterEditorData(editor.bookId, editor.chapters.map { it.id }))
            }
        )
    }

    /**
     * The view model is scoped to this fragment through viewModels(), so it lives as long as the
     * fragment does.
     */
    fun getViewModel(): ChapterManagerViewModel = viewModel
}
