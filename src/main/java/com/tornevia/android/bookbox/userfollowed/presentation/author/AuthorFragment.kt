/*
 * Shows an author list through an Epoxy controller and forwards user input to AuthorViewModel as
 * AuthorEvent values. Once the view exists, setupUi wires swipe-to-refresh, infinite scrolling and
 * the controller listener. Two LiveData observers then push list state and action state into the
 * screen. Failures from both states go through one snackbar handler. The view binding is held only
 * between onCreateView and onDestroyView.
 */
package com.tornevia.android.bookbox.userfollowed.presentation.author

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.presentation.AuthorEpoxyController
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.databinding.FragmentCelebritySquareBinding
import com.tornevia.android.bookbox.userfollowed.presentation.UserFollowedFragmentDirections

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class AuthorFragment: Hilt_AuthorFragment(), AuthorEpoxyController.Listener {

    private var _binding: FragmentCelebritySquareBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it at any other time throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private val vm: AuthorViewModel by viewModels()
    private val controller by lazy { AuthorEpoxyController() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCelebritySquareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be collected while the fragment instance
        // itself may be kept, for example on the back stack.
        _binding = null
    }

    private fun setupUi() {
        binding.swipeRefresh.setOnRefreshListener {
            vm.handleEvent(AuthorEvent.Refresh)
        }
        controller.listener = this
        binding.list.layoutManager = LinearLayoutManager((requireContext()))
        // The cast holds because a LinearLayoutManager was assigned on the line above.
        binding.list.addOnScrollListener(
            createInfiniteScrollListener(
                binding.list.layoutManager as LinearLayoutManager
            )
        )
        binding.list.setController(controller)
    }

    private fun createInfiniteScrollListener(layountManager: LinearLayoutManager): RecyclerView.OnScrollListener =
        object : InfiniteScrollListener(layountManager, 15) {
            override fun loadMoreItems() {
                requestMoreBooks()
            }

            override fun canLoadMore() = vm.canLoadMore

        }

    private fun requestMoreBooks() {
        vm.handleEvent(AuthorEvent.RequestMoreItems)
    }

    private fun observeViewStateUpdates() {
        vm.listState.observe(viewLifecycleOwner) { updateScreenListState(it) }
        vm.actionState.observe(viewLifecycleOwner) { updateScreenActionState(it) }
    }

    private fun updateScreenListState(state: AuthorListState) {
        // listHeadLoading drives the pull-to-refresh spinner, while listFootLoading is handed to
        // the controller with the items.
        binding.swipeRefresh.isRefreshing = state.listHeadLoading
        controller.totals = state.totals
        controller.items = state.items
        controller.footLoading = state.listFootLoading
        // All controller fields are set first, so that a single requestModelBuild rebuilds the
        // list from a consistent snapshot.
        controller.requestModelBuild()
        handleFailures(state.failure)
    }

    private fun updateScreenActionState(state: AuthorActionState){
        handleFailures(state.failure)
    }

    private fun handleFailures(failure: Event<Throwable>?){
        // Nothing is shown when failure is null or when getContentIfNotHandled yields null.
        failure?.getContentIfNotHandled()?.let { throwable ->
            val message = throwable.message.let {
                // A null or empty exception message falls back to the generic error string, so an
                // exception without a message still produces a snackbar.
                if(it.isNullOrEmpty()) getString(R.string.an_error_occurred) else it
            }
            if(message.isNotEmpty()){ Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show() }
        }
    }

    override fun onRetry() {
        vm.handleEvent(AuthorEvent.Retry)
    }

    override fun onClickAuthor(author: Author) {
        // Navigation uses the parent screen's generated directions and passes the author's id and
        // name to the author books destination.
        UserFollowedFragmentDirections.actionToAuthorBooks(author.id, author.name).also {
            findNavController().navigate(it)
        }
    }

    override fun onFollowAuthor(author: Author, follow: Boolean) {
        // Only the author's id and the requested follow flag reach the view model, not the whole
        // Author object.
        vm.handleEvent(AuthorEvent.FollowAuthor(author.id, follow))
    }

}
