/*
 * Takes a collection link, validates it and sends it to ImportBookCollectionViewModel, then shows
 * the resulting book list through ImportBookCollectionController with infinite scrolling. The view
 * model's actionState drives a loading dialog and one-shot success and failure snackbars. Its
 * listState drives the head progress bar, the footer loading flag and the list items. Cell clicks
 * come back through the controller's Listener and become view-model events or an outside view
 * intent. The binding exists only between onCreateView and onDestroyView, so every binding access
 * must fall inside that window.
 */
package com.tornevia.android.bookbox.importcollection.presentation.book

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.MenuProvider
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.presentation.model.UiSourceBook
import com.tornevia.android.bookbox.common.utils.hideKeyboard
import com.tornevia.android.bookbox.databinding.FragmentImportCollectionBinding
import com.tornevia.android.bookbox.importcollection.presentation.ActionState
import com.tornevia.android.bookbox.importcollection.presentation.ActionSuccess
import com.tornevia.android.bookbox.importcollection.presentation.ImportCollectionEvent
import com.tornevia.android.bookbox.importcollection.presentation.ImportCollectionHelper
import com.tornevia.android.bookbox.loading.presentation.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImportBookCollectionFragment : Hilt_ImportBookCollectionFragment(),
    ImportBookCollectionController.Listener {

    private var _binding: FragmentImportCollectionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; the observers are bound to
     * viewLifecycleOwner so they stop before the binding is cleared.
     */
    private val binding get() = _binding!!

    private val vm: ImportBookCollectionViewModel by viewModels()

    private val controller by lazy { ImportBookCollectionController() }

    /**
     * Lazy so a single instance is reused; it is added with viewLifecycleOwner and RESUMED, so the
     * helper item appears only while the view is resumed and is removed with the view.
     */
    private val menuProvider by lazy {
        object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.helper, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == R.id.helper) {
                    onShowHelper()
                    return true
                }
                // Returning false leaves any item other than the helper to other menu handlers.
                return false
            }
        }
    }

    /* Loading Dialog */
    private var loading: LoadingDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentImportCollectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /*
            Bind Options Menu
        */
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)

        setupUi()
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on, for example in the back stack.
        _binding = null
    }

    private fun setupUi() = with(binding) {
        // Only the IME Done action starts a search; any other action returns false and keeps its
        // default handling.
        textSearch.setOnEditorActionListener { _, actionId, _ ->
            val handled = actionId == EditorInfo.IME_ACTION_DONE
            if (handled) onSearch()
            handled
        }
        controller.listener = this@ImportBookCollectionFragment
        // The cast in the scroll listener below depends on this being a LinearLayoutManager.
        binding.epoxy.layoutManager = LinearLayoutManager(requireContext())
        binding.epoxy.addOnScrollListener(
            createInfiniteScrollListener(
                binding.epoxy.layoutManager as LinearLayoutManager
            )
        )
        binding.epoxy.setController(controller)
    }

    private fun observeViewStateUpdates() {
        vm.actionState.observe(viewLifecycleOwner) {
            updateScreenActionState(it)
        }
        vm.listState.observe(viewLifecycleOwner) {
            updateListStates(it)
        }
    }

    private fun onSearch() {
        /*
            Hide keyboard
        */
        binding.textSearch.clearFocus()
        hideKeyboard()

        // Trimming lets pasted text with leading or trailing spaces still match the URL pattern.
        val url = binding.textSearch.text.toString().trim()

        /*
            Validate url then request
        */
        val validateLink = Patterns.WEB_URL.matcher(url).matches()
        // A valid link clears any earlier error; an invalid one shows the error text and sends
        // nothing to the view model.
        if (validateLink) {
            binding.textLayoutSearch.error = null
        } else {
            binding.textLayoutSearch.error = getString(R.string.parse_link_error)
        }
        if (validateLink) vm.handleEvent(ImportCollectionEvent.Search(url))
    }

    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager) =
        object : InfiniteScrollListener(layoutManager, 10) {
            override fun loadMoreItems() = requestMoreBooks()
            override fun canLoadMore(): Boolean = vm.canLoadMore
        }

    internal fun requestMoreBooks() = vm.handleEvent(ImportCollectionEvent.RequestMoreItems)

    private fun updateScreenActionState(state: ActionState) {
        // A loading state that comes again (a re-delivery) reuses the dialog already shown, so the
        // dismiss branch's single reference always holds it.
        if (state.loading) {
            loading = loading
                ?: (childFragmentManager.findFragmentByTag("LoadingDialog") as? LoadingDialog)
                ?: LoadingDialog().also { it.show(childFragmentManager, "LoadingDialog") }
        } else {
            if (loading != null) {
                loading!!.dismiss()
                loading = null
            }
            // Success and failure events are read only from a non-loading state.
            handleActionSuccess(state.success)
            handleFailures(state.failure)
        }
    }

    /**
     * Each list state assigns the items and footer flag before requestModelBuild, so both are
     * rendered together; failures from either state stream use the same snackbar path.
     */
    private fun updateListStates(state: ImportBookCollectionListState) {
        binding.progress.isInvisible = !state.listHeadLoading
        controller.footLoading = state.listFootLoading
        controller.items = state.books
        controller.requestModelBuild()
        handleFailures(state.failure)
    }

    /**
     * The content comes from getContentIfNotHandled, and a null result shows nothing. The
     * snackbar's View action picks the destination: ResourceType.BOOK opens the book screen, and
     * any other type opens the video screen, both with success.id.
     */
    private fun handleActionSuccess(state: Event<ActionSuccess>? = null) {
        if (state != null) {
            state.getContentIfNotHandled()?.let { success ->
                when(success) {
                    is ActionSuccess.Parse -> {
                        Snackbar.make(binding.root, R.string.add_success, Snackbar.LENGTH_LONG)
                            .setAction(R.string.view) {
                                when(success.type) {
                                    ResourceType.BOOK -> findNavController().navigate(
                                        NavMainDirections.actionToBook(success.id)
                                    )
                                    else -> findNavController().navigate(
                                        NavMainDirections.actionToVideo(success.id)
                                    )
                                }
                            }.show()
                    }
                }
            }
        }
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        // A failure whose message is null or empty falls back to the generic error string. A null
        // failure or null content gives "", and then no snackbar is shown.
        val message = failure?.getContentIfNotHandled()?.let {
            if (it.message.isNullOrEmpty()) {
                getString(R.string.an_error_occurred)
            } else {
                it.message
            }
        } ?: ""
        if (message.isNotEmpty()) {
            Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun onRetry() {
        vm.handleEvent(ImportCollectionEvent.Retry)
    }

    /**
     * Following a cell asks the view model to parse that book's resource by id; the result returns
     * through actionState.
     */
    override fun onClickBookCellFollowButton(book: UiSourceBook) = vm.handleEvent(ImportCollectionEvent.ParseResource(book.id))
    override fun onClickSource(book: UiSourceBook) {
        // Blank URLs are ignored. An exception from parsing or from startActivity, such as no app
        // being able to open the link, shows a snackbar with its message or a fixed fallback text.
        if (book.sourceUrl.isNotBlank()) {
            try {
                val uri = Uri.parse(book.sourceUrl)
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (t: Exception) {
                Snackbar.make(binding.root, t.message ?: "出了点问题", Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    internal fun onShowHelper() {
        ImportCollectionHelper().show(childFragmentManager, "ImportCollectionHelper")
    }

}
