/*
 * Lets the user search books from a selectable source, page through the results in a list, and
 * turn a chosen result into a saved book. Keyboard actions, menu items and list callbacks become
 * SearchEvent objects sent to the view model. Its two LiveData streams, action state and list
 * state, drive a loading dialog, snackbars and the list contents. The view binding exists only
 * between onCreateView and onDestroyView, so every binding read must fall inside that window.
 */
package com.tornevia.android.bookbox.searchbysource.presentation.book

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.MenuProvider
import androidx.core.view.isInvisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookeditor.presentation.BookEditorDialog
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.presentation.model.UiSourceBook
import com.tornevia.android.bookbox.common.utils.hideKeyboard
import com.tornevia.android.bookbox.databinding.FragmentSearchBookBySourceBinding
import com.tornevia.android.bookbox.loading.presentation.LoadingDialog
import com.tornevia.android.bookbox.searchbysource.presentation.SearchActionState
import com.tornevia.android.bookbox.searchbysource.presentation.SearchActionSuccess
import com.tornevia.android.bookbox.searchbysource.presentation.SearchEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchBookBySourceFragment : Fragment(), SearchBooksController.Listener, BookEditorDialog.Listener {

    /**
     * Cleared in onDestroyView so the fragment does not keep the old view hierarchy; the binding
     * getter throws if it is read while this is null.
     */
    private var _binding: FragmentSearchBookBySourceBinding? = null
    private val binding get() = _binding!!
    /**
     * Lazy, so one controller lives for the whole fragment and is reattached to each new view by
     * setupUi.
     */
    private val controller by lazy { SearchBooksController() }

    private val vm: SearchBooksViewModel by viewModels()
    private var loading: LoadingDialog? = null

    private val menuProvider: MenuProvider by lazy {
        object : MenuProvider {

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.search_by_source, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.manual_add -> {
                        onClickEditor()
                        true
                    }
                    R.id.import_link -> {
                        onClickImportLink()
                        true
                    }
                    R.id.swap_source -> {
                        showSourceDialog()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSearchBookBySourceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle and RESUMED, so the items show only while the view is resumed
        // and are removed when it is destroyed, which stops duplicates after the view is
        // recreated.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        setupUi()
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi() {
        binding.textSearch.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // Only the IME Done action starts a search; returning false for the others leaves
                // them to default handling.
                EditorInfo.IME_ACTION_DONE -> {
                    onSearch()
                    true
                }
                else -> false
            }
        }
        // The listener is set before the controller is attached, so list callbacks reach this
        // fragment from the first build.
        controller.setListener(this)
        binding.epoxy.layoutManager = LinearLayoutManager(requireContext())
        // The cast holds because the line above installed a LinearLayoutManager; the scroll
        // listener reads positions from that same manager.
        binding.epoxy.addOnScrollListener(createInfiniteScrollListener(binding.epoxy.layoutManager as LinearLayoutManager))
        binding.epoxy.setController(controller)
    }

    private fun observeViewStateUpdates() {
        // Both observers use the view lifecycle, so they stop with the view and register again
        // when it is recreated.
        vm.actionState.observe(viewLifecycleOwner) { state ->
            updateScreenActionState(state)
        }
        vm.listState.observe(viewLifecycleOwner) { state ->
            updateListStates(state)
        }
    }

    private fun onSearch() {
        // Focus and keyboard are dropped before validation, so a rejected query still closes the
        // keyboard.
        binding.textSearch.clearFocus()
        hideKeyboard()
        val query = binding.textSearch.text.toString().trim()
        // The length is checked after trimming, so "  a " counts as 1 and shows a message instead
        // of searching.
        if (query.length < 2) {
            showMessage("输入字符最少为2个字")
            return
        }
        vm.handleEvent(SearchEvent.Search(query))
    }

    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener {
        return object : InfiniteScrollListener(layoutManager, 10) {
            override fun loadMoreItems() {
                requestMoreBooks()
            }
            override fun canLoadMore(): Boolean {
                // Deferring to the view model lets it stop further page requests once nothing is
                // left to load.
                return vm.canLoadMore
            }
        }
    }

    private fun requestMoreBooks() {
        vm.handleEvent(SearchEvent.RequestMoreItems)
    }

    private fun updateScreenActionState(state: SearchActionState) {
        if (state.loading) {
            // A dialog already shown or restored under the tag is reused, otherwise a new one is
            // shown; the reference is kept so the matching non-loading state can dismiss it.
            loading = (loading ?: childFragmentManager.findFragmentByTag("LoadingDialog") as? LoadingDialog)
                ?: LoadingDialog().also {
                    it.show(childFragmentManager, "LoadingDialog")
                }
        } else {
            (loading ?: childFragmentManager.findFragmentByTag("LoadingDialog") as? LoadingDialog)?.dismiss()
            loading = null
            // Results are handled only once loading ends, so their snackbars are not covered by
            // the dialog.
            handleActionSuccess(state.success)
            handleFailures(state.failure)
        }
    }

    private fun updateListStates(state: SearchBookListState) {
        // isInvisible hides the top progress but keeps its layout space, so the list does not
        // jump.
        binding.progress.isInvisible = !state.listHeadLoading
        controller.setFootLoading(state.listFootLoading)
        controller.setItems(state.books)
        // Both the footer flag and the items are set first, so one model build covers both
        // changes.
        controller.requestModelBuild()
        // Shared with the action-state path; each stream hands its failure, if any, to the same
        // handler.
        handleFailures(state.failure)
    }

    private fun handleActionSuccess(state: Event<SearchActionSuccess>? = null) {
        // Nothing is shown when getContentIfNotHandled returns null.
        state?.getContentIfNotHandled()?.let {
            when(it){
                is SearchActionSuccess.Parse -> {
                    Snackbar.make(binding.root, R.string.add_success, Snackbar.LENGTH_LONG)
                        .setAction(R.string.view) {
                            // The snackbar action opens the book whose id came with the Parse
                            // result.
                            findNavController().navigate(NavMainDirections.actionToBook(it.id) )
                        }.show()
                }
            }
        }
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        failure?.getContentIfNotHandled()?.let {
            // A null or empty exception message falls back to the generic error string.
            showMessage(it.message.takeIf { !it.isNullOrEmpty() } ?: getString(R.string.an_error_occurred))
        }
    }

    private fun showMessage(message: String) {
        // Empty messages are skipped, so no blank snackbar appears.
        if (message.isNotEmpty()) {
            Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun showSourceDialog(){
        val sources = vm.searchSourceName.toTypedArray()
        // The dialog starts on the current source, each tap updates this local index, and only
        // Done reads it; Cancel drops the choice.
        var selectedIndex = vm.currentSearchSourceIndex
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(resources.getString(R.string.select_search_source))
            .setNeutralButton(resources.getString(R.string.cancel), null)
            .setPositiveButton(resources.getString(R.string.done)) { _, _ ->
                vm.handleEvent(SearchEvent.SelectedSearchSource(sources[selectedIndex]))
            }
            .setSingleChoiceItems(sources, selectedIndex) { _, which ->
                selectedIndex = which
            }
            .show()
    }

    override fun getBookId(): Long  = 0

    override fun onRetry() {
        vm.handleEvent(SearchEvent.Retry)
    }

    override fun onClickBookCellFollowButton(book: UiSourceBook) {
        // A result's follow button asks the view model to parse that source book by id; the
        // outcome comes back through the action state.
        vm.handleEvent(SearchEvent.ParseResource(book.id))
    }

    override fun onClickImportLink() {
        findNavController().navigate(
            SearchBookBySourceFragmentDirections.actionToImportLink()
        )
    }

    override fun onClickEditor() {
        BookEditorDialog().show(childFragmentManager, "BookEditorDialog")
    }

    override fun onClickSource(book: UiSourceBook) {
        // A blank URL does nothing.
        if (book.sourceUrl.isBlank()){
            return
        }
        // Parse errors and launch errors are caught here, including ActivityNotFoundException when
        // no app handles the view intent. They are shown as a snackbar with the exception message
        // or fallback text.
        try {
            val uri = Uri.parse(book.sourceUrl)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }catch (e: Exception){
            Snackbar.make(binding.root, e.message ?: "出了点问题", Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun onBookEditorFinished(bookId: Long) {
        // The view action navigates to the book the editor has just created, using the id it
        // reports.
        Snackbar.make(binding.root, R.string.create_book_success, Snackbar.LENGTH_LONG)
            .setAction(R.string.view) {
                val directions = NavMainDirections.actionToBook(bookId)
                findNavController().navigate(directions)
            }.show()
    }
}
