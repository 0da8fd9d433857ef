/*
 * Hosts the book-excerpt list as a Compose screen inside a Hilt fragment and passes every user
 * action to ExcerptViewModel through handleEvent. The view model's list and action state flows
 * drive the screen, while an options menu opens the sort dialog or the editor. The editor is a
 * child dialog that calls back into this fragment through BookExcerptEditor.Listener: it pulls its
 * initial values from getBookExcerptEditorData and reports a save through
 * onBookExcerptEditorSuccess. SetCurrentItem must reach the view model before the editor asks for
 * its data, which is why showEditor sends it first.
 */
package com.tornevia.android.bookbox.bookexcerptlist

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
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookexcerpteditor.BookExcerptEditor
import com.tornevia.android.bookbox.bookexcerpteditor.BookExcerptEditorData
import com.tornevia.android.bookbox.common.designsystem.theme.BbTheme
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class BookExcerptListComposeFragment: Hilt_BookExcerptListComposeFragment(), BookExcerptEditor.Listener {

    internal val vm: ExcerptViewModel by viewModels()
    private val args: BookExcerptListFragmentArgs by navArgs()

    /**
     * Built lazily, so the same instance is reused each time onViewCreated registers it with a new
     * view lifecycle.
     */
    private val menuProvider: MenuProvider by lazy {
        object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.add_and_filter_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.filter -> {
                        showSortDialog()
                        true
                    }

                    R.id.add -> {
                        showEditor(null)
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
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle instead of the fragment, so
            // the composition is released when the view is destroyed, even if the fragment stays
            // on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collection pauses while the view lifecycle is below STARTED and resumes with the
                // latest value.
                val uiState by vm.listState.collectAsStateWithLifecycle()
                val actionState by vm.actionState.collectAsStateWithLifecycle()
                BbTheme {
                    BookExcerptListScreen(
                        listState = uiState,
                        actionState = actionState,
                        onAction = { vm.handleEvent(ExcerptEvent.SelectedSort(it)) },
                        onClickExcerpt = { vm.handleEvent(ExcerptEvent.ShowReviewDialog(it.id)) },
                        onClickCopy = ::onClickCopy,
                        onClickEdit = { showEditor(it) },
                        onClickDelete = ::showDeletePrompt,
                        onDismissSnackbar = { vm.handleEvent(ExcerptEvent.DismissSnackbar) },
                        onDismissDialog = { vm.handleEvent(ExcerptEvent.DismissDialog) },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering with viewLifecycleOwner and RESUMED shows the menu items only while this
        // view is resumed and removes them when the view is destroyed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        (activity as? MainActivity)?.setAppBarTitle(getString(R.string.book_excerpt))
        // Runs on every view creation, including a return from the back stack, so the view model
        // receives Initial more than once for the same arguments.
        vm.handleEvent(ExcerptEvent.Initial(args.id, args.itemId))
    }

    /**
     * The delete event is sent only from the positive button; the negative button has no listener
     * and just closes the dialog.
     */
    internal fun showDeletePrompt(item: UiBookExcerpt) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.delete_book_excerpt_title)
            .setMessage(R.string.delete_book_excerpt_message)
            .setNegativeButton(resources.getString(R.string.cancel), null)
            .setPositiveButton(resources.getString(R.string.delete)) { _, _ ->
                vm.handleEvent(ExcerptEvent.DeleteItem(item.id))
            }
            .show()
    }

    internal fun showSortDialog() {
        vm.handleEvent(ExcerptEvent.ShowSortDialog)
    }

    internal fun showEditor(excerpt: UiBookExcerpt?) {
        // A null excerpt, as sent by the Add menu item, is recorded as id 0L. Because this line
        // runs before the editor is shown, getBookExcerptEditorData sees the new selection.
        vm.handleEvent(ExcerptEvent.SetCurrentItem(excerpt?.id ?: 0L))
        BookExcerptEditor()
            .show(childFragmentManager, "BookExcerptEditor")
    }

    /**
     * Called by the editor. When vm.currentItem is null, every text field falls back to an empty
     * string and every number to 0, so a new excerpt starts blank with the id stored by
     * showEditor.
     */
    override fun getBookExcerptEditorData(): BookExcerptEditorData {
        return BookExcerptEditorData(
            bookId = args.id,
            id = vm.currentItemId,
            text = vm.currentItem?.excerpt ?: "",
            review = vm.currentItem?.review ?: "",
            chapter = vm.currentItem?.chapter ?: "",
            chapterIndex = vm.currentItem?.chapterIndex ?: 0,
            page = vm.currentItem?.page ?: 0
        )
    }

    override fun onBookExcerptEditorSuccess(data: BookExcerpt) {
        val message = getString(R.string.create_book_excerpt_success)
        // The message is shown through the view model's action state rather than directly, so the
        // Compose screen renders the snackbar.
        vm.handleEvent(ExcerptEvent.ShowSnackbar(UiSnackbarState(message)))
    }

    internal fun onClickCopy(item: UiBookExcerpt) {
        // The safe cast yields null if the context is gone, and then nothing is copied, but the
        // "copied" snackbar below is still shown.
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        // The clip holds the excerpt, the book title, a blank line, then labelled page and chapter
        // lines. trimMargin drops the first and last blank lines, and the other lines keep their
        // leading spaces because none start with the margin marker.
        val clipText = """${item.excerpt}
            ${item.bookTitle}
            
            页码：${item.page}
            章节：${item.chapter}
        """.trimMargin()
        val clip = ClipData.newPlainText("书摘", clipText)
        clipboard?.setPrimaryClip(clip)
        vm.handleEvent(ExcerptEvent.ShowSnackbar(UiSnackbarState("书摘已复制")))
    }
}
