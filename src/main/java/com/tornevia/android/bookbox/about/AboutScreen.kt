/*
 * Builds the About page as a scaffold with a back-arrow top bar over a scrollable column of four
 * tappable rows. The screen keeps no state of its own beyond the scroll position. Navigation and
 * each tap go back out through the caller's lambdas: the three link rows pass a fixed URL string
 * to onClickUrl, which decides how to open it, and the update row calls onClickVersion.
 */
package com.tornevia.android.bookbox.about

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * About the app: the version check and the app's site, privacy policy and user agreement, each
 * link handed to the caller as its URL.
 */
@Composable
fun AboutScreen(
    onClickNavigationIcon: () -> Unit,
    onClickVersion: () -> Unit,
    onClickUrl: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The content lambda gets the scaffold's inner padding, and the column must apply it so the
    // first row is not drawn under the top bar.
    BbScaffold(
        modifier = modifier,
        topBar = {
            BbTopAppBar(
                title = "关于",
                navigationIcon = BbIcons.arrowBack,
                navigationIconContentDescription = "back",
                onNavigationClick = onClickNavigationIcon
            )
        },
    ) { paddingValue ->
        Column(
            modifier = Modifier
                .padding(paddingValue)
                .verticalScroll(rememberScrollState())
        ) {
            // Each link row builds its own closure, so a tap on a row always hands onClickUrl that
            // row's URL.
            AboutRow(label = stringResource(R.string.official_site), onClick = { onClickUrl("https://site.example") })
            AboutRow(label = stringResource(R.string.privacy_policy), onClick = { onClickUrl("https://site.example/privacy") })
            AboutRow(label = stringResource(R.string.user_agreement), onClick = { onClickUrl("https://site.example/agreement") })
            // This label is a literal string, while the other three labels come from string
            // resources.
            AboutRow(label = "检查更新", onClick = onClickVersion)
        }
    }
}

/**
 * One full-width row, 42 dp high, with its label vertically centred at the start.
 */
@Composable
private fun AboutRow(label: String, onClick: () -> Unit) {
    // clickable comes after height and fillMaxWidth, so the touch area and ripple cover the whole
    // 42 dp band and not just the text.
    Box(
        modifier = Modifier
            .height(42.dp)
            .fillMaxWidth()
            .clickable { onClick() },
        contentAlignment = Alignment.CenterStart,
    ) {
        // The start inset is on the Text and not on the Box, so the clickable area still reaches
        // the left edge while the label is indented.
        Text(
            text = label,
            modifier = Modifier.padding(start = 16.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
