/*
 * Hosts a Compose screen of one crew member's videos in a fragment and turns each user action into
 * a CrewVideosEvent sent to the view model. The screen is drawn from the view model's theme, list
 * and action states. A long click on a cell, or any click while vm.isActionMode holds, toggles
 * that video's id. The checked ids in the list state drive a support action mode, whose menu opens
 * the videolist switcher. The fragment also listens to the mark, switcher, feedback and crew
 * editor dialogs it shows as children, and answers their queries from the view model or the
 * navigation arguments.
 */
package com.tornevia.android.bookbox.crewvideos

import android.content.Intent
import android.net.Uri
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
import com.tornevia.android.bookbox.collectionswitcher.VideolistSwitcherDialog
import com.tornevia.android.bookbox.common.domain.model.ContributeTarget
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.creweditor.CrewEditorDialog
import com.tornevia.android.bookbox.feedbackdialog.FeedbackDialog
import com.tornevia.android.bookbox.feedbackdialog.FeedbackDialogData
import com.tornevia.android.bookbox.main.MainBaseActivity
import com.tornevia.android.bookbox.videomark.VideoMarkDialog

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class CrewVideosFragment : Hilt_CrewVideosFragment(), VideoMarkDialog.Listener, VideolistSwitcherDialog.Listener,
    FeedbackDialog.Listener, CrewEditorDialog.Listener {
    /**
     * Non-null only while the contextual bar is shown, so handleActionMode starts at most one bar
     * however often the list state is emitted.
     */
    private var actionMode: ActionMode? = null
    private val vm: CrewVideosViewModel by viewModels()
    private val args by navArgs<CrewVideosFragmentArgs>()

    /**
     * Destroying the mode, whether the user closes it or handleActionMode calls finish(), sends
     * DestroyActionMode to the view model.
     */
    private val actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            mode?.menuInflater?.inflate(R.menu.addtocollection_menu, menu)
            return true
        }

        // Returning false tells the framework the menu was left unchanged.
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

        // The booklist item is the only one handled. Returning false for any other item leaves it
        // unconsumed.
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = when (item?.itemId) {
            R.id.booklist -> {
                showVideolistSwitcher()
                true
            }
            else -> false
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
            vm.handleEvent(CrewVideosEvent.DestroyActionMode)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to the
            // view being detached. This fits a view that is recreated when the fragment comes back
            // from the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.listState.collectAsStateWithLifecycle()
                val actionState by vm.actionState.collectAsStateWithLifecycle()
                BbTheme(themeBrand) {
                    CrewVideosScreen(
                        uiState = uiState,
                        actionUiState = actionState,
                        onNavigationClick = { findNavController().navigateUp() },
                        onDismissSnackbar = { vm.handleEvent(CrewVideosEvent.ShowSnackbar(null)) },
                        onClickEdit = {
                            CrewEditorDialog().show(childFragmentManager, "CrewEditorDialog")
                        },
                        onClickLog = {
                            findNavController().navigate(
                                CrewVideosFragmentDirections.actionToContributeLog(
                                    id = args.id,
                                    type = ContributeTarget.VIDEO_CREW.code
                                )
                            )
                        },
                        onClickFeedback = {
                            FeedbackDialog().show(childFragmentManager, "FeedbackDialog")
                        },
                        onClickFollowBtn = { vm.handleEvent(CrewVideosEvent.ToggleFollowCrew) },
                        onClickOfficialUrl = ::onClickOfficialUrl,
                        onClickToggle = { checked -> vm.handleEvent(CrewVideosEvent.FilterMe(checked)) },
                        onLoadMore = { vm.handleEvent(CrewVideosEvent.RequestMoreItems) },
                        onRefresh = { vm.handleEvent(CrewVideosEvent.Refresh) },
                        onRetry = { vm.handleEvent(CrewVideosEvent.Retry) },
                        onClickCell = { video ->
                            if (vm.isActionMode) {
                                // In action mode a normal click extends or shrinks the selection
                                // instead of opening the video.
                                vm.handleEvent(CrewVideosEvent.ToggleSelection(video.id))
                            } else {
                                findNavController().navigate(
                                    NavMainDirections.actionToVideo(video.id)
                                )
                            }
                        },
                        onClickCellFollowButton = ::showMarkDialog,
                        onClickCellActionButton = ::showMarkDialog,
                        onLongClickCell = { video -> vm.handleEvent(CrewVideosEvent.ToggleSelection(video.id)) }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUiStateUpdates()
        // Runs on every view creation, including a return from the back stack, each time with the
        // id and name taken from the navigation arguments.
        vm.handleEvent(CrewVideosEvent.Initial(args.id, args.name))
    }

    private fun observeUiStateUpdates() {
        lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and resumes on return, so no
            // action mode is started while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    vm.listState.collect { uiState ->
                        handleActionMode(uiState)
                    }
                }
            }
        }
    }

    /**
     * Example: checkedIds of {3, 7} starts the mode if none is shown and titles it with a count of
     * 2. When the ids later become empty, the mode is finished and cleared, and finishing it sends
     * DestroyActionMode through the callback. If the activity is not a MainBaseActivity, no mode
     * starts and no title is set.
     */
    private fun handleActionMode(uiState: CrewVideosUiState) {
        if (uiState.checkedIds.isEmpty()) {
            actionMode?.finish()
            actionMode = null
        } else {
            if (actionMode == null) {
                actionMode = (activity as? MainBaseActivity)?.startSupportActionMode(actionModeCallback)
            }
            actionMode?.title = getString(R.string.checked_count, uiState.checkedIds.size)
        }
    }

    /**
     * The view model is given the tapped video before the dialog opens, so it holds the video the
     * dialog acts on.
     */
    private fun showMarkDialog(video: UiVideo) {
        vm.currentVideo = video
        VideoMarkDialog().show(childFragmentManager, "VideoMarkDialog")
    }

    private fun onClickOfficialUrl() {
        // A blank URL does nothing. If no app can handle the VIEW intent, startActivity throws
        // ActivityNotFoundException, which is caught and shown as a snackbar quoting the URL.
        if (vm.officialUrl.isBlank()) return
        try {
            val uri = Uri.parse(vm.officialUrl)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (ex: Exception) {
            val message = getString(R.string.invalid_uri, vm.officialUrl)
            val state = UiSnackbarState(message = message)
            vm.handleEvent(CrewVideosEvent.ShowSnackbar(state))
        }
    }

    private fun showVideolistSwitcher() {
        VideolistSwitcherDialog().show(childFragmentManager, "VideolistSwitcherDialog")
    }

    /**
     * Answered from the view model's current video id, not from any selection.
     */
    override val targetVideoId: Long
        get() = vm.currentVideoId

    /**
     * Once the checked videos have been switched to a list, selection mode is ended just as
     * closing the bar would.
     */
    override fun onVideoSwitchVideolistSuccess() {
        vm.handleEvent(CrewVideosEvent.DestroyActionMode)
    }


    /**
     * toMutableList builds a new list, so changes made by the dialog do not alter the view model's
     * checked ids.
     */
    override fun getCheckedVideoIds(): MutableList<Long> =
        vm.checkedIds.toMutableList()

    /**
     * The feedback title embeds the crew id and name from the navigation arguments.
     */
    override fun getFeedbackData(): FeedbackDialogData =
        FeedbackDialogData(title = "演职员信息反馈(id: ${args.id}, name: ${args.name})")

    override val crewId: Long
        get() = args.id

    /**
     * The crew returned by the editor is passed to the view model as NewCrew.
     */
    override fun onCrewEditorDialogFinished(crew: VideoCrew) {
        vm.handleEvent(CrewVideosEvent.NewCrew(crew))
    }
}
