/*
 * Hosts ChapterBrowserScreen in a ComposeView, passing it the book id, chapter URL and PC-mode
 * flag read from the arguments, plus the fragment itself.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView

class ChapterBrowserFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val bookId = arguments?.getLong("CHAPTER_BROWSER_BOOK_ID") ?: 0L
        val chapterUrl = arguments?.getString("CHAPTER_BROWSER_CHAPTER_URL") ?: ""
        // Bundle.getBoolean returns false for a missing key, so the true default applies only when
        // the fragment has no arguments at all.
        val pcMode = arguments?.getBoolean("CHAPTER_BROWSER_PC_MODE") ?: true

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ColorSpace2.compositionStrategy)
            setContent {
                ChapterBrowserScreen(bookId, chapterUrl, pcMode, this@ChapterBrowserFragment)
            }
        }
    }
}
