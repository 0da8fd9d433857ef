/*
 * Shows a list of image URLs as a scrollable three-column grid of square thumbnails under a top
 * bar whose title includes the image count. Tapping a thumbnail passes its URL to onClickImage,
 * and the bar's close icon calls onNavigationClick.
 */
package com.tornevia.android.bookbox.videodetail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.DynamicAsyncImage
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.common.ui.theme.LocalExtendedThemeColors

/**
 * Each URL is used as its grid item key, so the images list must not contain duplicates, because
 * Compose lazy layouts reject repeated keys.
 */
@Composable
fun ImageGalleryScreen(
    images: List<String>,
    onClickImage: (String) -> Unit,
    onNavigationClick: () -> Unit
) {
    // The scaffold's padding is applied to the grid so the first row starts below the top bar.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "剧照/海报(${images.size})",
                navigationIcon = BbIcons.close,
                navigationIconContentDescription = "Close",
                onNavigationClick = onNavigationClick
            )
        }
    ) { padding ->
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.fillMaxSize().padding(padding),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            content = {
                items(
                    count = images.size,
                    key = { images[it] }
                ) { index ->
                    val image = images[index]
                    // Cells are square at a third of the grid width, so seven images make rows of
                    // 3, 3 and 1. The grid sets only horizontal spacing, so the 2dp bottom padding
                    // on each cell makes the vertical gap.
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1f)
                            .padding(bottom = 2.dp)
                            .clickable {
                                // The URL captured for this cell is the value returned to the
                                // caller.
                                onClickImage(image)
                            }
                    ) {
                        // The theme's image background fills the square while the picture loads or
                        // where it leaves space uncovered.
                        DynamicAsyncImage(
                            imageUrl = image,
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxSize()
                                .background(LocalExtendedThemeColors.current.imageBackground)
                        )
                    }
                }
            }
        )
    }
}
