/*
 * Hosts the library home screen: a tab strip over a ViewPager2 with one page per LibraryHomePage,
 * an app-bar menu, and a contextual action mode for checked books. User actions and dialog
 * listener callbacks become BookHomeEvent values passed to vm.handleEvent. Results come back
 * through two flows collected while the view is STARTED: uiState drives the action mode and the
 * timer dialog, and actionState drives snackbars and the loading dialog. The view binding is
 * usable only between onCreateView and onDestroyView.
 */
package com.tornevia.android.bookbox.bookhome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ActionMode
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookexcerptsquare.BookExcerptSquareFragment
import com.tornevia.android.bookbox.bookhome.status.BookHomeStatusFragment
import com.tornevia.android.bookbox.booklistsquare.BooklistListFragment
import com.tornevia.android.bookbox.booktagsquare.UserBookTagSquareFragment
import com.tornevia.android.bookbox.collectionswitcher.BooklistSwitcherDialog
import com.tornevia.android.bookbox.common.domain.model.ListStyle
import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.presentation.ActionUiState
import com.tornevia.android.bookbox.common.presentation.LibraryHomePage
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.reduceDragSensitivity
import com.tornevia.android.bookbox.createbooklist.presentation.CreateBooklistDialog
import com.tornevia.android.bookbox.databinding.FragmentBookHomeBinding
import com.tornevia.android.bookbox.loading.LoadingDialog
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.resourcefilter.ResourceListStyleDialog
import com.tornevia.android.bookbox.timer.TimerDialog
import com.tornevia.android.bookbox.userreview.presentation.UserBookReviewFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BookHomeFragment : Hilt_BookHomeFragment(),
    BooklistSwitcherDialog.Listener,
    ResourceListStyleDialog.Listener, CreateBooklistDialog.Listener {

    /**
     * Backing field for the view binding, non-null only between onCreateView and onDestroyView;
     * reading `binding` outside that window throws.
     */
    private var _binding: FragmentBookHomeBinding? = null
    /**
     * Kept so the contextual bar is started once per selection and can be finished when the
     * selection empties or the view is destroyed.
     */
    private var actionMode: ActionMode? = null
    /**
     * Held so that repeated loading states reuse one dialog instead of stacking new ones.
     */
    private var loading: LoadingDialog? = null

    internal val vm: BookHomeHostViewModel by viewModels()

    private lateinit var pagerAdapter: PagerAdapter

    private val binding: FragmentBookHomeBinding
        get() = _binding!!

    /**
     * Used by a dialog listener contract; toList returns a new list, so later changes to
     * vm.checkedIds do not reach the caller.
     */
    override fun getCheckedBookIds(): List<Long> = vm.checkedIds.toList()

    /**
     * Lazy so that setupUi registers and onDestroyView unregisters the same object; a fresh
     * callback would not be removed.
     */
    private val pageChangeCallback by lazy {
        object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                vm.handleEvent(BookHomeEvent.PageChange(position))
            }
        }
    }

    /**
     * Registered against viewLifecycleOwner at RESUMED, so these items show only while the
     * fragment is resumed and are removed with the view.
     */
    private val menuProvider by lazy {
        object : MenuProvider{
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.book_home_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when(menuItem.itemId){
                    R.id.search -> { gotoSearch(); true }
                    R.id.list_style -> { showListStyleDialog(); true }
                    // Genre navigation goes straight to the nav graph without a view model event.
                    R.id.genre -> { findNavController().navigate(NavMainDirections.actionToGenreSquare()); true }
                    else -> false
                }
            }
        }
    }

    private val actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            mode?.menuInflater?.inflate(R.menu.book_home_action_menu, menu)
            return true
        }

        // Returning false tells the framework the menu was not changed after creation.
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return when (item?.itemId) {
                R.id.delete -> {
                    showDeleteBookPrompt()
                    true
                }
                R.id.booklist -> {
                    showBooklistSwitcher()
                    true
                }
                else -> false
            }
        }

        // Runs both when the user closes the bar and when code calls finish(), so either path
        // tells the view model to clear the selection.
        override fun onDestroyActionMode(mode: ActionMode?) {
            vm.handleEvent(BookHomeEvent.DestroyActionMode)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        _binding = FragmentBookHomeBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
        // Sent after the pager and collectors are set up, so the state it produces has a consumer.
        vm.handleEvent(BookHomeEvent.Initial)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Finishing here also triggers onDestroyActionMode, which sends DestroyActionMode to the
        // view model.
        actionMode?.finish()
        actionMode = null
        _binding?.pager?.unregisterOnPageChangeCallback(pageChangeCallback)
        _binding = null
    }

    private fun setupUi() {
        // Keeps off-screen pages' fragments attached rather than recreating them on each swipe.
        binding.pager.offscreenPageLimit = 6
        pagerAdapter = PagerAdapter(this)
        binding.pager.adapter= pagerAdapter
        binding.pager.registerOnPageChangeCallback(pageChangeCallback)
        binding.pager.reduceDragSensitivity()
        // Titles use the same LibraryHomePage.from mapping as PagerAdapter, so each tab labels the
        // page at its position.
        TabLayoutMediator(binding.tabLayout, binding.pager){tab, position ->
            when (LibraryHomePage.from(position)) {
                LibraryHomePage.HOME -> tab.text = getString(R.string.book_library)
                LibraryHomePage.TAG -> tab.text = "标签"
                LibraryHomePage.COLLECTION -> tab.text = getString(R.string.booklist)
                LibraryHomePage.EXCERPT -> tab.text = getString(R.string.book_excerpt)
                LibraryHomePage.REVIEW -> tab.text = getString(R.string.book_review)
            }
        }.attach()
    }

    private fun observeViewStateUpdates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts whenever the view lifecycle reaches STARTED and stops when it
            // falls below STARTED, so no state is handled while the fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
                launch {
                    vm.uiState.collect(::updateUiState)
                }
                launch {
                    vm.actionState.collect(::updateActionUiState)
                }
            }

        }
    }

    /**
     * The timer dialog needs both the state flag and vm.canShowTimer to be true.
     */
    internal fun updateUiState(state: BookHomeHostUiState) {
        handleActionMode(state)
        if (state.showTimer && vm.canShowTimer) showTimerDialog()
    }

    private fun handleActionMode(state: BookHomeHostUiState) {
        // An empty selection ends action mode; a non-empty one starts it if needed and then only
        // updates the title, e.g. three checked ids format checked_count with 3.
        if (state.checkedIds.isEmpty()){
            actionMode?.finish()
            actionMode = null
            return
        }
        // Starts only when the host is a MainActivity; otherwise actionMode stays null and the
        // next non-empty state tries again.
        if (actionMode==null) actionMode = (activity as? MainActivity)?.startSupportActionMode(actionModeCallback)
        actionMode?.title = getString(R.string.checked_count, state.checkedIds.size)
    }

    private fun showBooklistSwitcher() {
        BooklistSwitcherDialog().show(childFragmentManager, "BooklistSwitcherDialog")
    }

    override fun dismissBooklistSwitcherDialog() {

    }

    internal fun updateActionUiState(state: ActionUiState) {
        // A null snackbar state is ignored inside showSnackbar, so this call is harmless when
        // there is nothing to show.
        showSnackbar(state.snackbarState)
        // A loading state with actionLoading true creates a dialog only if none is showing; that
        // one is kept and dismissed when loading ends.
        if (state.actionLoading){
            if (loading == null) {
                loading = LoadingDialog()
                loading?.show(childFragmentManager, "LoadingDialog")
            }
        } else {
            loading?.dismiss()
            loading = null
        }
    }

    private fun showSnackbar(state: UiSnackbarState? = null) {
        if (state == null) return
        val snackbar = Snackbar.make(
            binding.root,
            state.message,
            state.duration.code
        )
        // The action button is added only when the state carries an action; actionLabel is used
        // just in that case.
        if (state.action!=null) snackbar.setAction(state.actionLabel){state.action.invoke()}
        // Reports every dismissal, whether by timeout, swipe or action, so the view model can
        // clear its snackbar state.
        snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                super.onDismissed(transientBottomBar, event)
                vm.handleEvent(BookHomeEvent.DismissSnackbar)
            }
        })
        snackbar.show()
    }

    private fun showDeleteBookPrompt() {
        // Deletion happens only through the positive button; cancel just closes the dialog and
        // leaves the selection as it is.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.delete_book_title)
            .setMessage(R.string.delete_book_message)
            .setPositiveButton(R.string.delete) { _, _ ->
                vm.handleEvent(BookHomeEvent.DeleteBooks)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun showTimerDialog() {
        // Shows the dialog only when no fragment tagged TimerDialog is in the child manager, and
        // sends AfterShowTimer only in that case.
        if (childFragmentManager.findFragmentByTag("TimerDialog") == null){
            TimerDialog.display(childFragmentManager)
            vm.handleEvent(BookHomeEvent.AfterShowTimer)
        }
    }

    /**
     * Moving books to another booklist ends the selection the same way closing the action bar
     * does.
     */
    override fun onBookSwitchBooklistSuccess() {
        vm.handleEvent(BookHomeEvent.DestroyActionMode)
    }

    override fun dismissResourceListStyleDialog() {
        super.dismissResourceListStyleDialog()
    }

    internal fun showListStyleDialog() {
        ResourceListStyleDialog().show(childFragmentManager, "ResourceListStyleDialog")
    }

    internal fun gotoSearch() {
        findNavController().navigate(BookHomeFragmentDirections.actionToSearch())
    }

    /**
     * The snackbar is requested through the view model rather than shown here, so it arrives
     * through actionState like every other snackbar; its action opens the new booklist by id and
     * title.
     */
    override fun onCreateBooklistSuccess(item: Booklist) {
        val message = getString(R.string.action_success)
        val action = getString(R.string.view)
        val onAction = {
            findNavController().navigate(BookHomeFragmentDirections.actionToBooklist(item.id, item.title))
        }
        vm.handleEvent(BookHomeEvent.ShowSnackbar(
            message = message,
            actionLabel = action,
            action = onAction
        ))
    }

    /**
     * Reads the current uiState value synchronously for the list style dialog.
     */
    override fun getCurrentListStyle(): ListStyle = vm.uiState.value.listStyle

    /**
     * The chosen style goes to the view model; it is not applied here.
     */
    override fun onSelectedListStyle(value: ListStyle) {
        vm.handleEvent(BookHomeEvent.NewListStyle(value))
    }

    /**
     * Builds the pages as child fragments of this one; the count comes from
     * LibraryHomePage.entries, so a new page also needs branches here and in the tab title
     * mapping.
     */
    private class PagerAdapter(parentFragment: Fragment): FragmentStateAdapter(parentFragment) {
        override fun getItemCount(): Int = LibraryHomePage.entries.size

        override fun createFragment(position: Int): Fragment =
            when(LibraryHomePage.from(position)){
                LibraryHomePage.HOME -> BookHomeStatusFragment()
                LibraryHomePage.TAG -> UserBookTagSquareFragment()
                LibraryHomePage.COLLECTION -> BooklistListFragment()
                LibraryHomePage.EXCERPT -> BookExcerptSquareFragment()
                LibraryHomePage.REVIEW -> UserBookReviewFragment()
            }
    }
}
