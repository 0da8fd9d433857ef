package com.tornevia.android.bookbox.publisherbooks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.createViewModelLazy
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseFragment
import unnamed.SelectionViewModel

@AndroidEntryPoint
class PublisherBooksFragment : BaseFragment() {
    private val viewModelLazy = createViewModelLazy(SelectionViewModel::class, { viewModelStore }, { defaultViewModelCreationExtras }){
        defaultViewModelProviderFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on the parent manager with this fragment as owner, so results arrive only
        // while this fragment is at least started and the listener is removed when it is
        // destroyed.
        parentFragmentManager.setFragmentResultListener("BooklistSwitcherDialog:SUCCESS_RESULT", this){
            _, bundle ->
                val booklistId = bundle.getString(BooklistSwitcherDialog.BUNDLE_BOOKLIST_ID)
                viewModelLazy.value.select(booklistId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // navigateToBook does nothing here, so tapping a book has no effect from this
                // screen.
                PublisherBooksList(
                    listViewModel = viewModelLazy.value,
                    navigateToBook = {
                    }
                )
            }
        }
    }
}
