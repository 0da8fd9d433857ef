/*
 * Shows one booklist's detail screen and runs the dialogs that edit it. The fragment forwards
 * screen events to its view model. It opens the editor, add-books, switcher and bookmark dialogs
 * on its child fragment manager, and it implements each dialog's listener interface. The dialogs
 * read the data they need through these listener members, which pass the view model's state
 * straight through, and they report success the same way. That success turns into a view model
 * event. The list to load is taken from the fragment arguments each time the view is created.
 */
package com.tornevia.android.bookbox.collectiondetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.tornevia.android.bookbox.booklistaddbooks.BooklistAddBooksDialog
import com.tornevia.android.bookbox.booklisteditor.BooklistEditorData
import com.tornevia.android.bookbox.booklisteditor.BooklistEditorDialog
import com.tornevia.android.bookbox.bookmark.BookMarkDialog
import com.tornevia.android.bookbox.collectionswitcher.BooklistSwitcherDialog
import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class BooklistFragment : Hilt_BooklistFragment(), BooklistEditorDialog.Listener, BooklistAddBooksDialog.Listener,
    BooklistSwitcherDialog.Listener, BookMarkDialog.Listener {
    /**
     * Scoped to this fragment, so the state the dialogs read through the listener members survives
     * while the fragment does.
     */
    private val viewModel: BooklistViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collection runs only while the lifecycle is at least started, and each new value
                // recomposes the screen.
                val themeBrand by viewModel.themeBrand.collectAsStateWithLifecycle()
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                // The editor opens with the loaded booklist; before the detail loads the tap does
                // nothing.
                val openBooklistEditor = {
                    if (uiState.detailLoadingState is com.tornevia.android.bookbox.common.presentation.LoadingState.Success) {
                        BooklistEditorDialog().show(childFragmentManager, TAG_BOOKLIST_EDITOR)
                    }
                }

                // The checked books go to the switcher, which adds them to other lists.
                val openBooklistSwitcher = {
                    BooklistSwitcherDialog().show(childFragmentManager, TAG_BOOKLIST_SWITCHER)
                }

                val openAddBookDialog = {
                    BooklistAddBooksDialog().show(childFragmentManager, TAG_ADD_BOOKS)
                }

                BbTheme(themeBrand) {
                    CollectionDetailScreen(
                        uiState = uiState,
                        onNavigationClick = { findNavController().navigateUp() },
                        onEvent = viewModel::handleEvent,
                        onClickItem = {
                            findNavController().navigate(BooklistFragmentDirections.actionToBook(it.id, it.title, it.avatar))
                        },
                        onClickItemMark = {
                            viewModel.currentBookId = it.id
                            BookMarkDialog().show(childFragmentManager, "BookMarkDialog")
                        },
                        onClickAddItems = openAddBookDialog,
                        onClickEditCollection = openBooklistEditor,
                        onClickDeleteCollection = {
                            viewModel.handleEvent(CollectionDetailEvent.DeleteCollection { findNavController().navigateUp() })
                        },
                        onClickSwitchChecked = openBooklistSwitcher,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list square and the other screens pass the list's "id" and "title".
        val args = requireArguments()
        // Runs on every view creation, including a return from the back stack. A missing "id"
        // gives Bundle's default 0, and a missing "title" gives an empty string.
        viewModel.handleEvent(CollectionDetailEvent.Initial(args.getLong("id"), args.getString("title") ?: ""))
    }

    /**
     * Passed through as is, so the editor gets null whenever the view model has no editor data.
     */
    override val booklistEditorData: BooklistEditorData?
        get() = viewModel.getEditorData()

    override fun onBooklistEditorDialogSuccess(booklist: Booklist) {
        viewModel.handleEvent(CollectionDetailEvent.NewBooklist(booklist))
    }

    override val booklistId: Long
        get() = viewModel.booklistId

    /**
     * toList gives the switcher a separate list, so ids checked or unchecked later do not change
     * what the dialog already holds.
     */
    override fun getCheckedBookIds(): List<Long> = viewModel.checkedIds.toList()

    override fun onBookSwitchBooklistSuccess() {
        viewModel.handleEvent(CollectionDetailEvent.AfterSwitchSuccess)
    }

    /**
     * Holds the id set by the last mark tap; before any tap it is whatever the view model starts
     * with.
     */
    override val targetBookId: Long
        get() = viewModel.currentBookId

    private companion object {
        const val TAG_BOOKLIST_EDITOR = "BooklistEditorDialog"
        const val TAG_BOOKLIST_SWITCHER = "BooklistSwitcherDialog"
        const val TAG_ADD_BOOKS = "BooklistAddBooksDialog"
    }
}
