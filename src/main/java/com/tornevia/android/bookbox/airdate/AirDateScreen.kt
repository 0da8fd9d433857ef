/*
 * Builds a screen that lists episodes by air date. It has a back-arrow top bar with extra actions,
 * a snackbar host, and a pull-to-refresh area. AirDateScreen works out a fixed list of dates and a
 * pager state once, then passes both to AirDateScreenBody together with the UI state, a coroutine
 * scope and the click callback. Refreshing follows uiState.actionLoading, and pulling to refresh
 * calls onRetry. PageContent lists one day's episodes as UiCell rows. Each row shows a cover, text
 * lines and TagChip labels built from that episode's non-blank fields.
 */
package com.tornevia.android.bookbox.airdate

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.model.UiVideoEpisode
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.PullRefresh
import com.tornevia.android.bookbox.common.ui.ResourceCardDefaults
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.CoverImage
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import java.time.LocalDate

@Composable
fun AirDateScreen(
    uiState: AirDateUiState,
    onClickNavigation: () -> Unit,
    onClickUpload: () -> Unit,
    onClickFeedback: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onRetry: () -> Unit,
    onClick: (UiVideoEpisode) -> Unit
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // Captured once at first composition, the same as tabItems, so the starting page lookup below
    // does not shift on recomposition.
    val today = remember { LocalDate.now() }
    // One tab per day, from three days before today to three days after
    val tabItems = remember {
        // The loop adds every date strictly before end and then adds end itself, so both ends are
        // included. For example, if today is the 10th, the list holds the 7th to the 13th: seven
        // entries, with today at index 3.
        var start = LocalDate.now().minusDays(3)
        val end = LocalDate.now().plusDays(3)
        buildList {
            while (start.isBefore(end)) {
                add(start)
                start = start.plusDays(1)
            }
            add(end)
        }
    }
    // The initial page is found by looking up today in the date list. pageCount reads the size of
    // the remembered list, which stays at seven for as long as this composition lives.
    val pagerState = rememberPagerState(
        initialPage = tabItems.indexOf(today),
        pageCount = { tabItems.size }
    )
    // Hands the snackbar state to the host, and routes dismissal back through onDismissSnackbar so
    // the caller can clear that state.
    SnackbarEffect(snackbarHostState, uiState.snackbarState) { onDismissSnackbar() }
    // The top bar actions come from an AirDateTopBarActions value built from the state and the
    // upload and feedback callbacks. It is invoked inside the actions scope with with(...).
    BbScaffold(
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
        topBar = {
            BbTopAppBar(
                navigationIcon = BbIcons.arrowBack,
                title = stringResource(R.string.episode_air),
                onNavigationClick = onClickNavigation,
                actions = {
                    with(AirDateTopBarActions(
                        uiState = uiState,
                        onClickUpload = onClickUpload,
                        onClickFeedback = onClickFeedback
                    )) { invoke() }
                }
            )
        }
    ) { paddingValues ->
        PullRefresh(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            refreshing = uiState.actionLoading,
            onRefresh = onRetry
        ) {
            // The body is built with the state, the pager, the date list and the remembered
            // coroutine scope, and the trailing call invokes it at once inside the refresh
            // container.
            AirDateScreenBody(
                uiState = uiState,
                pagerState = pagerState,
                tabs = tabItems,
                scope = scope,
                onClick = onClick
            )()
        }
    }
}

/**
 * Fills the available space. An empty list shows a message item and then the top spacer. Otherwise
 * the spacer comes first, followed by one UiCell per episode, and each cell's click passes that
 * episode to onClick.
 */
@Composable
internal fun PageContent(
    modifier: Modifier = Modifier,
    episodes: List<UiVideoEpisode>,
    onClick: (UiVideoEpisode) -> Unit,
) {
    LazyColumn(modifier = modifier.fillMaxSize()) {
        // Keys must be unique within the `LazyColumn`. "empty" and "top_spacer" are strings, while
        // episode keys are their `id` values, so they never collide with each other; two
        // episodes sharing an `id` would still collide.
        if (episodes.isEmpty()) item(key = "empty") {
            // The message text is passed as a string resource id, not as a resolved string.
            UiText(
                modifier = Modifier.padding(
                    horizontal = 52.dp, vertical = 16.dp
                ),
                text = R.string.no_air_episode,
            )
        }
        item(key = "top_spacer") { Spacer(Modifier.height(8.dp)) }
        items(
            episodes,
            key = { it.id }
        ) { item ->
            UiCell(episode = item, onClick = { onClick(item) })
        }
    }
}

/**
 * One episode row inside a clickable box. The box's height is the minimum intrinsic height of its
 * content, and a tap anywhere in the box calls onClick.
 */
@Composable
internal fun UiCell(
    modifier: Modifier = Modifier,
    episode: UiVideoEpisode,
    onClick: () -> Unit
) {
    val avatarShape = ShapeDefaults.Small
    Box(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .clickable { onClick() },
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The cover has a fixed width and a width-to-height ratio of 0.7, so its height is the
            // width divided by 0.7. For example, a 70dp width gives a 100dp height.
            CoverImage(
                modifier = Modifier
                    .width(width = ResourceCardDefaults.AvatarWidth)
                    .aspectRatio(ratio = 0.7f),
                url = episode.videoAvatar,
                contentDescription = "avatar",
                shape = avatarShape,
            )
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp)
            ) {
                // The title is capped at two lines and uses Text's default overflow. The caption
                // below is cut to one line with an ellipsis.
                Text(
                    text = episode.videoTitle,
                    color = MaterialTheme.colorScheme.onSurface,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodyLarge,
                )
                Text(
                    text = episode.videoCaption,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // Blank or whitespace-only descriptions are skipped entirely, together with their
                // 4dp top padding.
                if (episode.contributeDesc.isNotBlank()) {
                    Text(
                        modifier = Modifier.padding(top = 4.dp),
                        text = episode.contributeDesc,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
                // Takes up whatever vertical space the column has left, which places the tag row
                // below the text lines.
                Spacer(modifier = Modifier.weight(1f))
                // The tag row scrolls sideways, so chips wider than the remaining space can still
                // be reached. Chips appear in the order time, episode description, platform, and
                // only for non-blank values. If all three are blank, the row is empty.
                Row(
                    modifier = Modifier.horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    if (episode.time.isNotBlank()) TagChip(label = episode.time)
                    if (episode.episodeDesc.isNotBlank()) TagChip(label = episode.episodeDesc)
                    if (episode.platform.isNotBlank()) TagChip(label = episode.platform)
                }
            }
        }
    }
}

/**
 * A small rounded label on a high-emphasis container colour, with padding around centred text.
 */
@Composable
private fun TagChip(label: String) {
    Surface(
        shape = ShapeDefaults.ExtraSmall,
        color = MaterialTheme.colorScheme.surfaceContainerHigh,
    ) {
        Box(Modifier.padding(horizontal = 6.dp, vertical = 4.dp), contentAlignment = Alignment.Center) {
            Text(
                text = label,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}

/**
 * Renders PageContent inside the app theme with a single sample episode and a click handler that
 * does nothing.
 */
@Preview
@Composable
private fun OnPreview() {
    BbTheme {
        val episodes = listOf(
            UiVideoEpisode(
                id = 1,
                username = "contributor",
                videoId = 1,
                videoTitle = "测试",
                videoAvatar = "",
                videoCaption = "caption",
                episode = listOf(1),
                platform = "test",
                time = "1小时"
            )
        )
        PageContent(episodes = episodes) {}
    }
}
