package com.tornevia.android.bookbox.videoposter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Content of the "save to album" button on the poster screen.
internal val VideoPosterSaveLabel: @Composable RowScope.() -> Unit = {
    Text("保存到相册")
}
