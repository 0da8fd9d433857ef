/*
 * Shows the books under the tag passed in the navigation arguments, in an Epoxy list with
 * pull-to-refresh and infinite scroll. Each user action becomes a UserTagBooksEvent passed to the
 * view model's handleEvent, and three LiveData streams (action, head, list) come back to redraw
 * the view. Work on one book goes through dialogs: the action button stores the book in the view
 * model, ResourceCellAction opens, and the chosen child dialog then reads the target book,
 * bookmark or sort back through this fragment's listener properties. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.tornevia.android.bookbox.usertagbooks.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookmark.presentation.BookMarkDialog
import com.tornevia.android.bookbox.bookmark.presentation.BookMarkProgressDialog
import com.tornevia.android.bookbox.common.domain.model.ReadingTime
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.presentation.EpoxyBookListState
import com.tornevia.android.bookbox.common.presentation.EpoxyHeadState
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.databinding.FragmentUserTagResourceBinding
import com.tornevia.android.bookbox.main.presentation.MainActivity
import com.tornevia.android.bookbox.readingtimeeditor.presentation.ReadingTimeEditor
import com.tornevia.android.bookbox.resourcecellaction.ResourceCellAction
import com.tornevia.android.bookbox.sortdialog.presentation.SortDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserTagBooksFragment : Hilt_UserTagBooksFragment(),
    UserTagBooksEpoxyController.Listener,
    BookMarkDialog.Listener,
    BookMarkProgressDialog.Listener,
    SortDialog.Listener,
    ResourceCellAction.Listener,
    ReadingTimeEditor.Listener
{
    // Set in onCreateView and cleared in onDestroyView, so the fragment does not hold a destroyed
    // view tree while it stays alive, for example on the back stack.
    private var _binding: FragmentUserTagResourceBinding? = null
    internal val vm by viewModels<UserTagBooksViewModel>()
    private val args by navArgs<UserTagBooksFragmentArgs>()
    // Lazy and held by the fragment, so one controller is reused when the view is recreated;
    // setupUi attaches it to each new list.
    private val controller by lazy { UserTagBooksEpoxyController() }

    // binding
    private val binding: FragmentUserTagResourceBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentUserTagResourceBinding.inflate(inflater, container, false)
        return binding.root
    }

    // Observers are registered before the Initial event carries the tag, so the states it produces
    // reach a view that is already set up.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
        vm.handleEvent(UserTagBooksEvent.Initial(args.tag))
    }

    // Runs on every start, so the title comes back after returning from another screen; the safe
    // cast skips it under any other activity.
    override fun onStart() {
        super.onStart()
        (activity as? MainActivity)?.setAppBarTitle("#${args.tag}")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi() {
        binding.buttonSort.setOnClickListener {
            SortDialog().show(childFragmentManager, "SortDialog")
        }
        controller.listener = this
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        // Passed with the list's layout manager to InfiniteScrollListener; whether more is
        // requested is also gated by vm.canLoadMore.
        val buffer = 15
        binding.list.addOnScrollListener(object : InfiniteScrollListener((binding.list.layoutManager as LinearLayoutManager), buffer) {
            override fun loadMoreItems() {
                requestMoreBooks()
            }

            override fun canLoadMore(): Boolean {
                return vm.canLoadMore
            }
        })
        binding.list.setController(controller)
        // A pull to refresh sends Refresh; the spinner is later cleared by listHeadLoading in
        // updateListState.
        binding.swipeRefresh.setOnRefreshListener { vm.handleEvent(UserTagBooksEvent.Refresh) }
    }

    internal fun requestMoreBooks() {
        vm.handleEvent(UserTagBooksEvent.RequestMoreBooks)
    }

    /**
     * state received from view model will be used here to update the display
     */
    private fun observeViewStateUpdates() {
        // Bound to viewLifecycleOwner so the observers stop with the view, matching the binding's
        // lifetime.
        vm.actionState.observe(viewLifecycleOwner, Observer(this::updateActionState))
        vm.headState.observe(viewLifecycleOwner, Observer(this::updateHeadState))
        vm.listState.observe(viewLifecycleOwner, Observer(this::updateListState))
    }
    private fun updateActionState(state: UserTagBooksActionState) {
        this.handleFailures(state.failure)
    }

    // One list state drives both loading indicators: listHeadLoading the swipe spinner and
    // listFootLoading the controller's footer.
    private fun updateListState(state: EpoxyBookListState) {
        binding.swipeRefresh.isRefreshing = state.listHeadLoading
        controller.footLoading = state.listFootLoading
        controller.items = state.books
        // Setting items alone does not redraw; Epoxy rebuilds its models only after this request.
        controller.requestModelBuild()
        this.handleFailures(state.failure)
    }

    private fun updateHeadState(state: EpoxyHeadState) {
        binding.textCount.text = state.title
    }

    /**
     * [Event] wraps a failure so that it will be consumed only once
     */
    private fun handleFailures(failure: Event<out Throwable>?) {
        // contentIfNotHandled yields the failure only once, so a state delivered again, as after
        // view recreation, shows no repeat Snackbar; a null or empty message falls back to the
        // generic error string.
        failure?.contentIfNotHandled?.let {
            val msg = if (it.message.isNullOrEmpty()) getString(R.string.an_error_occurred) else it.message
            if (msg!!.isNotEmpty()) {
                Snackbar.make(requireView(), msg, Snackbar.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * when retry button is clicked
     */
    override fun onRetry() {
        vm.handleEvent(UserTagBooksEvent.Retry)
    }

    /**
     * when a cell of book is clicked
     */
    override fun onClickBookCell(book: UiBook) {
        findNavController().navigate(NavMainDirections.actionToBook(book.id))
    }

    /**
     * when a cell of book's action button is clicked
     */
    override fun onClickBookCellActionButton(book: UiBook) {
        // Must come before the dialog opens, because the dialogs read targetBookMark and
        // targetBookId back from this current book.
        vm.setCurrentBook(book)
        ResourceCellAction().show(childFragmentManager, "ResourceCellAction")
    }

    override val targetBookMark: BookMark get() = vm.currentBookMark

    override val currentSort: Sort get() = vm.currentSort

    override fun onClickBookCellFollowButton(book: UiBook) {
        vm.handleEvent(UserTagBooksEvent.FollowBook(book.id))
    }

    // Sorting is applied by the view model; SortDialog reads currentSort to show the active
    // choice.
    override fun onSelectedSort(sort: Sort) {
        vm.handleEvent(UserTagBooksEvent.SelectedSort(sort))
    }

    override fun onSelectedResourceCellAction(action: ResourceCellAction.Action) {
        when(action) {
            // All three dialogs share the tag "actionDialog" in the child fragment manager.
            ResourceCellAction.Action.UPDATE_PROGRESS -> BookMarkProgressDialog().show(childFragmentManager, "actionDialog")
            ResourceCellAction.Action.UPDATE_MARK -> BookMarkDialog().show(childFragmentManager, "actionDialog")
            ResourceCellAction.Action.READING_TIME_RECORDS -> ReadingTimeEditor().show(childFragmentManager, "actionDialog")
        }
    }

    // The Snackbar's view action opens the reading-time screen for the book in the saved record.
    override fun onReadingTimeEditorSuccess(data: ReadingTime) {
        Snackbar.make(binding.root, "添加成功", Snackbar.LENGTH_LONG)
            .setAction(R.string.view) {
                findNavController().navigate(UserTagBooksFragmentDirections.actionToReadingTime(data.bookId))
            }
            .show()
    }

    // Returns 0 when the view model holds no current book.
    override val targetBookId: Long get() = vm.currentBook?.id ?: 0
}
