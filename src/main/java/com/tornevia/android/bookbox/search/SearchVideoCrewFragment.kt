/*
 * Shows celebrity search results in a list for a fragment nested inside a parent search screen.
 * The parent view model's query and tab are forwarded to this fragment's own view model as Search
 * events. That view model's list state feeds the controller, and its action state goes back to the
 * parent as start or stop events and surfaces failures as a snackbar. The controller reports
 * retries and cell taps back here. The binding is only valid between onCreateView and
 * onDestroyView.
 */
package com.tornevia.android.bookbox.search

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
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiCelebrity
import com.tornevia.android.bookbox.databinding.FragmentSearchBookBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class SearchVideoCrewFragment :
    Hilt_SearchVideoCrewFragment(), SearchCelebrityController.Listener {

    private var _binding: FragmentSearchBookBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifecycle code may
     * use it.
     */
    private val binding
        get() = _binding!!

    internal val vm: SearchVideoCrewViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this shares the parent's instance; requireParentFragment
     * throws if this fragment is not nested.
     */
    internal val parentVM: SearchViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })

    private val controller: SearchCelebrityController by lazy {
        SearchCelebrityController()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSearchBookBinding.inflate(
            inflater,
            container,
            false
        )
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop holding the
        // destroyed view hierarchy.
        _binding = null
    }

    private fun setupUi() {
        // Registers this fragment so the controller's retry and cell-click callbacks reach onRetry
        // and onClickCell.
        controller.listener = this
        binding.epoxy.layoutManager = LinearLayoutManager(requireContext())
        binding.epoxy.setController(controller)
    }

    private fun observeViewStateUpdates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // With CREATED, the collectors keep running while the view is stopped and are
            // cancelled when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    vm.actionState.collect {
                        updateScreenActionState(it)
                    }
                }
                launch {
                    vm.listState.collect {
                        updateListStates(it)
                    }
                }
                // Re-run the search whenever the parent's query or tab changes
                launch {
                    parentVM.state.collect {
                        vm.handleEvent(SearchCelebrityEvent.Search(it.query, it.currentTab))
                    }
                }
            }
        }
    }

    internal fun updateScreenActionState(state: SearchActionUiState) {
        // Every action state sends one of the two events, so the parent always mirrors whether the
        // list head is loading.
        parentVM.handleEvent(
            if (state.listHeadLoading)
                SearchEvent.ChildStartSearch
            else
                SearchEvent.ChildStopSearch
        )

        handleFailures(state.failure)
    }

    internal fun updateListStates(state: SearchCelebrityListUiState) {
        controller.loadingState = state.loadingState
        controller.items = state.items
        // Both fields are set first so one rebuild sees the loading state and items together.
        controller.requestModelBuild()
    }

    private fun handleFailures(failure: Event<out Throwable>?) {
        failure?.getContentIfNotHandled()?.apply {
            // A null or empty exception message falls back to the generic error string; the
            // trailing ?: "" only guards a null, and an empty result shows no snackbar.
            val message = (if (this.message.isNullOrEmpty()) getString(R.string.an_error_occurred)
            else this.message) ?: ""

            if (message.isNotEmpty()) Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun onRetry() {
        vm.handleEvent(SearchCelebrityEvent.Retry)
    }

    override fun onClickCell(item: UiCelebrity) {
        // Uses the parent screen's directions, passing the celebrity's id and name as navigation
        // arguments.
        val action = SearchFragmentDirections.actionToCrewVideos(item.id, item.name)
        findNavController().navigate(action)
    }

}
