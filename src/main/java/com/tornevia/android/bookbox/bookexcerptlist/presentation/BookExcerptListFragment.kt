/*
 * Shows the excerpts of one book as a list that refreshes, loads more pages on scroll, and can be
 * sorted and added to. User actions become ExcerptEvent objects passed to the view model. Its
 * listState and actionState updates are drawn into the binding views and the list controller. The
 * order is fixed: the binding is inflated in onCreateView, then onViewCreated wires the UI and
 * attaches the observers before sending the Initial event, and onDestroyView clears the binding.
 * The fragment is also the listener for the controller, the editor dialog and the sort dialog.
 */
package com.tornevia.android.bookbox.bookexcerptlist.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookexcerpteditor.presentation.BookExcerptEditor
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.domain.model.BookExcerptSort
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt
import com.tornevia.android.bookbox.databinding.FragmentExcerptListBinding
import com.tornevia.android.bookbox.sortdialog.presentation.BookExcerptSortDialog
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime

@AndroidEntryPoint
class BookExcerptListFragment : Fragment(),
    ExcerptController.Listener,
    BookExcerptEditor.Listener,
    BookExcerptSortDialog.Listener {

    private var _binding: FragmentExcerptListBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    internal val vm: ExcerptViewModel by viewModels()
    private val args: BookExcerptListFragmentArgs by navArgs()
    /**
     * Built lazily once per fragment instance, so the same controller is kept when the view is
     * recreated; setupUi sets its listener again each time.
     */
    private val controller by lazy { ExcerptController() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExcerptListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
        // Sent only after the observers are attached, so the view model's first state reaches the
        // screen; args.id is the book whose excerpts are listed.
        vm.handleEvent(ExcerptEvent.Initial(args.id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here to drop references to
        // the destroyed views.
        _binding = null
    }

    private fun setupUi() {
        binding.buttonSort.setOnClickListener {
            BookExcerptSortDialog().show(childFragmentManager, "BookExcerptSortDialog")
        }
        binding.swipeRefresh.setOnRefreshListener {
            vm.handleEvent(ExcerptEvent.Refresh)
        }
        binding.floatingButton.setOnClickListener {
            BookExcerptEditor().show(childFragmentManager, "BookExcerptEditor")
        }

        controller.listener = this
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        // The cast holds because the line above has just set a LinearLayoutManager.
        binding.list.addOnScrollListener(createInfiniteScrollListener(binding.list.layoutManager as LinearLayoutManager))
        binding.list.setController(controller)
    }

    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager): InfiniteScrollListener =
            object: InfiniteScrollListener(layoutManager, 15) {
                // More pages are requested only while the view model's canLoadMore flag is true.
                override fun loadMoreItems() = requestMoreItems()
                override fun canLoadMore(): Boolean = vm.canLoadMore
            }

    internal fun requestMoreItems() = vm.handleEvent(ExcerptEvent.RequestMoreItems)

    private fun observeViewStateUpdates() {
        vm.listState.observe(viewLifecycleOwner) { updateScreenListState(it) }
        vm.actionState.observe(viewLifecycleOwner) { updateScreenActionState(it) }
    }

    private fun updateScreenListState(it: ListState) {
        binding.textCount.text = "共 ${it.totals}"
        binding.swipeRefresh.isRefreshing = it.listHeadLoading

        // All three controller fields are set before one rebuild, so each build sees a consistent
        // totals, items and footer-loading state.
        controller.totals = it.totals
        controller.items = it.items
        controller.footLoading = it.listFootLoading
        controller.requestModelBuild()

        handleFailures(it.failure)
    }

    private fun updateScreenActionState(it: ActionState) {
        handleFailures(it.failure)
    }

    private fun handleFailures(failure: Event<out Throwable>?) {
        // Nothing is shown when failure is null or contentIfNotHandled yields null.
        failure?.contentIfNotHandled?.let { error ->
            // Falls back to a generic message when the error carries none
            val message = error.message.takeIf { !it.isNullOrEmpty() } ?: getString(R.string.an_error_occurred)
            // After the fallback, the message is empty only if the fallback string itself is
            // empty, and then no snackbar appears.
            message.takeIf { it.isNotEmpty() }?.apply {
                Snackbar.make(requireView(), this, Snackbar.LENGTH_SHORT)
                    .setAnchorView(binding.floatingButton)
                    .show()
            }
        }
    }

    override fun onRetry() {
        vm.handleEvent(ExcerptEvent.Retry)
    }

    override fun onClickExcerpt(item: UiBookExcerpt) {
        goToExcerpt(args.id, item.id)
    }

    private fun goToExcerpt(bookId: Long, bookExcerptId: Long) {
        val action = BookExcerptListFragmentDirections.actionToBookExcerpt(bookId, bookExcerptId)
        findNavController().navigate(action)
    }

    /**
     * LocalDateTime.now needs API level 26 or higher; the annotation silences the lint check for
     * that call. The returned excerpt has zero ids, empty strings, zero for the Int field and the
     * current time, and only the book id comes from the navigation args.
     */
    @SuppressLint("NewApi")
    override fun getBookExcerpt(): BookExcerpt = BookExcerpt(
        0L,
        0L,
        args.id,
        "",
        "",
        0,
        LocalDateTime.now()
    )

    /**
     * The View action navigates with the returned excerpt's own bookId and id, not with args.
     */
    override fun onBookExcerptEditorSuccess(data: BookExcerpt) {
        Snackbar.make(requireView(), getString(R.string.create_book_excerpt_success), Snackbar.LENGTH_SHORT)
            .setAnchorView(binding.floatingButton)
            .setAction(R.string.view) {
                goToExcerpt(data.bookId, data.id)
            }.show()
    }

    /**
     * The sort dialog reads the current sort from the view model, so the view model stays the only
     * place the sort is stored.
     */
    override fun getCurrentSort(): BookExcerptSort = vm.sort

    override fun onSelectedSort(sort: BookExcerptSort) {
        vm.handleEvent(ExcerptEvent.SelectedSort(sort))
    }
}
