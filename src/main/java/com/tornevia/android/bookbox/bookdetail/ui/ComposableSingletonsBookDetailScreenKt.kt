/*
 * Holds a single composable RowScope lambda in an object, so callers share one instance.
 */
package com.tornevia.android.bookbox.bookdetail.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.tornevia.android.bookbox.common.designsystem.icon.BbIcons

internal object ComposableSingletonsBookDetailScreenKt {
    /**
     * Lays out a text label and then a chevron-right icon in the row; the icon has no content
     * description, so accessibility services treat it as decorative.
     */
    val `lambda-1`: @Composable RowScope.() -> Unit = composableLambdaInstance(887389450, false) {
        Text(text = "全部")
        Icon(imageVector = BbIcons.chevronRight, contentDescription = null)
    }
}
