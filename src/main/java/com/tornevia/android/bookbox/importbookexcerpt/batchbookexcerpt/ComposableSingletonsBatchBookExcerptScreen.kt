/*
 * Defines a warning banner used as an item in a lazy list. syncAlertItem draws a full-width
 * Surface in the theme's warning container color and uses syncAlertText as its content, which
 * shows a fixed message in the matching on-container color. Both read
 * LocalExtendedThemeColors.current when composed, so the banner's colors follow whatever extended
 * theme is in effect at that point.
 */
package com.tornevia.android.bookbox.importbookexcerpt.batchbookexcerpt

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.ui.theme.LocalExtendedThemeColors

/**
 * The 8dp padding here lies inside the Surface's own outer padding, so the message is inset from
 * the tinted edge.
 */
internal val syncAlertText: @Composable () -> Unit = {
    Text(
        modifier = Modifier.padding(8.dp),
        text = "\u6ce8\u610f\uff1a\u9605\u8bfb\u5e73\u53f0\u7684\u7ae0\u8282\u6570\u636e\u53ef\u80fd\u4e0e\u4e50\u8bb0\u4e2d\u7684\u4e0d\u4e00\u81f4\uff0c\u4e3a\u4e86\u786e\u4fdd\u663e\u793a\u4e00\u81f4\uff0c\u8bf7\u6838\u5bf9\u4e0b\u7ae0\u8282\u3002",
        color = LocalExtendedThemeColors.current.warningOnContainer,
        style = MaterialTheme.typography.labelLarge
    )
}

/**
 * The LazyItemScope receiver lets this lambda be passed straight in as a lazy list item's content;
 * the 16dp bottom padding, larger than the 4dp top, separates the banner from the item below.
 */
internal val syncAlertItem: @Composable LazyItemScope.() -> Unit = {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 16.dp),
        shape = ShapeDefaults.ExtraSmall,
        color = LocalExtendedThemeColors.current.warningContainer,
        content = syncAlertText
    )
}
