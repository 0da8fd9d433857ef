/*
 * Renders a scrollable account page from a MineUiState. The page has a profile card with an
 * overlapping avatar, a colored membership card, a list of tappable rows, and the version text and
 * a link button at the bottom. Apart from the remembered snackbar host and scroll position, the
 * screen keeps no state of its own. Every tap goes to a callback from the caller, and the three
 * fixed-address rows and the bottom button all go through onClickUrl. Each private helper draws
 * one piece of the page and is called only from MineScreen, so shown content changes only when
 * MineScreen recomposes with a new uiState.
 */
package com.tornevia.android.bookbox.mine

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.components.BbTextButton
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.CoverImage
import com.tornevia.android.bookbox.common.ui.components.ElevationLevel
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.common.ui.theme.LocalExtendedThemeColors

/**
 * Reads display values from uiState and hands each click to the matching callback, so navigation
 * and link opening happen in whatever code the caller passes in.
 */
@Composable
fun MineScreen(
    uiState: MineUiState,
    onClickNavigationIcon: () -> Unit,
    onClickSettings: () -> Unit,
    onClickUserProfile: () -> Unit,
    onClickVip: () -> Unit,
    onClickFeedback: () -> Unit,
    onClickSupportSite: () -> Unit,
    onClickUrl: (String) -> Unit,
    onClickVersion: () -> Unit,
) {
    // remember keeps one SnackbarHostState across recompositions; building it inline would create
    // a fresh host, and lose any showing snackbar, on every recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // contentWindowInsets is limited to the status bar, so paddingValue covers only that inset.
    // The Column below applies that padding before verticalScroll, so the padding stays fixed
    // while the content scrolls inside it.
    BbScaffold(
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        contentWindowInsets = WindowInsets.statusBars,
        topBar = {
            BbTopAppBar(
                title = stringResource(R.string.mine),
                navigationIcon = BbIcons.menu,
                navigationIconContentDescription = "open drawer",
                actionIcon = BbIcons.settings,
                actionIconContentDescription = "Settings",
                onNavigationClick = onClickNavigationIcon,
                onActionClick = onClickSettings
            )
        },
    ) { paddingValue ->
        Column(
            modifier = Modifier
                .padding(paddingValue)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // TopCard and VipCard both receive vipDesc, so the same text appears twice: under the
            // user's title and on the membership card.
            TopCard(
                avatar = uiState.userAvatar,
                title = uiState.title,
                subtitle = uiState.subtitle,
                vipDesc = uiState.vipDesc,
                onClick = onClickUserProfile
            )
            // The full width and 16dp margin are set here; VipCard only adds clipping and click
            // handling onto the modifier it is given.
            VipCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                vipDesc = uiState.vipDesc,
                onClick = onClickVip
            )
            // Labels come from string resources and follow the app locale, while the click goes
            // straight to the caller's handler.
            MineMenuRow(
                label = stringResource(R.string.feedback_contact),
                onClick = onClickFeedback
            )
            MineMenuRow(
                label = stringResource(R.string.see_support_sites),
                onClick = onClickSupportSite
            )
            // The heading text is a literal rather than a string resource, so it does not change
            // with locale; GroupTitle's 32dp top padding spaces this group from the rows above.
            GroupTitle("关于")
            // This row and the next two wrap a fixed address in a lambda and send it through
            // onClickUrl, so how a link opens depends only on the caller.
            MineMenuRow(
                label = stringResource(R.string.official_site),
                onClick = {
                    onClickUrl("https://site.example")
                }
            )
            MineMenuRow(
                label = stringResource(R.string.privacy_policy),
                onClick = {
                    onClickUrl("https://site.example/privacy")
                }
            )
            MineMenuRow(
                label = stringResource(R.string.user_agreement),
                onClick = {
                    onClickUrl("https://site.example/agreement")
                }
            )
            // The chip appears only when uiState.hasNewVersion is true; the row is tappable either
            // way.
            MineUpgradeMenuRow(
                showChip = uiState.hasNewVersion,
                onClick = onClickVersion
            )
            // The 16dp padding on every side insets the line from the screen edges and spaces it
            // from the rows above and the version text below.
            HorizontalDivider(modifier = Modifier.padding(16.dp))
            Text(
                text = uiState.version,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelLarge
            )
            // Shows beiAnCode as the button text and opens beiAnUrl through the same onClickUrl
            // path as the menu rows; both values come from uiState.
            BbTextButton(
                onClick = {
                    onClickUrl(uiState.beiAnUrl)
                },
                modifier = Modifier.padding(top = 16.dp),
                text = uiState.beiAnCode
            )
            // Trailing space at the end of the scroll content lets the last button scroll up clear
            // of the bottom edge.
            Spacer(Modifier.height(64.dp))
        }
    }
}

