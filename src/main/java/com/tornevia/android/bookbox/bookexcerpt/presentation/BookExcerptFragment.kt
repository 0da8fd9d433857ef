/*
 * Shows one book excerpt, with a top-bar menu for copying it to the clipboard, deleting it or
 * editing it. The fragment sends events to BookExcerptViewModel and renders two LiveData streams:
 * listState fills the detail views, and actionState drives a loading dialog, error snackbars and
 * navigation back after a delete. Args supply bookId and id, which go out in the Initial event
 * only once both observers are registered. The fragment also implements
 * BookExcerptEditor.Listener: the editor it opens as a child dialog reads the excerpt from the
 * view model, and a successful save makes the view model refresh its cached copy.
 */
package com.tornevia.android.bookbox.bookexcerpt.presentation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookexcerpteditor.presentation.BookExcerptEditor
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiDetailState
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.FragmentBookExcerptBinding
import com.tornevia.android.bookbox.loading.presentation.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class BookExcerptFragment : Hilt_BookExcerptFragment(), BookExcerptEditor.Listener {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentBookExcerptBinding? = null
    private val binding get() = _binding!!
    private val vm: BookExcerptViewModel by viewModels()
    private var loading: LoadingDialog? = null
    private val args by navArgs<BookExcerptFragmentArgs>()

    /**
     * Lazy, so the same provider instance is kept for the life of the fragment and reused each
     * time the view is created.
     */
    private val menuProvider by lazy {
        object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.book_excerpt, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.copy_excerpt -> {
                        copyExcerpt()
                        true
                    }

                    R.id.delete_excerpt -> {
                        deleteExcerpt()
                        true
                    }
                    R.id.update_excerpt -> {
                        updateExcerpt()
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
    ): View {
        _binding = FragmentBookExcerptBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner at RESUMED, so the menu items exist only while this view is
        // resumed and are removed when the view is destroyed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        setupUi()
        observeViewStateUpdates()
        // This comes after the observers are set up, so any state the Initial load emits reaches a
        // registered observer.
        vm.handleEvent(BookExcerptEvent.Initial(args.bookId, args.id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi() {

    }

    private fun observeViewStateUpdates() {
        vm.actionState.observe(viewLifecycleOwner) { state -> updateActionState(state) }
        vm.listState.observe(viewLifecycleOwner) { state -> updateListState(state) }
    }

    /**
     * The not-found placeholder tracks state.detail on every update, but the detail fields are
     * filled only when an excerpt is present, so a state without one leaves the previous text in
     * place.
     */
    private fun updateListState(state: ViewState) {
        binding.notFound.root.visibility =
            if (state.detail == UiDetailState.NOT_FOUND) View.VISIBLE else View.GONE
        if (state.excerpt != null) {
            binding.imageAvatar.setImage(state.avatar)
            binding.textTitle.text = state.title
            binding.textSubtitle.text = state.subtitle
            // A subtitle of only whitespace, such as "  ", counts as blank, so the view is hidden
            // rather than shown empty.
            binding.textSubtitle.visibility =
                if (state.subtitle.isBlank()) View.GONE else View.VISIBLE
            binding.textCaption.text = state.caption
            binding.textQuote.text = state.excerpt.excerpt
            binding.textReview.text = state.excerpt.review
            binding.textPage.text = state.excerpt.page
            binding.textTime.text = state.excerpt.time
        }
    }

    private fun updateActionState(state: ActionState) {
        // Any non-loading state first closes the dialog and then reads both the success and
        // failure events.
        when {
            state.loading -> showLoading()
            else -> {
                dismissLoading()
                handleActionSuccess(state.success)
                handleFailures(state.failure)
            }
        }
    }

    /**
     * Only a DELETE success acts: the excerpt no longer exists, so the screen navigates up. Any
     * other value or null does nothing.
     */
    private fun handleActionSuccess(state: Event<ActionState.Success?>?) {
        when (state?.contentIfNotHandled) {
            ActionState.Success.DELETE -> findNavController().navigateUp()
            else -> return
        }
    }

    private fun handleFailures(state: Event<Throwable?>?) {
        state?.contentIfNotHandled?.let {
            // A throwable with a null or empty message falls back to the generic error string. The
            // takeIf on the next line skips the snackbar if even that text is empty.
            val errorMessage =
                it.message?.takeIf { msg -> msg.isNotEmpty() } ?: getString(R.string.an_error_occurred)
            errorMessage.takeIf { msg -> msg.isNotEmpty() }
                ?.let {
                    Snackbar.make(
                        requireView(),
                        errorMessage,
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            return
        }
    }

    private fun showLoading() {
        // The new dialog is kept in loading so that dismissLoading can close it later. It is shown
        // through the child fragment manager.
        LoadingDialog().also {
            loading = it
        }.also {
            it.show(childFragmentManager, LoadingDialog::class.simpleName)
        }
    }

    private fun dismissLoading() {
        loading?.dismiss()
        loading = null
    }

    internal fun deleteExcerpt() {
        // Does nothing until the view model reports its data as ready. Cancel has no listener and
        // only closes the dialog, while Delete sends the Delete event, whose success is handled in
        // handleActionSuccess.
        if (!vm.dataIsReady()) return
        MaterialAlertDialogBuilder(requireContext()).setTitle(R.string.delete_book_excerpt_title)
            .setMessage(R.string.delete_book_excerpt_message)
            .setNegativeButton(resources.getString(R.string.cancel), null)
            .setPositiveButton(resources.getString(R.string.delete)) { _, _ ->
                vm.handleEvent(BookExcerptEvent.Delete)
            }.show()
    }

    internal fun updateExcerpt() {
        // Same readiness guard as delete. The editor gets its data through getBookExcerpt below,
        // not through arguments.
        if (!vm.dataIsReady()) return
        BookExcerptEditor()
            .show(childFragmentManager, BookExcerptEditor::class.simpleName)
    }

    internal fun copyExcerpt() {
        // Copies whatever getExpertFullContent returns as plain text and then confirms with a
        // snackbar on the fragment's root view.
        val fullContent = vm.getExpertFullContent()
        val clip = ClipData.newPlainText(getString(R.string.video_excerpt), fullContent)
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(clip)
        Snackbar.make(binding.root, getString(R.string.copy_to_clipboard_success), Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Listener callback that returns the view model's current excerpt.
     */
    override fun getBookExcerpt(): BookExcerpt {
        return vm.getBookExcerpt()
    }

    /**
     * The passed data is not used; the view model reloads its cached excerpt, and the result comes
     * back through listState.
     */
    override fun onBookExcerptEditorSuccess(data: BookExcerpt) {
        vm.handleEvent(BookExcerptEvent.RefreshCachedExcerpt)
    }

}
