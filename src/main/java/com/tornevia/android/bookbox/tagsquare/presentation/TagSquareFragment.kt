/*
 * Drives a two-column grid of tags. User actions are sent to the view model as TagSquareEvent
 * values: search on the keyboard's Done action, swipe-to-refresh, scrolling for more items, retry,
 * and the initial load. Each TagSquareViewState the view model emits is drawn onto the swipe
 * indicator and the Epoxy controller, and failures are shown as a Snackbar. setupUi runs before
 * doInitial, so the listeners and the state observer are in place when the initial event is sent.
 * Tapping a tag navigates to the tag books destination.
 */
package com.tornevia.android.bookbox.tagsquare.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.InfiniteGridScrollListener
import com.tornevia.android.bookbox.common.utils.hideKeyboard
import com.tornevia.android.bookbox.databinding.FragmentTagSquareBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TagSquareFragment : Hilt_TagSquareFragment(),
    TagSquareEpoxyController.Listener {

    /**
     * Holds the binding only between onCreateView and onDestroyView, and is cleared there so the
     * fragment does not keep the destroyed view hierarchy.
     */
    private var _binding: FragmentTagSquareBinding? = null
    /**
     * Non-null accessor that throws NullPointerException if it is used outside that window, for
     * example from a callback that fires after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Created once per fragment instance and kept when the view is recreated, while
     * setupRecycleView sets its listener again on each new view.
     */
    private val controller by lazy { TagSquareEpoxyController() }
    /**
     * Scoped to this fragment through viewModels(), so it outlives the binding across view
     * recreation.
     */
    internal val vm: TagSquareViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTagSquareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUi()
        doInitial()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun doInitial() {
        vm.handleEvent(TagSquareEvent.DoInitial)
    }

    private fun setupUi() {
        // Only the Done action starts a search, and returning false for other actions leaves them
        // to the default handling.
        binding.searchText.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // hide virtual keyboard
                hideKeyboard()
                onSearch()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        setupRecycleView()
        setupSwipeRefresh()
        observeViewStateUpdates()
    }

    private fun onSearch() {
        // Trimmed so surrounding spaces do not change the query; a blank field sends an empty
        // string.
        val query = binding.searchText.text.toString().trim()
        vm.handleEvent(TagSquareEvent.DoSearch(query))
    }

    private fun setupRecycleView() {
        controller.listener = this
        // Two columns, and the scroll listener below reads this same manager back through a cast.
        binding.list.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.list.addOnScrollListener(
            createInfiniteScrollListener(
                binding.list.layoutManager as GridLayoutManager
            )
        )
        binding.list.setController(controller)
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            vm.handleEvent(TagSquareEvent.Refresh)
        }
    }

    private fun createInfiniteScrollListener(layoutManager: GridLayoutManager):RecyclerView.OnScrollListener {
        // canLoadMore checks the view model flag before loadMoreItems asks for another page; the
        // grid manager and 15 are passed on as they are.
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
        vm.handleEvent(TagSquareEvent.RequestMoreItems)
    }

    private fun observeViewStateUpdates() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, when
        // binding would throw.
        vm.state.observe(viewLifecycleOwner) {
            updateScreenState(it)
        }
    }

    private fun updateScreenState(state: TagSquareViewState) {
        // The top spinner follows headLoading, while footLoading goes to the controller for the
        // end of the list.
        binding.swipeRefresh.isRefreshing = state.headLoading
        controller.totals = state.totals
        controller.items = state.items
        controller.footLoading = state.footLoading
        handleFailures(state.failure)
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        // When the throwable has a null or empty message, the generic string resource is used, so
        // an exception without a message still shows the generic text.
        failure?.contentIfNotHandled?.let {
            var message = getString(R.string.an_error_occurred)
            if (!it.message.isNullOrEmpty()) {
                message = it.message!!
            }
            if(message.isNotEmpty()) {
                Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    override fun onRetry() {
        vm.handleEvent(TagSquareEvent.Retry)
    }

    override fun onClickTag(tag: String) {
        // The tapped tag is passed as the destination's argument.
        val action = NavMainDirections.actionToTagBooks(tag)
        findNavController().navigate(action)
    }
}
