/*
 * Holds the screen state for one book excerpt, picked by the id in the saved state, and builds a
 * shareable text version of an excerpt. The state is built by StateMappingFlow over the DAO's
 * observation of that id. It starts as an empty ExcerptState and is shared while collected.
 * One-off effects and finish signals go through channels, while reloadEvent is a plain boolean
 * state.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

class BookExcerptViewModel(
    ss: SavedStateHandle,
    private val repository: ReviewListContent,
) : ViewModel() {
    var excerpt: BookExcerpt? = null
    /**
     * A missing key falls back to 0, and that id is observed as it is.
     */
    val excerptId = ss.get<Long>("book_excerpt_id") ?: 0L
    /**
     * This must follow excerptId, because initializers run in order. The upstream stays active for
     * 5 seconds after the last collector leaves.
     */
    private val _state = StateMappingFlow(9, repository.dao.observe(excerptId), this).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L),
        ExcerptState()
    )
    /**
     * Through receiveAsFlow, each event reaches only one collector and is consumed once.
     */
    private val _effectChannel = Channel<ExcerptEvent>()
    val effect = _effectChannel.receiveAsFlow()
    private val _finished = Channel<Int>()
    val finished = _finished.receiveAsFlow()
    private val _reloadEvent = MutableStateFlow<Boolean>(false)
    val reloadEvent: StateFlow<Boolean> = _reloadEvent.asStateFlow()
    val state: StateFlow<ExcerptState> get() = _state

    companion object {
        /**
         * Builds the share text: book title and author, the quoted passage with its
         * page or chapter, and the note with its date when there is one.
         */
        @JvmStatic
        fun formatExcerpt(
            gp: BookExcerptViewModel,
            excerpt: BookExcerpt
        ): String {
            // shortReview holds the quoted passage and excerptString holds the note, whatever
            // their names suggest.
            val shortReview = excerpt.excerpt
            val excerptString = excerpt.review
            var ret = ">> $shortReview\n"

            val pd = DateTimeFormatter.ofPattern("yyyy/M/d")

            // The page and chapter line is added only when it is non-blank.
            if (!excerpt.getPageAndChapter().isBlank()) {
                ret += "—— ${excerpt.getPageAndChapter()}\n"
            }

            // The note is added, after the creation date and a fixed label, only when it is
            // non-blank; otherwise the body stays as it is.
            val cs = if (!excerptString.isBlank()) {
                val et = CommonExtensions.toLocalDateTime(excerpt.created)
                "$ret${pd.format((et))} 发表想法\n$excerptString\n"
            } else ret

            var bz  = "《${excerpt.bookTitle}》\n"
            bz += "${excerpt.bookAuthor} 著\n"

            // The title and author header comes first, followed by a blank line; trimEnd removes
            // the body's trailing newline.
            return "$bz\n$cs".trimEnd()
        }
    }
}
