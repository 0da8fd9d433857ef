/*
 * Shows a paged list of authors. The view model's list state feeds an Epoxy controller that
 * rebuilds its models, while a separate action state drives the pull-to-refresh spinner, a
 * blocking loading dialog and error snackbars. Refresh, scrolling near the end, retry and follow
 * taps all go back to the view model as AuthorSquareEvent values, and author taps navigate away.
 * The binding exists only between onCreateView and onDestroyView, so all code that touches it must
 * run inside the view lifecycle.
 */
package com.tornevia.android.bookbox.authorsquare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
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
class AuthorSquareFragment : Hilt_AuthorSquareFragment(), AuthorSquareEpoxyController.Listener {

    private var _binding: FragmentSwiperefreshPagingBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!
    /**
     * Holds a dialog only while one that this fragment showed is up, so a second one is not
     * stacked and the right one is dismissed.
     */
    private var loading : LoadingDialog? = null
    private val vm by viewModels<AuthorSquareViewModel>()
    /**
     * Lazy creation keeps one controller across view recreations, so setupUi reattaches the
     * listener each time the view is built.
     */
    private val controller by lazy { AuthorSquareEpoxyController() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSwiperefreshPagingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
        // Sent on every view creation, including when the fragment returns from the back stack.
        vm.handleEvent(AuthorSquareEvent.Initial)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding on to views after they are
        // destroyed.
        _binding = null
    }

    private fun setupUi() {
        binding.swipeRefresh.setOnRefreshListener { vm.handleEvent(AuthorSquareEvent.Refresh) }
        controller.listener = this
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        // The cast below holds because the layout manager was set to a LinearLayoutManager on the
        // line above.
        binding.list.addOnScrollListener(
            createInfiniteScrollListener(binding.list.layoutManager as LinearLayoutManager)
        )
        binding.list.setController(controller)
    }

    private fun createInfiniteScrollListener(
        layoutManager: LinearLayoutManager
    ): RecyclerView.OnScrollListener {
        return object : InfiniteScrollListener(layoutManager, 15) {
            override fun loadMoreItems() {
                vm.handleEvent(AuthorSquareEvent.RequestMoreItems)
            }

            /**
             * Read from the view model on each check, so the view model alone decides when paging
             * stops.
             */
            override fun canLoadMore(): Boolean {
                return vm.canLoadMore
            }
        }
    }

    private fun observeViewStateUpdates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // STARTED runs both collectors only while the view is visible and restarts them when it
            // is shown again; the scope ends with the view lifecycle, after which binding would throw.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    vm.listState.collect { state -> updateScreenListState(state) }
                }
                launch {
                    vm.actionState.collect { state -> updateScreenActionState(state) }
                }
            }
        }
    }

    @VisibleForTesting
    fun updateScreenListState(state: AuthorSquareUiState) {
        // All three fields are set before requestModelBuild, so the rebuild sees one consistent
        // state.
        controller.totals = state.totals
        controller.items = state.items
        controller.loadingState = state.loadingState
        controller.requestModelBuild()
    }

    @VisibleForTesting
    fun updateScreenActionState(state: ActionUiState) {
        // The swipe spinner follows listHeadLoading regardless of the dialog below.
        binding.swipeRefresh.isRefreshing = state.listHeadLoading
        // An emission with actionLoading true creates and shows a dialog unless one is already shown.
        if (state.actionLoading) {
            if (loading == null) {
                loading = LoadingDialog()
                loading?.show(childFragmentManager, "LoadingDialog")
            }
        }
        else {
            // Failures are only reported on emissions where actionLoading is false, after any
            // dialog has been dismissed.
            loading?.dismiss()
            loading = null
            handleFailures(state.failure)
        }
    }

    private fun handleFailures(failure: Event<out Throwable>?){
        failure?.getContentIfNotHandled()?.let {
            // A throwable with message "Timeout" shows "Timeout"; a null or empty message falls
            // back to the generic string.
            var error: CharSequence = getString(R.string.an_error_occurred)
            if (!it.message.isNullOrEmpty()) error = it.message!!
            // This check only matters if the fallback string resource is itself empty.
            if (error.isNotEmpty())
                Snackbar.make(
                    requireView(),
                    error,
                    Snackbar.LENGTH_SHORT
                ).show()
        }
    }

    @VisibleForTesting
    override fun onRetry() {
        vm.handleEvent(AuthorSquareEvent.Retry)
    }

    @VisibleForTesting
    override fun onCellClickAuthor(author: UiCelebrity) {
        // The author's id and name become the navigation arguments of the author-books
        // destination.
        val action = MyFollowFragmentDirections.actionToAuthorBooks(author.id, author.name)
        findNavController().navigate(action)
    }

    @VisibleForTesting
    override fun onCellClickFollow(author: UiCelebrity) {
        // Sends the opposite of the current isFollowing, so tapping an author already followed
        // asks for an unfollow (false).
        vm.handleEvent(AuthorSquareEvent.FollowAuthor(author.id, !author.isFollowing))
    }
}
