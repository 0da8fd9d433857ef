/*
 * Turns each imported media item into a VideoKey params event for filterVM while the fragment's
 * view is at least STARTED. A null resultHolder means nothing is collected.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.tornevia.android.bookbox.importcollection.ImportVideoCollectionFragment
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

fun ImportVideoCollectionFragment.collectImportedVideo(resultHolder: ImportResultHolder?) {
    viewLifecycleOwner.lifecycleScope.launch {
        // The block is cancelled when the view drops below STARTED and runs again on the next
        // start, so vid(0L) is collected anew each time.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            resultHolder?.let {
                it.vid(0L)
                    .filterNotNull()
                    .collect { media ->
                        fun Piece(initParamsKey: InitParamsKey) {
                            filterVM.onEvent(FilterChangeEvent.ApplyParams(initParamsKey))
                        }
                        Piece(InitParamsKey.VideoKey(media.id))
                    }
            }
        }
    }
}