/**
 * Overlaps the avatar with the card. The outer Box aligns children at TopStart, and the card is
 * pushed down 45dp. The 90dp avatar is drawn after the card, so it is painted on top, and its
 * lower 45dp overlaps the card's top edge while its upper half sits above the card.
 */
@Composable
private fun TopCard(
    avatar: String,
    title: String,
    subtitle: String,
    vipDesc: String,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The whole card is clickable through onClick; CoverImage gets no click handler here, so a
        // tap on the part of the avatar above the card does nothing.
        ElevatedCard(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 45.dp
                )
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 8.dp),
                contentAlignment = Alignment.TopEnd
            ) {
                Surface(
                    shape = ShapeDefaults.Large,
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary),
                    onClick = onClick
                ) {
                }
            }
            // Top padding is 0 because the text follows directly under the end-aligned Box above
            // it inside the card.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 0.dp, bottom = 16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleMedium,
                )
                Text(
                    text = subtitle,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium,
                )
                Text(
                    text = vipDesc,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }

        // A url and a fallback drawable are passed to CoverImage; the 16dp start padding lines the
        // avatar up with the text column inside the card.
        CoverImage(
            url = avatar,
            emptyPlaceholder = R.drawable.user_default_avatar,
            modifier = Modifier
                .padding(start = 16.dp)
                .size(90.dp),
            shape = CircleShape,
            shadowElevation = ElevationLevel.level2
        )
    }
}

/**
 * clip is applied before clickable, so the tap ripple stays inside the rounded Medium shape. The
 * background is a fixed color literal rather than a theme color, so it stays the same across light
 * and dark themes, and the text is forced to white to match it.
 */
@Composable
private fun VipCard(modifier: Modifier = Modifier, vipDesc: String, onClick: () -> Unit) {
    Surface(
        modifier = modifier.clip(ShapeDefaults.Medium).clickable { onClick() },
        color = Color(0xFFEB92BE),
        shadowElevation = ElevationLevel.level1
    ) {
        // The membership label and the user's level; a tap opens the payment screen.
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = stringResource(R.string.payment_title),
                color = Color.White,
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                text = vipDesc,
                color = Color.White,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}

/**
 * A full-width, left-aligned small label used as a section heading; the padding is fixed, so every
 * group heading is spaced the same.
 */
@Composable
private fun GroupTitle(value: String) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, bottom = 8.dp, top = 32.dp),
        text = value,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.labelMedium
    )
}

/**
 * A fixed 42dp row that is clickable across its full width. A Box is used so the label and chevron
 * can each align to opposite ends, and each child's own align overrides the Center
 * contentAlignment.
 */
@Composable
private fun MineMenuRow(label: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .height(42.dp)
            .fillMaxWidth()
            .clickable { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = label,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 16.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
        Icon(
            imageVector = BbIcons.chevronRight,
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 16.dp),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }
}

/**
 * Uses a Row instead of a Box so an optional chip can sit directly after the label, with the
 * chevron still pushed to the end.
 */
@Composable
private fun MineUpgradeMenuRow(showChip: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .height(42.dp)
            .fillMaxWidth()
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = "检查更新",
            modifier = Modifier
                .padding(start = 16.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
        // The chip is composed only when showChip is true. Its own onClick calls the same handler
        // as the row, and its color comes from the extended theme colors, not the Material color
        // scheme.
        if (showChip) {
            Surface(
                modifier = Modifier.padding(start = 4.dp),
                shape = ShapeDefaults.Small,
                color = LocalExtendedThemeColors.current.versionChipBackground,
                onClick = onClick
            ) {

            }
        }
        // weight(1f) takes all leftover width, so the chevron stays at the end whether or not the
        // chip is shown.
        Spacer(modifier = Modifier.weight(1f))
        Icon(
            imageVector = BbIcons.chevronRight,
            contentDescription = "",
            modifier = Modifier
                .padding(end = 16.dp),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }
}
