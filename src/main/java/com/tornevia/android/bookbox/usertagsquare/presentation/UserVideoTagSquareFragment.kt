/*
 * Shows a two-column tag grid through an Epoxy controller and sends user actions to the view model
 * as UserTagSquareEvent values. setupUi wires the swipe refresh, the grid, the infinite scroll
 * listener and the controller, and then listState is observed on the view lifecycle. Each state is
 * copied into the controller, which then rebuilds its models. The binding is only valid between
 * onCreateView and onDestroyView.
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
class UserVideoTagSquareFragment : Hilt_UserVideoTagSquareFragment(),
    TagSquareEpoxyController.Listener {

    private var _binding: FragmentUserTagSquareBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView clears _binding.
     */
    private val binding get() = checkNotNull(_binding)
    private val controller by lazy { TagSquareEpoxyController() }
    internal val vm: UserVideoTagSquareViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentUserTagSquareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        // setupUi runs first so the layout manager and the controller are attached before any
        // state is applied.
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    private fun setupUi() {

        binding.swipeRefresh.setOnRefreshListener {
            vm.handleEvent(UserTagSquareEvent.Refresh)
        }

        controller.listener = this
        val layoutManager = GridLayoutManager(requireContext(), 2)
        binding.epoxy.layoutManager = layoutManager
        binding.epoxy.addOnScrollListener(createInfiniteScrollListener(layoutManager))
        binding.epoxy.setController(controller)
    }

    private fun createInfiniteScrollListener(layoutManager: GridLayoutManager): RecyclerView.OnScrollListener {
        // Calls to loadMoreItems are gated by the view model's canLoadMore.
        return object : InfiniteGridScrollListener(layoutManager, 15) {
            override fun loadMoreItems() {
                requestMoreBooks()
            }

            override fun canLoadMore(): Boolean {
                return vm.canLoadMore
            }
        }
    }

    internal fun requestMoreBooks() {
        vm.handleEvent(UserTagSquareEvent.RequestMoreItems)
    }

    private fun observeViewStateUpdates() {
        // Using viewLifecycleOwner stops updates once the view is destroyed, so binding is not
        // read after it is cleared.
        vm.listState.observe(viewLifecycleOwner) { state: UserTagSquareListState ->
            updateScreenListState(state)
        }
    }

    private fun updateScreenListState(state: UserTagSquareListState) {
        binding.swipeRefresh.isRefreshing = state.listHeadLoading
        controller.totals = state.totals
        controller.items = state.items
        controller.footLoading = state.listFootLoading
        // All fields are set first and then one rebuild is requested, so the changes appear in the
        // same model pass.
        controller.requestModelBuild()
        handleFailures(state.failure)
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        // A snackbar appears only when the failure event still has unhandled content.
        failure?.getContentIfNotHandled()?.let { error ->
            var message = getString(R.string.an_error_occurred)

            // A null or empty error message keeps the generic string, and a non-empty message
            // replaces it.
            error.message?.let { text ->
                if (text.isNotEmpty()) {
                    message = text
                }
            }
            if (message.isNotEmpty()) {
                Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    override fun onRetry() {
        vm.handleEvent(UserTagSquareEvent.Retry)
    }

    /**
     * The tapped tag string becomes the argument of the user tag videos destination.
     */
    override fun onClickTag(tag: String) {
        val action =
            UserTagSquareFragmentDirections.actionToUserTagVideos(tag)
        findNavController().navigate(action)
    }
}
