/*
 * Lets the user paste a link, checks that it is a web URL, and sends it to the ViewModel as a
 * search; the videos that come back are listed through an Epoxy controller that loads further
 * pages as the user scrolls. The ViewModel replies through two LiveData streams. The action stream
 * drives a loading dialog and one-shot success or failure snackbars, and a success snackbar can
 * open the parsed book or video. The list stream drives the progress bar, the footer and the
 * items. Controller callbacks become ViewModel events. The view binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.tornevia.android.bookbox.importcollection.presentation.video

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
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.presentation.model.UiSourceVideo
import com.tornevia.android.bookbox.common.utils.hideKeyboard
import com.tornevia.android.bookbox.databinding.FragmentImportCollectionBinding
import com.tornevia.android.bookbox.importcollection.presentation.ActionState
import com.tornevia.android.bookbox.importcollection.presentation.ActionSuccess
import com.tornevia.android.bookbox.importcollection.presentation.ImportCollectionEvent
import com.tornevia.android.bookbox.importcollection.presentation.ImportCollectionHelper
import com.tornevia.android.bookbox.loading.presentation.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImportVideoCollectionFragment : Fragment(), ImportVideoCollectionController.Listener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the non-null binding getter throws if
     * it is used outside that window.
     */
    private var _binding: FragmentImportCollectionBinding? = null
    private val binding
        get() = _binding!!
    /**
     * Kept between action-state updates so that repeated loading states reuse one dialog instead
     * of stacking new ones.
     */
    private var loading: LoadingDialog? = null
    internal val vm by viewModels<ImportVideoCollectionViewModel>()
    /**
     * Built once per fragment instance, so it outlives view recreation; setupUi reattaches the
     * listener and the RecyclerView each time.
     */
    private val controller by lazy { ImportVideoCollectionController() }
    private val menuProvider by lazy {
        object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.helper, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.helper -> {
                        onShowHelper()
                        true
                    }

                    else -> false
                }
            }
        }
    }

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
        // Tied to viewLifecycleOwner at RESUMED, so the helper item shows only while the fragment
        // is resumed and is dropped when the view is destroyed.
        requireActivity().addMenuProvider(
            menuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED,
        )
        setupUi()
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi() {
        // Only the keyboard's Done action starts a search; returning false leaves other actions to
        // their default handling.
        binding.textSearch.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    onSearch()
                    true
                }

                else -> false
            }
        }
        controller.listener = this
        binding.epoxy.layoutManager = LinearLayoutManager(requireContext())
        // The cast holds because the layout manager was set on the line above.
        binding.epoxy.addOnScrollListener(
            createInfiniteScrollListener(
                binding.epoxy.layoutManager as LinearLayoutManager
            )
        )
        binding.epoxy.setController(controller)
    }

    private fun observeViewStateUpdates() {
        vm.actionState.observe(viewLifecycleOwner, this::updateScreenActionState)
        vm.listState.observe(viewLifecycleOwner, this::updateListStates)
    }

    private fun onSearch() {
        binding.textSearch.clearFocus()
        hideKeyboard()
        // Surrounding spaces are trimmed first. matches() then requires the whole text to be a
        // URL, so a link pasted together with extra words shows the parse error.
        val link = binding.textSearch.text.toString().trim()
        val matcher = Patterns.WEB_URL.matcher(link)
        if (matcher.matches()) {
            binding.textLayoutSearch.error = null
            vm.handleEvent(
                ImportCollectionEvent.Search(link)
            )
        } else {
            binding.textLayoutSearch.error = getString(R.string.parse_link_error)
        }
    }

    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener =
        object : InfiniteScrollListener(layoutManager, 10) {
            override fun loadMoreItems() {
                requestMoreBooks()
            }

            // Delegates to the ViewModel's flag, so paging state lives in the ViewModel rather
            // than in the listener.
            override fun canLoadMore() = vm.canLoadMore
        }

    internal fun requestMoreBooks() {
        vm.handleEvent(ImportCollectionEvent.RequestMoreItems)
    }

    private fun updateScreenActionState(state: ActionState) {
        // While loading, the code reuses the held dialog, or one found by tag in
        // childFragmentManager after a restore, and only otherwise shows a new one. The early
        // return defers success and failure handling until loading ends.
        if (state.loading) {
            loading = loading
                ?: (childFragmentManager.findFragmentByTag("LoadingDialog") as? LoadingDialog)
                ?: LoadingDialog().also { it.show(childFragmentManager, "LoadingDialog") }
            return
        } else {
            loading?.dismiss()
            loading = null
        }
        handleActionSuccess(state.success)
        handleFailures(state.failure)
    }

    private fun updateListStates(state: ImportVideoCollectionListState) {
        // INVISIBLE rather than GONE keeps the bar's layout space, so the list does not shift when
        // loading toggles.
        binding.progress.visibility = if (state.listHeadLoading) View.VISIBLE else View.INVISIBLE
        controller.footLoading = state.listFootLoading
        controller.items = state.books
        // Called after both footLoading and items are set, so a single rebuild reflects both
        // changes.
        controller.requestModelBuild()
        handleFailures(state.failure)
    }

    private fun handleActionSuccess(state: Event<ActionSuccess?>? = null) {
        // Reads the event through contentIfNotHandled, so the snackbar appears only when that
        // yields content; only Parse successes are shown.
        state?.contentIfNotHandled?.let { success ->
            when (success) {
                is ActionSuccess.Parse -> {
                    val snackBar =
                        Snackbar.make(
                            binding.root,
                            R.string.add_success,
                            Snackbar.LENGTH_LONG,
                        )
                    snackBar.setAction(
                        R.string.view
                    ) {
                        // A BOOK result opens the book screen; any other type opens the video
                        // screen, both with the parsed id.
                        if (success.type == ResourceType.BOOK)
                            findNavController().navigate(NavMainDirections.actionToBook(success.id))
                        else findNavController().navigate(NavMainDirections.actionToVideo(success.id))
                    }
                    snackBar.show()
                }

                else -> {}
            }
        }
    }

    private fun handleFailures(failure: Event<Throwable?>?) {
        failure?.contentIfNotHandled?.let { throwable ->
            val message = if (throwable.message.isNullOrEmpty()) {
                getString(R.string.an_error_occurred)
            } else {
                throwable.message!!
            }
            if (message.isNotEmpty()) {
                Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT)
                    .show()
            }
        }
    }

    override fun onRetry() {
        vm.handleEvent(ImportCollectionEvent.Retry)
    }

    override fun onClickVideoCellFollowButton(video: UiSourceVideo) {
        // The follow button asks the ViewModel to parse this video's id; the outcome comes back
        // through actionState as a loading phase, then a Parse success or a failure.
        vm.handleEvent(ImportCollectionEvent.ParseResource(video.id))
    }

    override fun onClickSource(video: UiSourceVideo) {
        // A blank URL is ignored. A parse failure, or startActivity finding no app to handle it,
        // shows the exception message or a fixed fallback text.
        if (video.sourceUrl.isBlank()) return
        try {
            val uri = Uri.parse(video.sourceUrl)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        } catch (e: Exception){
            Snackbar.make(
                binding.root,
                e.message ?: "出了点问题",
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Reached from the toolbar helper item; the tag identifies the dialog inside
     * childFragmentManager.
     */
    internal fun onShowHelper() {
        val dialog = ImportCollectionHelper()
        dialog.show(childFragmentManager, "ImportCollectionHelper")
    }
}
