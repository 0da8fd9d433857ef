/*
 * Hosts a Compose conflict screen inside a dialog fragment whose parent fragment must implement
 * Listener. On view creation it gets the conflict data from the parent and sends it to the view
 * model as an Initial event. On dismiss it reports the view model's latest successful result back
 * to the parent. Following an item opens a child BookMarkDialog, which reads targetBookId and
 * returns the chosen mark through onBookMarkDialogFinished as a NewMark event.
 */
package com.tornevia.android.bookbox.resourceconflict

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.bookmark.BookMarkDialog
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class BookConflictDialog : Hilt_BookConflictDialog(), BookMarkDialog.Listener {

    /**
     * Assigned in onViewCreated, and onDismiss reads it, so a dismiss before the view exists would
     * throw an uninitialized-property exception.
     */
    private lateinit var listener: Listener
    private val vm : BookConflictViewModel by viewModels()

    interface Listener {
        fun dismissBookConflictDialog(
            isRoute: Boolean,
            sourceItemId: Long,
            newMark: BookMark?,
            conflictMark: List<BookMark>,
        )

        fun getConflictData(): BookConflictData
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The triple's parts are, in order, the source item id, the new mark and the conflicting
        // marks.
        val latestSuccessData = vm.getLatestSuccessData()
        listener.dismissBookConflictDialog(
            isRoute = vm.isRoute,
            sourceItemId = latestSuccessData.first,
            newMark = latestSuccessData.second,
            conflictMark = latestSuccessData.third,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition's disposal to the lifecycle of the fragment's view rather than the
        // window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
            val uiState by vm.uiState.collectAsStateWithLifecycle()
            BbTheme(brand = themeBrand) {
                ResourceConflictScreen(
                    uiState = uiState,
                    onNavigationClick = this@BookConflictDialog::dismiss,
                    onClickFollowButton = { item ->
                        vm.currentBookId = item.lejiId
                        BookMarkDialog().show(childFragmentManager, "BookMarkDialog")
                    },
                    onClickItem = this@BookConflictDialog::onClickItem,
                    onClickNewItemFollow = {
                        vm.handleEvent(BookConflictEvent.FollowNewItem {
                            // The view model runs this callback when it handles FollowNewItem, so
                            // it decides whether the mark dialog opens.
                            BookMarkDialog().show(childFragmentManager, "BookMarkDialog")
                        })
                    },
                    onDismissSnackbar = { vm.handleEvent(BookConflictEvent.ShowSnackbar(null)) }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null parent or one that does not implement Listener makes this cast throw.
        listener = parentFragment as Listener
        // Starts each new view as not routed, so onDismiss reports false unless an item click
        // navigates.
        vm.isRoute = false
        val conflictData = listener.getConflictData()
        vm.handleEvent(BookConflictEvent.Initial(conflictData))
    }

    private fun onClickItem(item: UiResourceConflictItem) {
        // Items with an id of zero or below do not navigate, and the click is ignored.
        if (item.lejiId > 0L) {
            vm.isRoute = true
            findNavController().navigate(NavMainDirections.actionToBook(item.lejiId))
        }
    }

    /**
     * The child BookMarkDialog reads this, and a follow-button click sets it to that item's id.
     */
    override val targetBookId: Long get() = vm.currentBookId

    override fun onBookMarkDialogFinished(mark: BookMark?) {
        vm.handleEvent(BookConflictEvent.NewMark(mark))
    }

}
