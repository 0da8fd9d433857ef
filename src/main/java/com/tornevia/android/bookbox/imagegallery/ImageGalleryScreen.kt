/*
 * Shows a full-screen black image gallery: a horizontal pager of zoomable images, opened at a
 * given index, with an "n/total" counter over the top edge. Tapping an image forwards to the click
 * callback. A long press reports that page's image string to the caller and opens a small dialog.
 * Save closes the dialog and then calls the save callback, while Cancel or dismissal only closes
 * it. The counter text follows the pager by observing its current page.
 */
package com.tornevia.android.bookbox.imagegallery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.tornevia.android.bookbox.common.ui.components.DynamicZoomableAsyncImage

@Composable
fun ImageGalleryScreen(
    images: List<String>,
    currentIndex: Int,
    onClickImage: () -> Unit,
    onSelectedImage: (String) -> Unit,
    onClickSave: () -> Unit,
) {
    // pageCount is a lambda, so the pager reads the list size when it needs it. initialPage only
    // matters when the remembered state is first created.
    val pagerState = rememberPagerState(initialPage = currentIndex, pageCount = { images.size })
    // The counter is 1-based: currentIndex 0 with 5 images shows "1/5". It is remembered without
    // keys, so a new currentIndex or list does not reset it until the pager's page changes.
    var indexTips by remember { mutableStateOf("${currentIndex+1}/${images.size}") }
    var showSaveDialog by remember { mutableStateOf(false) }
    // Keyed on pagerState, so one collector runs per state. snapshotFlow emits the current page at
    // start and on every change; swiping from page 2 to page 3 of 6 sets "4/6".
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect {
            indexTips = "${it+1}/${images.size}"
        }
    }
    Surface(modifier = Modifier.fillMaxSize(), color = Color.Black) {
        Box(modifier = Modifier.fillMaxSize()) {
            HeadIndicator(text = indexTips)
            // The 30dp top padding matches HeadIndicator's 30dp height, so images start below the
            // counter strip.
            HorizontalPager(state = pagerState, modifier = Modifier
                .fillMaxSize()
                .padding(top = 30.dp)) { page ->
                Pager(
                    image = images[page],
                    onClick = onClickImage,
                    onLongClick = {
                        onSelectedImage(images[page])
                        showSaveDialog = true
                    }
                )
            }
        }
    }
    // The dialog sits outside the Surface but is still shown over the gallery.
    if(showSaveDialog) {
        SaveDialog(
            omDismiss = { showSaveDialog = false },
            onClickSave = {
                showSaveDialog = false
                onClickSave()
            }
        )
    }
}

@Composable
private fun Pager(image: String, onClick: () -> Unit, onLongClick: () -> Unit) {
    DynamicZoomableAsyncImage(
        imageUrl = image,
        description = "",
        modifier = Modifier.fillMaxSize(),
        onClick = { onClick() },
        onLongClick = { onLongClick() },
        contentScale = ContentScale.Fit,
        alignment = Alignment.Center)
}

@Composable
private fun BoxScope.HeadIndicator(text: String) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(30.dp)
        .align(Alignment.TopStart)
        .zIndex(1f),
        contentAlignment = Alignment.Center
    ) {
        Surface(modifier = Modifier.wrapContentSize(), shape = ShapeDefaults.ExtraSmall, color = Color.Black.copy(alpha = 0.4f)) {
            Text(
                text = text,
                modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                color = Color.White,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}

@Composable
private fun SaveDialog(omDismiss: () -> Unit, onClickSave: () -> Unit) {
    Dialog(
        onDismissRequest = omDismiss,
    ) {
        Surface(
            modifier = Modifier
                .width(200.dp)
                .height(120.dp),
            shape = ShapeDefaults.Medium
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TextButton(onClick = onClickSave) {
                    Text(text = "Save")
                }
                TextButton(onClick = omDismiss) {
                    Text(text = "Cancel")
                }
            }
        }
    }
}
