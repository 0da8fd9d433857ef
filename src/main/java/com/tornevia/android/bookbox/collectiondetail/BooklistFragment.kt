package com.tornevia.android.bookbox.collectiondetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.HistoryViewModel2

@AndroidEntryPoint
class BooklistFragment: Fragment() {
    private val viewModel: HistoryViewModel2 by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Composition is disposed with the view lifecycle so the fragment can be retained on
            // the back stack without leaking it.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The editor opens only when openBooklist() returns non-null; otherwise the tap
                // does nothing.
                val openBooklistEditor = {
                    viewModel.openBooklist()?.let {
                        BooklistEditorDialogFragment
                            .new(it)
                            .show(childFragmentManager, TAG_BOOKLIST_EDITOR)
                    }
                }

                // Opened with no id, unlike the celebrity screens, and answered with a single long
                // rather than an array.
                val openBooklistSwitcher = {
                    BooklistSwitcherDialogFragment
                        .new()
                        .show(childFragmentManager, TAG_BOOKLIST_SWITCHER)
                }

                val openAddBookDialog = {
                    BooklistAddBooksDialogFragment().show(childFragmentManager, TAG_ADD_BOOKS)
                }

                BooklistScreen(
                    onReviewComment = { review -> openReviewEditor(review) },
                    openBooklist = openBooklistEditor,
                    openBooklistSwitcher = openBooklistSwitcher,
                    openAddBookDialog = openAddBookDialog
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set up in onCreate, before any dialog can be shown, so a result delivered after process
        // death or rotation is not lost.
        childFragmentManager.setFragmentResultListener("BooklistEditorDialog:SUCCESS_RESULT", this) { requestKey, _ ->
            if (requestKey == "BooklistEditorDialog:SUCCESS_RESULT") viewModel.reloadOpenedBooklist()
        }
        childFragmentManager.setFragmentResultListener("BooklistSwitcherDialog:SUCCESS_RESULT", this) { requestKey, bundle ->
            if (requestKey == "BooklistSwitcherDialog:SUCCESS_RESULT") {
                // getLong returns 0 when KEY_SELECTED is absent, so switchBooklist still runs,
                // receiving 0, even if the dialog sent no selection.
                bundle.getLong(KEY_SELECTED).let { selected ->
                    viewModel.switchBooklist(selected)
                }
            }
        }
        // Nothing is added when the bundle holds no affection args; the request key is checked
        // only after unpacking them.
        childFragmentManager.setFragmentResultListener("BooklistAddBooksDialog:SUCCESS_RESULT", this) { requestKey, bundle ->
            bundle.getParcelableAffectionArgs()?.let { affectionArgs ->
                if (requestKey == "BooklistAddBooksDialog:SUCCESS_RESULT") viewModel.addBooks(affectionArgs.affectionIds)
            }
        }
    }
}
