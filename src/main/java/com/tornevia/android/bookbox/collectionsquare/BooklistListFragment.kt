package com.tornevia.android.bookbox.collectionsquare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import com.tornevia.android.bookbox.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseFragment
import unnamed.SearchViewModel

@AndroidEntryPoint
class BooklistListFragment: BaseFragment() {

    private val viewModel: SearchViewModel by viewModels()

    /**
     * The listener is registered with this fragment as lifecycle owner, so a result is delivered
     * only while the fragment is at least started, and registration is dropped on destroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Handle the dialog editor result
        parentFragmentManager.setFragmentResultListener(
            "BooklistEditorDialog:SUCCESS_RESULT",
            this
        ) { _, bundle ->
            @Suppress("DEPRECATION")
            val booklist = bundle.getSerializable(BooklistEditorDialog.BOOKLIST) as Booklist?
            booklist?.let {
                // A result bundle without a booklist, or with a null one, causes no navigation.
                navigateToBooklist(it.title, it.id)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle is destroyed, matching the
        // fragment view rather than the fragment itself.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme {
                val recentReced by viewModel.recentBooklists.collectAsState()
                LazyColumn {
                    // A null data value shows an empty list instead of failing.
                    items(recentReced.data?: emptyList()){ booklist ->
                        CollectionsItem(title = booklist.title, desc = booklist.desc, modifier = Modifier.clickable { navigateToBooklist(booklist.title, booklist.id) })
                    }
                }
            }
        }
    }

    /**
     * Tapping a row and a successful editor result both lead here, so both pass the same "id" and
     * "title" keys to the destination.
     */
    fun navigateToBooklist(title: String, id: Long) {
        val navController = findNavController(this)
        navController.navigate(
            R.id.action_to_booklist,
            bundleOf("id" to id, "title" to title),
            null
        )
    }
}
