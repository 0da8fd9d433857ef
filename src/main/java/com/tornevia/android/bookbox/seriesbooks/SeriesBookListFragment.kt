/*
 * Shows one series' books on a Compose screen hosted in a fragment: screen callbacks either
 * navigate or are sent to the view model as SeriesBookListEvent values, while the theme, list and
 * action state flows are read back as Compose state. Selection lives in the view model's checked
 * ids. A collector on listState starts or finishes a contextual action mode from them, and that
 * mode's menu opens a booklist switcher dialog. The fragment is also the listener for the bookmark
 * and switcher dialogs, answering their queries from view-model state.
 */
package com.tornevia.android.bookbox.seriesbooks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ActionMode
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookmark.BookMarkDialog
import com.tornevia.android.bookbox.collectionswitcher.BooklistSwitcherDialog
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.main.MainBaseActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class SeriesBookListFragment : Hilt_SeriesBookListFragment(), BookMarkDialog.Listener, BooklistSwitcherDialog.Listener {
    internal val vm: SeriesBookListViewModel by viewModels()
    private val args: SeriesBookListFragmentArgs by navArgs()
    private var actionMode: ActionMode? = null
    /**
     * onDestroyActionMode sends DestroyActionMode, so ending the mode from the system bar or from
     * finish() in handleActionMode always reaches the view model.
     */
    private var actionModeCallback: ActionMode.Callback = object : ActionMode.Callback{
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            mode?.menuInflater?.inflate(R.menu.addtocollection_menu, menu)
            return true
        }

        // Returning false tells the framework the menu was not changed.
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

        // Only the booklist item is consumed; other ids return false so the framework may handle
        // them.
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            when (item?.itemId) {
                R.id.booklist -> showBooklistSwitcher()
                else -> return false
            }
            return true
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
            vm.handleEvent(SeriesBookListEvent.DestroyActionMode)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the fragment's view lifecycle, so a view rebuilt after returning
            // from the back stack gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.listState.collectAsStateWithLifecycle()
                val actionState by vm.actionState.collectAsStateWithLifecycle()
                BbTheme(themeBrand) {
                    SeriesBooksScreen(
                        uiState = uiState,
                        actionState = actionState,
                        onBackClicked = { findNavController().navigateUp() },
                        dismissSnackbar = { vm.handleEvent(SeriesBookListEvent.ShowSnackbar(null)) },
                        onRequestMoreItems = { vm.handleEvent(SeriesBookListEvent.RequestMoreItems) },
                        onRefresh = { vm.handleEvent(SeriesBookListEvent.Refresh) },
                        onRetry = { vm.handleEvent(SeriesBookListEvent.Retry) },
                        onItemClicked = { book ->
                            if (vm.isActionMode) {
                                // While the view model reports action mode, a tap toggles
                                // selection instead of opening the book.
                                vm.handleEvent(SeriesBookListEvent.ToggleSelection(book.id))
                            } else {
                                findNavController().navigate(NavMainDirections.actionToBook(book.id))
                            }
                        },
                        onItemReadLongClicked = { book -> showMarkDialog(book) },
                        onItemReadStatusClicked = { book -> showMarkDialog(book) },
                        onItemSelectToggle = { book ->
                            vm.handleEvent(SeriesBookListEvent.ToggleSelection(book.id))
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewStateUpdates()
        // The series name from the navigation arguments starts loading.
        vm.handleEvent(SeriesBookListEvent.Initial(args.name))
    }

    private fun observeViewStateUpdates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps collecting while the fragment is stopped, so the action mode tracks
            // selection changes made in the background; collection ends with the view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    vm.listState.collect {
                        handleActionMode(it)
                    }
                }
            }
        }
    }

    /**
     * An empty selection finishes and forgets the mode; otherwise the mode is started once and its
     * title refreshed on every emission, e.g. three checked ids format R.string.checked_count with
     * 3. If the host is not a MainBaseActivity the mode stays null and a start is retried on each
     * emission.
     */
    internal fun handleActionMode(state: SeriesBookListUiState) {
        if (state.checkedIds.isEmpty()) {
            actionMode?.finish()
            // Clearing the reference lets the next non-empty selection start a new mode.
            actionMode = null
        } else {
            if (actionMode == null) {
                actionMode = (activity as? MainBaseActivity)
                    ?.startSupportActionMode(actionModeCallback)
            }
            actionMode?.title = getString(R.string.checked_count, state.checkedIds.size)
        }
    }

    internal fun showMarkDialog(book: UiBook) {
        // Stored before the dialog opens so targetBookId can answer the dialog's query.
        vm.currentBook = book
        BookMarkDialog().show(childFragmentManager, "BookMarkDialog")
    }

    /**
     * Read through the listener interface, returning the id of the book stored by showMarkDialog.
     */
    override val targetBookId: Long
        get() = vm.currentBookId

    private fun showBooklistSwitcher() {
        BooklistSwitcherDialog().show(childFragmentManager, "BooklistSwitcherDialog")
    }

    /**
     * toList hands the dialog a separate list of the ids checked at call time.
     */
    override fun getCheckedBookIds(): List<Long> = vm.checkedIds.toList()

    /**
     * After a successful switch, selection is ended through the same event the action mode sends
     * on close.
     */
    override fun onBookSwitchBooklistSuccess() {
        vm.handleEvent(SeriesBookListEvent.DestroyActionMode)
    }
}
