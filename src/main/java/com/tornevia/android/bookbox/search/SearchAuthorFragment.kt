/*
 * Shows author search results in a controller-driven list that lives inside a parent search
 * fragment. Each state emitted by the parent view model is forwarded to this fragment's view model
 * as a search event carrying the query and current tab. The child view model's list state goes to
 * the controller, and its head-loading flag goes back to the parent as start or stop events. A
 * failure shows as a short Snackbar, a retry sends a Retry event, and a cell click opens that
 * author's books.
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
class SearchAuthorFragment : Hilt_SearchAuthorFragment(), SearchCelebrityController.Listener {

    private var _binding: FragmentSearchBookBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    internal val vm: SearchAuthorViewModel by viewModels()
    /**
     * Scoped to the parent fragment so it is shared with it; requireParentFragment throws if this
     * fragment has no parent.
     */
    internal val parentVM: SearchViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val controller by lazy { SearchCelebrityController() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSearchBookBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi() {
        controller.listener = this
        binding.epoxy.layoutManager = LinearLayoutManager(requireContext())
        binding.epoxy.setController(controller)
    }

    private fun observeViewStateUpdates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The three collectors run concurrently and are cancelled when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch { vm.actionState.collect { updateScreenActionState(it) } }
                launch { vm.listState.collect { updateListStates(it) } }
                // Every parent emission sends a fresh Search event, so a tab switch also reaches
                // the child.
                launch { parentVM.state.collect {
                    vm.handleEvent(SearchCelebrityEvent.Search(it.query, it.currentTab))
                } }
            }
        }
    }

    internal fun updateScreenActionState(state: SearchActionUiState) {
        // The boolean becomes a parent event, so the parent tracks whether this child is loading.
        val loadState = if (state.listHeadLoading) SearchEvent.ChildStartSearch else SearchEvent.ChildStopSearch
        parentVM.handleEvent(loadState)
        handleFailures(state.failure)
    }

    internal fun updateListStates(state: SearchCelebrityListUiState) {
        controller.loadingState = state.loadingState
        controller.items = state.items
        // Loading state and items are set first so the rebuild uses both.
        controller.requestModelBuild()
    }

    private fun handleFailures(failure: Event<out Throwable>?) {
        // Returns early when there is no failure or getContentIfNotHandled yields null.
        val content = failure?.getContentIfNotHandled() ?: return
        // A null or empty message falls back to the generic error string.
        val errorMessage = if (content.message.isNullOrEmpty()) getString(R.string.an_error_occurred) else content.message!!
        if (errorMessage.isNotEmpty()) {
            Snackbar.make(requireView(), errorMessage, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun onRetry() {
        vm.handleEvent(SearchCelebrityEvent.Retry)
    }

    override fun onClickCell(item: UiCelebrity) {
        // Passes the author's id and name to the destination.
        val action = SearchFragmentDirections.actionToAuthorBooks(item.id, item.name)
        findNavController().navigate(action)
    }
}
