package com.tornevia.android.bookbox.videodetail.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.tornevia.android.bookbox.common.designsystem.icon.BbIcons

// Content of the "show all" text button: label followed by a chevron.
internal val lambda1: @Composable RowScope.() -> Unit = {
    Text(text = "全部")
    Icon(imageVector = BbIcons.chevronRight, contentDescription = null)
}
