/*
 * Shows a book's reviews through an Epoxy controller on a RecyclerView and turns user actions into
 * view model events. Once the view exists, setupUi wires swipe-refresh, the add button and
 * infinite scrolling; LiveData observers are then attached, and finally the Initial event sends
 * the book id from the navigation arguments. Each list state pushes totals, items and foot loading
 * into the controller before a model rebuild. Failures from both list state and action state go
 * through one snackbar handler. The fragment also listens to the controller for retries and review
 * clicks, and to the review editor, which it gives the book as parent.
 */
package com.tornevia.android.bookbox.bookreviewlist.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.presentation.ReviewsEpoxyController
import com.tornevia.android.bookbox.common.presentation.model.UiReview
import com.tornevia.android.bookbox.databinding.FragmentReviewListBinding
import com.tornevia.android.bookbox.revieweditor.presentation.ReviewEditor
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment

/** Displays a paginated list of reviews of a book, using an infinite scrolling technique. */
@AndroidEntryPoint(Fragment::class)
class BookReviewListFragment : Hilt_BookReviewListFragment(),
    ReviewsEpoxyController.Listener, ReviewEditor.Listener {

  private var _binding: FragmentReviewListBinding? = null
  /**
   * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
   * that window.
   */
  private val binding get() = _binding!!
  internal val vm by viewModels<BookReviewListViewModel>()
  private val args by navArgs<BookReviewListFragmentArgs>()

  /**
   * Lazy on the fragment instance, so the same controller survives view recreation; setupUi
   * re-attaches it to each new RecyclerView.
   */
  private val controller by lazy { ReviewsEpoxyController() }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    _binding = FragmentReviewListBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupUi()
    observeViewStateUpdates()

    vm.handleEvent(BookReviewListEvent.Initial(args.id))
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the view reference once the view is gone; later binding reads fail until the next
    // onCreateView.
    _binding = null
  }

  private fun setupUi() {
    // Swipe to refresh
    binding.swipeRefresh.setOnRefreshListener { vm.handleEvent(BookReviewListEvent.Refresh) }
    // Floating button
    binding.floatingButton.setOnClickListener { ReviewEditor().show(childFragmentManager, "ReviewEditor") }


    // Configure the controller and listener for receiving review click and retry events.
    controller.setListener(this)
    // Setup the RecyclerView
    binding.list.layoutManager = LinearLayoutManager(requireContext())
    // Setup the Infinite scroll
    binding.list.addOnScrollListener(createInfiniteScrollListener(binding.list.layoutManager as LinearLayoutManager))
    binding.list.setController(controller)
  }

  /**
   * The scroll listener asks the view model whether more items exist and, if so, sends
   * RequestMoreItems.
   */
  private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener =
      object : InfiniteScrollListener(layoutManager, 15) {
        override fun loadMoreItems() = requestMoreBookReviews()
        override fun canLoadMore(): Boolean = vm.canLoadMore
      }

  internal fun requestMoreBookReviews() {
    vm.handleEvent(BookReviewListEvent.RequestMoreItems)
  }

  private fun observeViewStateUpdates() {
    // Bound to viewLifecycleOwner so updates stop when the view is destroyed and never touch a
    // null binding.
    vm.listState.observe(viewLifecycleOwner, { updateScreenListState(it) })
    vm.actionState.observe(viewLifecycleOwner, { updateScreenActionState(it) })
  }

  private fun updateScreenListState(state: BookReviewListViewState) {
    // Main list
    binding.swipeRefresh.isRefreshing = state.listHeadLoading
    controller.setTotals(state.totals)
    controller.setItems(state.items)
    controller.setFootLoading(state.listFootLoading)
    // The setters only store values; nothing is redrawn until this rebuild is requested.
    controller.requestModelBuild()

    handleFailures(state.failure)
  }

  private fun updateScreenActionState(state: BookReviewListActionState) {
    handleFailures(state.failure)
  }

  /**
   * The thrown message wins when it is non-empty; a null or empty message falls back to the
   * generic error string. For example, an exception with message "timeout" shows "timeout".
   */
  private fun handleFailures(event: Event<Throwable>?) {
    event?.contentIfNotHandled?.let { throwable ->
      var message = getString(R.string.an_error_occurred)
      if (throwable.message.isNullOrEmpty().not()) {
        message = throwable.message!!
      }
      // A snackbar is skipped if the resulting text is empty.
      if (message.isNotEmpty()) {
        Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).apply {
          anchorView = binding.floatingButton
          show()
        }
      }
    }
  }

  override fun onRetry() {
    vm.handleEvent(BookReviewListEvent.Retry)
  }

  override fun onClickReview(item: UiReview) {
    goToReview(item.id)
  }

  private fun goToReview(id: Long) {
    val action = BookReviewListFragmentDirections.actionToBookReview(id)
    findNavController().navigate(action)
  }

  /**
   * Tells the review editor to attach a new review to this book, using the id from the navigation
   * arguments.
   */
  override fun getReviewParent() = ResourceType.BOOK to args.id

  override fun getReviewId(): Long = 0

  /**
   * Offers a View action that navigates to the review id returned by the editor.
   */
  override fun onReviewEditorFinished(reviewId: Long) {
    Snackbar.make(requireView(), getString(R.string.create_review_success), Snackbar.LENGTH_SHORT).apply {
      anchorView = binding.floatingButton
      setAction(R.string.view) { goToReview(reviewId) }
      show()
    }
  }
}
