/*
 * Hosts the video library screen: a ViewPager2 with one child fragment per LibraryHomePage value,
 * tab labels from TabLayoutMediator, and a toolbar menu for search, list style and genre
 * navigation. Page changes, menu and action-mode clicks, and results from the child dialogs are
 * all passed to VideoHomeViewModel as VideoHomeEvent values. While the view is STARTED the
 * fragment collects the view model's uiState and actionState and turns them into a contextual
 * action bar for checked items, a timer dialog, snackbars and a loading dialog. View-bound objects
 * (binding, action mode, page callback) are released in onDestroyView.
 */
package com.tornevia.android.bookbox.videohome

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
import com.tornevia.android.bookbox.collectionswitcher.VideolistSwitcherDialog
import com.tornevia.android.bookbox.common.domain.model.ListStyle
import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.presentation.ActionUiState
import com.tornevia.android.bookbox.common.presentation.LibraryHomePage
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.reduceDragSensitivity
import com.tornevia.android.bookbox.createvideolist.presentation.CreateVideolistDialog
import com.tornevia.android.bookbox.databinding.FragmentBookHomeBinding
import com.tornevia.android.bookbox.loading.LoadingDialog
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.resourcefilter.ResourceListStyleDialog
import com.tornevia.android.bookbox.timer.TimerDialog
import com.tornevia.android.bookbox.userreview.presentation.UserVideoReviewFragment
import com.tornevia.android.bookbox.videoexcerptsquare.VideoExcerptSquareFragment
import com.tornevia.android.bookbox.videohome.status.VideoHomeStatusFragment
import com.tornevia.android.bookbox.videolistsquare.VideolistSquareFragment
import com.tornevia.android.bookbox.videotagsquare.UserVideoTagSquareFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoHomeFragment : Hilt_VideoHomeFragment(),
    VideolistSwitcherDialog.Listener,
    CreateVideolistDialog.Listener,
    ResourceListStyleDialog.Listener {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; the binding getter at
     * the end of the class reads it.
     */
    private var _binding: FragmentBookHomeBinding? = null
    /**
     * The loading dialog that is showing now, or null when none is showing.
     */
    private var loading: LoadingDialog? = null
    internal val vm: VideoHomeViewModel by viewModels()
    /**
     * Assigned in setupUi, which runs again for each new view.
     */
    private lateinit var pagerAdapter: PagerAdapter
    /**
     * Non-null only while the contextual bar for checked items is shown.
     */
    private var actionMode: ActionMode? = null

    /**
     * Lazy, so setupUi registers the same instance that onDestroyView later unregisters.
     */
    private val pageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Sends the selected page index, not the page enum, to the view model.
                vm.handleEvent(VideoHomeEvent.PageChange(position))
            }
        }
    }

    /**
     * Lazy, so one provider instance serves every view this fragment creates.
     */
    private val menuProvider by lazy {
        object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.book_home_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.search -> { gotoSearch(); true }
                    R.id.list_style -> { showListStyleDialog(); true }
                    // Goes straight to navigation, with no event sent to the view model.
                    R.id.genre -> { findNavController().navigate(NavMainDirections.actionToGenreSquare()); true }
                    else -> false
                }
            }
        }
    }

    private val actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            mode?.menuInflater?.inflate(R.menu.book_items_action_menu, menu)
            return true
        }

        // False tells the framework that the menu was not changed.
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return when (item?.itemId) {
                R.id.delete -> { showDeleteVideoPrompt(); true }
                R.id.booklist -> { showVideolistSwitcher(); true }
                else -> false
            }
        }

        // Runs whether the user closes the bar or finish() is called in code, so the view model
        // hears about every end of action mode.
        override fun onDestroyActionMode(mode: ActionMode?) {
            vm.handleEvent(VideoHomeEvent.DestroyActionMode)
        }
    }

    /**
     * Uses the default body from ResourceListStyleDialog.Listener; the qualified super picks that
     * supertype's implementation.
     */
    override fun dismissResourceListStyleDialog() {
        super<ResourceListStyleDialog.Listener>.dismissResourceListStyleDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Bound to viewLifecycleOwner, so the items show only while the view is RESUMED and are
        // removed when the view is destroyed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        _binding = FragmentBookHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the contextual bar and sends DestroyActionMode so the selection does not outlive
        // the view.
        actionMode?.finish()
        actionMode = null
        vm.handleEvent(VideoHomeEvent.DestroyActionMode)
        // Unregisters before the binding is cleared, through a safe call in case the view was
        // never set up.
        _binding?.pager?.unregisterOnPageChangeCallback(pageChangeCallback)
        _binding = null
    }

    private fun setupUi() {
        // There are five pages (the when blocks below cover every LibraryHomePage value), so a
        // limit of 6 keeps every page attached once it has been created.
        binding.pager.offscreenPageLimit = 6
        // Passing this fragment makes the pages children of this fragment, not of the activity.
        pagerAdapter = PagerAdapter(this)
        binding.pager.adapter = pagerAdapter
        binding.pager.registerOnPageChangeCallback(pageChangeCallback)
        binding.pager.reduceDragSensitivity()
        // Labels each tab by mapping its position through LibraryHomePage.from, the same mapping
        // PagerAdapter uses, so each tab matches its page.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            when (LibraryHomePage.from(position)) {
                LibraryHomePage.HOME -> tab.text = getString(R.string.video_library)
                LibraryHomePage.TAG -> tab.text = "标签"
                LibraryHomePage.COLLECTION -> tab.text = getString(R.string.videolist)
                LibraryHomePage.EXCERPT -> tab.text = getString(R.string.video_excerpt)
                LibraryHomePage.REVIEW -> tab.text = getString(R.string.video_review)
            }
        }.attach()
    }

    private fun observeViewStateUpdates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts whenever the view lifecycle reaches STARTED and stops when it
            // falls below STARTED, so no state is handled while the fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The two collectors run in parallel, so neither stream waits on the other.
                    vm.uiState.collect { updateUiState(it) }
                }
                launch {
                    vm.actionState.collect { updateActionUiState(it) }
                }
            }
        }
    }

    /**
     * Called for each uiState emission and rebuilds the action bar from state.checkedIds.
     */
    internal fun updateUiState(state: VideoHomeHostUiState) {
        state.run {
            handleActionMode(state)

            // showTimer is handled once: after the dialog is shown, AfterShowTimer tells the view
            // model it was displayed.
            if (showTimer) {
                TimerDialog.display(childFragmentManager)
                vm.handleEvent(VideoHomeEvent.AfterShowTimer)
            }
        }
    }

    private fun handleActionMode(state: VideoHomeHostUiState) {
        // An empty selection closes the bar. Returning early keeps the title line from running.
        if (state.checkedIds.isEmpty()) {
            actionMode?.finish()
            actionMode = null
            return
        }
        if (actionMode == null) {
            // Starts the bar only when the host is a MainActivity; otherwise actionMode stays null
            // and no title is set.
            actionMode = (activity as? MainActivity)?.startSupportActionMode(actionModeCallback)
        }
        // Updated on every emission, so with three ids checked the title is checked_count
        // formatted with 3.
        actionMode?.title = getString(R.string.checked_count, state.checkedIds.size)
    }

    private fun showVideolistSwitcher() = VideolistSwitcherDialog()
        .show(childFragmentManager, "showVideolistSwitcher")

    /**
     * Called for each actionState emission; a snackbar is shown first, then the loading dialog is
     * shown or dismissed.
     */
    internal fun updateActionUiState(state: ActionUiState) = state.run {
        showSnackbar(state.snackbarState)
        if (actionLoading) {
            // A dialog is created only if none is showing; that one is dismissed when loading ends.
            if (loading == null) loading = LoadingDialog().also { it.show(childFragmentManager, "LoadingDialog") }
        } else {
            loading?.dismiss()
            loading = null
        }
    }

    private fun showSnackbar(state: UiSnackbarState? = null) {
        // A null state means no snackbar is pending.
        state ?: return
        Snackbar.make(binding.root, state.message, state.duration.code).apply {
            state.action?.run {
                // The action button shows actionLabel and runs the state's action lambda.
                setAction(state.actionLabel) { state.action.invoke() }
            }
            addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    // Fires for any dismissal, whether timeout, swipe or action click, so the view
                    // model can drop the snackbar state.
                    vm.handleEvent(VideoHomeEvent.DismissSnackbar)
                }
            })
            show()
        }
    }

    private fun showDeleteVideoPrompt() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.delete_video_title)
            .setMessage(R.string.delete_video_message)
            .setPositiveButton(R.string.delete) { _, _ ->
                vm.handleEvent(VideoHomeEvent.DeleteVideos)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * videolist deal
     */
    override fun onVideoSwitchVideolistSuccess() {
        // After checked videos are moved to a videolist, ends the selection as if the bar were
        // closed.
        vm.handleEvent(VideoHomeEvent.DestroyActionMode)
    }

    /**
     * navigation
     */
    internal fun showListStyleDialog() = ResourceListStyleDialog()
        .show(childFragmentManager, "ResourceListStyleDialog")

    internal fun gotoSearch() {
        findNavController().navigate(VideoHomeFragmentDirections.actionToSearch())
    }


    /**
     * Builds one page fragment per position; FragmentStateAdapter saves and restores their state.
     */
    private class PagerAdapter(fragment: Fragment): FragmentStateAdapter(fragment) {
        /**
         * The page count follows the number of LibraryHomePage values.
         */
        override fun getItemCount(): Int = LibraryHomePage.values().size

        override fun createFragment(position: Int): Fragment {
            return when(LibraryHomePage.from(position)) {
                LibraryHomePage.HOME -> VideoHomeStatusFragment()
                LibraryHomePage.TAG -> UserVideoTagSquareFragment()
                LibraryHomePage.COLLECTION -> VideolistSquareFragment()
                LibraryHomePage.EXCERPT -> VideoExcerptSquareFragment()
                LibraryHomePage.REVIEW -> UserVideoReviewFragment()
            }
        }
    }

    /**
     * Gives the switcher dialog a copy of the view model's checked ids.
     */
    override fun getCheckedVideoIds(): List<Long> = vm.checkedIds.toList()

    /**
     * Shows a success snackbar whose View action opens the new videolist by its id and title.
     */
    override fun onCreateVideolistSuccess(item: Videolist) {
        vm.handleEvent(
            VideoHomeEvent.ShowSnackbar(
            getString(R.string.action_success),
            getString(R.string.view),
            action = {
                findNavController().navigate(
                    VideoHomeFragmentDirections.actionToVideolist(item.id, item.title)
                )
            }
        ))
    }

    /**
     * Reads the current state value at once, without collecting.
     */
    override fun getCurrentListStyle(): ListStyle = vm.uiState.value.listStyle
    override fun onSelectedListStyle(value: ListStyle) {
        vm.handleEvent(VideoHomeEvent.NewListStyle(value))
    }

    /**
     * Throws if used before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!
}
