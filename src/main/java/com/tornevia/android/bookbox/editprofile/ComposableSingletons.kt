/*
 * Keeps two composable lambdas as internal top-level values, so each is created once and the same
 * instance can be passed to composable slots.
 */
package com.tornevia.android.bookbox.editprofile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * The RowScope receiver lets this fit slots typed RowScope.() -> Unit and be invoked only within
 * such a scope.
 */
internal val lambda1: @Composable RowScope.() -> Unit = {
    Text("保存")
}

/**
 * A null contentDescription makes accessibility services skip the icon, and its tint follows the
 * theme's primary color.
 */
internal val lambda2: @Composable () -> Unit = {
    Icon(
        imageVector = BbIcons.addAPhoto,
        contentDescription = null,
        modifier = Modifier.size(size = 16.dp),
        tint = MaterialTheme.colorScheme.primary
    )
}
