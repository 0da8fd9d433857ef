/*
 * Shows a two-column grid of tags that a TagSquareEpoxyController renders from the view model's
 * listState. onCreateView inflates the view, then onViewCreated calls setupUi before
 * observeViewStateUpdates, so the controller and layout manager exist before the first state is
 * applied. Pull to refresh, scrolling near the end and retry go back to the view model as
 * UserTagSquareEvent values through vm.handleEvent. Tapping a tag navigates to that tag's book
 * list. Each new state pushes the totals, items and loading flags into the controller and rebuilds
 * its models.
 */
package com.tornevia.android.bookbox.usertagsquare.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.InfiniteGridScrollListener
import com.tornevia.android.bookbox.common.presentation.TagSquareEpoxyController
import com.tornevia.android.bookbox.databinding.FragmentUserTagSquareBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserBookTagSquareFragment : Hilt_UserBookTagSquareFragment(),
    TagSquareEpoxyController.Listener {

    private var _binding: FragmentUserTagSquareBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws if the binding is read
     * outside that window.
     */
    private val binding get() = _binding!!

    private val vm: UserBookTagSquareViewModel by viewModels()

    /**
     * Created on first access and held by the fragment, so it outlives each view; setupUi attaches
     * it to every new RecyclerView.
     */
    private val controller by lazy { TagSquareEpoxyController() }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentUserTagSquareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUi()
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment itself
        // lives on.
        _binding = null
    }

    private fun setupUi() {
        binding.swipeRefresh.setOnRefreshListener {
            vm.handleEvent(UserTagSquareEvent.Refresh)
        }

        controller.listener = this

        binding.epoxy.layoutManager = GridLayoutManager(requireContext(), 2)
        // Reads the layout manager back from the RecyclerView, so it must be set on the line above
        // first.
        binding.epoxy.addOnScrollListener(
            createInfiniteScrollListener(
                binding.epoxy.layoutManager as GridLayoutManager
            )
        )
        binding.epoxy.setController(controller)
    }

    private fun createInfiniteScrollListener(layoutManager: GridLayoutManager): RecyclerView.OnScrollListener {
        // loadMoreItems sends RequestMoreItems, and the listener consults vm.canLoadMore to decide
        // whether it may load.
        return object : InfiniteGridScrollListener(layoutManager, 15) {
            override fun loadMoreItems() {
                requestMoreBooks()
            }

            override fun canLoadMore() = vm.canLoadMore
        }
    }

    // region View events handling
    private fun requestMoreBooks() {
        vm.handleEvent(UserTagSquareEvent.RequestMoreItems)
    }
    // endregion View events handling

    // region Update screen state
    private fun observeViewStateUpdates() {
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and begin
        // again on a recreated view.
        vm.listState.observe(viewLifecycleOwner) { state ->
            updateScreenListState(state)
        }
    }

    private fun updateScreenListState(state: UserTagSquareListState) {
        binding.swipeRefresh.isRefreshing = state.listHeadLoading
        controller.totals = state.totals
        controller.items = state.items
        controller.footLoading = state.listFootLoading
        // All four controller fields are set before one requestModelBuild, so each state triggers
        // a single rebuild.
        controller.requestModelBuild()

        handleFailures(state.failure)
    }

    private fun handleFailures(failure: Event<out Throwable>?) {
        // A null failure or a null contentIfNotHandled shows nothing.
        failure?.contentIfNotHandled?.let {
            // A null or empty exception message falls back to the generic string resource, and the
            // isNotEmpty check below then skips the Snackbar only if that string is also empty.
            val message = if (it.message.isNullOrEmpty())
                getString(R.string.an_error_occurred)
            else it.message!!

            if (message.isNotEmpty()) {
                Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    override fun onRetry() {
        vm.handleEvent(UserTagSquareEvent.Retry)
    }

    override fun onClickTag(tag: String) {
        // Passes the tapped tag string as the action's tag argument.
        val action = UserTagSquareFragmentDirections.actionToUserTagBooks(tag = tag)
        findNavController().navigate(action)
    }
}
