/*
 * Hosts the book link import screen as Compose content and turns each user action into an
 * ImportLinkEvent for ImportLinkViewModel. Once the view exists, it collects uiState while the
 * view is STARTED and sends Initial with the navigation argument's uri. One second later it
 * reports a clipboard web URL. Each state may open a conflict or bookmark dialog, or pass back a
 * success callback that opens the book screen. The fragment also listens to both dialogs and reads
 * their input data from the view model.
 */
package com.tornevia.android.bookbox.importlink

import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookmark.BookMarkDialog
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.resourceconflict.BookConflictData
import com.tornevia.android.bookbox.resourceconflict.BookConflictDialog
import com.tornevia.android.bookbox.supportsitelist.SupportSiteListDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

@AndroidEntryPoint(Fragment::class)
class ImportBookLinkFragment:
    Hilt_ImportBookLinkFragment(),
    BookConflictDialog.Listener,
    BookMarkDialog.Listener {

    private val args by navArgs<ImportBookLinkFragmentArgs>()
    /**
     * Scoped to this fragment, so the view model and its state outlive view recreation while the
     * fragment stays on the back stack.
     */
    private val vm: ImportLinkViewModel by viewModels()

    /**
     * Passed in the Initial event so the view model knows it is importing a book.
     */
    private val resourceType = ResourceType.BOOK

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than the
            // fragment's, because the fragment can live on without a view while on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                // The controller can be null, which is why hide is called through a safe call on
                // import.
                val softKeyboardController = LocalSoftwareKeyboardController.current
                BbTheme(themeBrand) {
                    ImportLinkScreen(
                        uiState = uiState,
                        toolbarTitle = "图书链接导入",
                        inputPlaceholder = "比如:https://book.douban.com/subject/26286031",
                        onBack = {
                            findNavController().navigateUp()
                        },
                        onInputChange = {
                            vm.handleEvent(
                                ImportLinkEvent.InputTextChange(it)
                            )
                        },
                        onDismissSnackbar = {
                            vm.handleEvent(ImportLinkEvent.DismissSnackbar)
                        },
                        onImportClick = {
                            softKeyboardController?.hide()
                            vm.handleEvent(ImportLinkEvent.Parse)
                        },
                        onRequestSiteList = {
                            SupportSiteListDialog().show(childFragmentManager, "SupportSiteListDialog")
                        },
                        onRequestFeedback = {
                            val action = ImportBookLinkFragmentDirections.actionToFeedback()
                            findNavController().navigate(action)
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewStateUpdates()
        // Sent on every view creation, including when the user returns from a screen further down
        // the back stack.
        vm.handleEvent(ImportLinkEvent.Initial(resourceType, args.uri))
    }

    // update ui event
    private fun observeViewStateUpdates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Both child coroutines are cancelled on stop and relaunched on start, so the
            // clipboard check reruns after each return to the foreground.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    vm.uiState.collect { viewState ->
                        updateUiState(viewState)
                    }
                }
                launch {
                    // Runs alongside state collection, so the clipboard check never waits for a
                    // dialog delay.
                    delay(1.seconds)
                    initClipboardListener()
                }
            }
        }
    }

    /**
     * Suspends inside collect. Because uiState is a StateFlow, states emitted during the 200 ms
     * wait are conflated, and only the latest reaches this method afterwards.
     */
    private suspend fun updateUiState(viewState: ImportLinkUiState) {
        val dialog = when(viewState.dialog) {
            ImportLinkUiState.Dialog.CONFLICT -> {
                BookConflictDialog()
            }
            ImportLinkUiState.Dialog.MARK -> {
                BookMarkDialog()
            }
            else -> null
        }
        dialog?.let {
            delay(200.milliseconds)
            // The tag is built from the enum name, for example "CONFLICTDialog" or "MARKDialog".
            it.show(childFragmentManager,"${viewState.dialog}Dialog")
            // Clears the dialog flag right after showing it, so a later emission of the same state
            // cannot open it a second time.
            vm.handleEvent(ImportLinkEvent.DismissDialog)
            // A state that opens a dialog skips the success check below until a later state
            // arrives.
            return@updateUiState
        }
        // A successId of zero or less means nothing has been imported yet. The view model receives
        // a callback and decides when to navigate.
        if(viewState.successId > 0L) {
            vm.handleEvent(ImportLinkEvent.HandleSuccess {
                gotoBook(viewState.successId)
            })
        }
    }

    private fun gotoBook(id: Long) {
        val action = NavMainDirections.actionToBook(id)
        findNavController().navigate(action)
    }


    private fun initClipboardListener() {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        if(clipboard.hasPrimaryClip()) {
            val description = clipboard.primaryClipDescription
            if(description != null && description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)){
                val clip = clipboard.primaryClip
                // Only the first clip item is read. A missing clip or an item without text ends
                // the check without sending an event.
                val text = clip?.getItemAt(0)?.text?.toString() ?: return
                // matches() requires the whole text to be a URL, so a link embedded in other words
                // is ignored.
                if ((Patterns.WEB_URL.matcher(text)).matches()){
                    vm.handleEvent(ImportLinkEvent.ClipboardHasUrl(text))
                }
            }
        }
    }

    // BookConflict
    override fun getConflictData(): BookConflictData {
        return vm.bookConflictData
    }

    override fun dismissBookConflictDialog(
        isRoute: Boolean,
        sourceItemId: Long,
        newMark: BookMark?,
        conflictMark: List<BookMark>
    ) {
        // A snackbar appears only when the dialog did not navigate itself.
        if (!isRoute) {
            // newMark takes precedence. For example, with newMark null and conflictMark [bookId 7,
            // bookId 9], the snackbar action opens book 7. With both empty, bookId becomes 0 and
            // nothing is shown.
            val bookMark = newMark ?: conflictMark.firstOrNull()
            val bookId = bookMark?.bookId ?: 0L
            if (bookId > 0L) {
                Snackbar.make(requireView(), R.string.action_success, Snackbar.LENGTH_SHORT)
                    .setAction(R.string.view) {
                        gotoBook(bookId)
                    }
                    .show()
            }
        }
    }

    override fun onBookMarkDialogFinished(mark: BookMark?) {
        // A null mark maps to 0, which is filtered out below like any non-positive id.
        val bookId = mark?.bookId ?: 0L
        if(bookId > 0L) {
            vm.handleEvent(ImportLinkEvent.HandleSuccess { gotoBook(bookId) })
        }
    }

    /**
     * Read from the view model on every access, so the bookmark dialog sees the current resource
     * id rather than a copy taken at creation.
     */
    override val targetBookId: Long
        get() = vm.currentResourceId
}
