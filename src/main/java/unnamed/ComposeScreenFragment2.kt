/*
 * Builds a fixed Compose screen. A Scaffold's top bar holds a search bar and a tab list in one row
 * above a divider. Its body is a column, padded by the scaffold's inner padding, with a text at
 * the top and a BookBarWidget pushed to the bottom. The screen reads and holds no state, and both
 * BookBarWidget callbacks are empty.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ComposeScreenFragment2: BaseBookBoxFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, matching the
            // fragment view's lifetime rather than the fragment's.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BookBoxTheme {
                    // The Scaffold measures the top bar and passes its height to the content as
                    // innerPadding.
                    Scaffold(
                        topBar = {
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                verticalArrangement = Arrangement.Bottom
                            ) {
                                // The box spans the full width, so the row inside it starts at the
                                // left edge of the bar.
                                Box(
                                    modifier = Modifier.fillMaxWidth()
                                ) {
                                    Row {
                                        SearchBar()
                                        TabList()
                                    }
                                }
                                // A 1 dp line under the search row separates the bar from the
                                // content below.
                                Divider(thickness = 1.dp)
                            }
                        },
                        content = { innerPadding ->
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(innerPadding)
                            ) {
                                Text(
                                    modifier = Modifier.padding(16.dp),
                                    text = ""
                                )
                                // A weight of 1 gives this spacer all the height left over in the
                                // bounded column, which pushes BookBarWidget to the bottom of the
                                // screen.
                                Spacer(modifier = Modifier.weight(1f))
                                // Both callbacks have empty bodies, so tapping record or cut does
                                // nothing.
                                BookBarWidget(
                                    onClickRecord = {
                                    },
                                    onClickCut = {
                                    }
                                )
                            }
                        }
                    )
                }
            }
        }
    }
}
