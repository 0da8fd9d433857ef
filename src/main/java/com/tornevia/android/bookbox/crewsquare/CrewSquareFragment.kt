/*
 * Shows a paged, pull-to-refresh list of crew entries through an Epoxy controller and turns user
 * actions into CrewSquareEvent values for the view model. onViewCreated sets up the refresh
 * listener, the scroll listener and the controller, starts collecting state, then sends Initial.
 * List state is copied into the controller's fields before one model build. Action state drives
 * the refresh spinner, a held loading dialog and a Snackbar for failures.
 */
package com.tornevia.android.bookbox.crewsquare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ActionUiState
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.presentation.model.UiCelebrity
import com.tornevia.android.bookbox.databinding.FragmentSwiperefreshPagingBinding
import com.tornevia.android.bookbox.loading.LoadingDialog
import com.tornevia.android.bookbox.myfollow.MyFollowFragmentDirections
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class CrewSquareFragment : Hilt_CrewSquareFragment(),
    CrewSquareEpoxyController.Listener {

    private var _binding: FragmentSwiperefreshPagingBinding? = null
    /**
     * Throws if read while _binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private var loading: LoadingDialog? = null

    /**
     * Scoped to this fragment, so the view model outlives view recreation and keeps its state.
     */
    private val vm by viewModels<CrewSquareViewModel>()

    private val controller: CrewSquareEpoxyController by lazy {
        CrewSquareEpoxyController()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSwiperefreshPagingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
        // Sent after the list, listeners and collectors are set up.
        vm.handleEvent(CrewSquareEvent.Initial)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, which the fragment instance can outlive.
        _binding= null

    }

    private fun setupUi() {
        binding.swipeRefresh.setOnRefreshListener {
            vm.handleEvent(CrewSquareEvent.Refresh)
        }
        controller.listener = this
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        // The cast holds because a LinearLayoutManager was assigned on the line above.
        binding.list.addOnScrollListener(createInfiniteScrollListener(binding.list.layoutManager as LinearLayoutManager))
        binding.list.setController(controller)
    }

    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener {
        // loadMoreItems sends RequestMoreItems, and canLoadMore defers to the view model's flag.
        return object : InfiniteScrollListener(layoutManager, 15) {
            override fun loadMoreItems() {
                vm.handleEvent(CrewSquareEvent.RequestMoreItems)
            }

            override fun canLoadMore() = vm.canLoadMore
        }
    }

    internal fun updateScreenListState(state: CrewSquareUiState) {
        controller.totals = state.totals
        controller.items = state.items
        controller.loadingState = state.loadingState
        // Runs once, after all three fields are set, so a single build sees totals, items and
        // loading state together.
        controller.requestModelBuild()
    }

    internal fun updateScreenActionState(state: ActionUiState) {
        binding.swipeRefresh.isRefreshing = state.listHeadLoading

        // A true actionLoading state shows a dialog only when none is held, so a repeated true
        // state keeps the earlier dialog reachable by dismiss.
        if (state.actionLoading) {
            if (loading == null) {
                loading = LoadingDialog()
                loading?.show(childFragmentManager, "LoadingDialog")
            }
        } else {
            // Dismissing and clearing the reference on any false state lets the next true state
            // create a new dialog.
            loading?.dismiss()
            loading = null

            // Failures are handled only when actionLoading is false, so an error never shows while
            // the dialog is up.
            handleFailures(state.failure)
        }
    }

    private fun handleFailures(failure: Event<out Throwable>?) {
        // A null failure, or null content from getContentIfNotHandled, shows nothing.
        failure?.getContentIfNotHandled()?.let { throwable ->
            val message = throwable.message.run {
                // A null or empty throwable message falls back to the generic error string.
                if (isNullOrEmpty()) getString(R.string.an_error_occurred) else this
            }
            if (message.isNotEmpty()) {
                Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    private fun observeViewStateUpdates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collecting from STARTED keeps list and action updates flowing while the view is
            // started, pauses while stopped, and resumes with the latest state on restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { vm.listState.collect { updateScreenListState(it) } }
                launch { vm.actionState.collect { updateScreenActionState(it) } }
            }
        }
    }

    /**
     * Called through the controller's Listener. Sends Retry to the view model.
     */
    override fun onRetry() {
        vm.handleEvent(CrewSquareEvent.Retry)
    }

    override fun onCellClickCrew(crew: UiCelebrity) {
        // Passes the tapped crew's id and name as navigation arguments.
        findNavController().navigate(
            MyFollowFragmentDirections.actionToCrewVideos(id = crew.id,
            name = crew.name)
        )
    }

    override fun onCellClickFollow(crew: UiCelebrity) {
        // Sends the opposite of the current state. For example, a crew with isFollowing true sends
        // follow = false, which asks to unfollow.
        vm.handleEvent(CrewSquareEvent.FollowCelebrity(id = crew.id, follow = crew.isFollowing.not()))
    }

}
