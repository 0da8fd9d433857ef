/*
 * Renders a back-arrow icon button that calls the supplied click callback when tapped.
 */
package com.tornevia.android.bookbox.dashboardposter

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.tornevia.android.bookbox.R

internal class NavigationIconContent(private val onNavigationClick: () -> Unit) {
    @Composable
    fun Content() {
        IconButton(onClick = onNavigationClick) {
            // The content description comes from a string resource so accessibility services
            // announce the back action.
            Icon(
                Icons.Filled.ArrowBack,
                stringResource(id = R.string.navigate_back),
            )
        }
    }
}
