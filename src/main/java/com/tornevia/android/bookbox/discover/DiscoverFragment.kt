/*
 * Hosts the discover tab as a Compose screen with a top bar, a bottom navigation of three
 * destinations and a body chosen by the selected position. The selected position lives in
 * remembered compose state, starts at 0 and changes only when a bottom item is clicked. Both the
 * top bar and the body branch on it. Position 0 shows DouBanHomeScreen and a record action that
 * asks the hosting MainActivity to open its bottom sheet, while positions 1 and 2 show EmptyScreen
 * with no action.
 */
package com.tornevia.android.bookbox.discover

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.tornevia.android.bookbox.R
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class DiscoverFragment: Hilt_DiscoverFragment() {
    internal val vm: DiscoverViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment's whole view is one ComposeView, and no layout is inflated from the
        // inflater or container.
        return ComposeView(requireContext()).apply {
            // Dispose the Composition when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                BbTheme {
                    // mapOf keeps insertion order, so the bottom items appear as Videos, Books,
                    // Articles at positions 0, 1, 2, and those positions must match the branches
                    // of the when in the body.
                    val destinations = mapOf(
                        "Videos" to R.drawable.ic_video_outline,
                        "Books" to R.drawable.ic_book_outline,
                        "Articles" to R.drawable.ic_circle
                    )
                    // remember keeps the position across recompositions but not across a recreated
                    // view, because it is not saved state, so a new view starts again on Videos.
                    var selectedIndex by remember {
                        mutableStateOf(0)
                    }
                    // Computed once on first composition; the map always has three entries, so
                    // this is 3.
                    val desCount = remember {
                        destinations.size
                    }
                    Surface(Modifier.fillMaxSize()) {
                        Scaffold(
                            topBar = {
                                TopAppBar(
                                    title = { Text(text = stringResource(R.string.label_discover), color = MaterialTheme.colors.onSurface) },
                                    actions = {
                                    if (selectedIndex == 0) {
                                        // The cast requires the host activity to be MainActivity;
                                        // under any other host the click throws
                                        // ClassCastException.
                                        IconButton(onClick = { (requireActivity() as MainActivity).openBottomSheet() }) {
                                            Icon(
                                                imageVector = ImageVector.vectorResource(R.drawable.ic_record),
                                                contentDescription = "search key words input",
                                                tint = MaterialTheme.colors.onSurface
                                            )
                                        }
                                    }
                                })
                            },
                            bottomBar = {
                                BottomNavigation {
                                    // Each pair is (label, drawable id), and its list position is
                                    // the value stored in selectedIndex, for example "Books" is 1.
                                    val desItems = destinations.toList()
                                    desItems.forEachIndexed { index, pair ->
                                        Log.d("bottomNavigation", "index $index ${pair.first}")
                                        BottomNavigationItem(
                                            selected = selectedIndex == index,
                                            onClick = {
                                                if(index in 0 until desCount) {
                                                    // Writing the state recomposes the top bar, the
                                                    // bottom bar and the body.
                                                    selectedIndex = index
                                                }
                                            },
                                            icon = { Icon(imageVector = ImageVector.vectorResource(pair.second), contentDescription = "description") },
                                            label = { Text(pair.first) }
                                        )
                                    }
                                }
                            }
                        ) {
                            // Only 0 through desCount - 1 render anything; any other value leaves
                            // the body empty.
                            if (selectedIndex >= 0 && selectedIndex < desCount) {
                                when(selectedIndex) {
                                    0 -> { DouBanHomeScreen() }
                                    // Positions 1 and 2 share a placeholder screen.
                                    1,2 -> { EmptyScreen() }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
