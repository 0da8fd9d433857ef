/*
 * Shows a full-width button as a lazy list item that runs the given callback when pressed, so the
 * user can pick a video.
 */
package com.tornevia.android.bookbox.airdateEditor

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.components.BbButton

@Composable
fun LazyItemScope.SelectVideoItem(
    onClickSelectVideo: () -> Unit
) {
    // The first padding leaves 16 dp on each side and the second adds 8 dp above.
    BbButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 8.dp),
        onClick = onClickSelectVideo,
    ) {
        Text(text = "选择影片")
    }
}
