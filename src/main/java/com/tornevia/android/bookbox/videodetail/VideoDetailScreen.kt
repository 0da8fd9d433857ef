/*
 * Renders the video detail page in Compose. VideoDetailScreen takes an immutable
 * VideoDetailUiState and a set of callbacks, shows whichever bottom sheets, loading dialog and
 * snackbar are requested, and fills a scaffold's lazy column through videoDetailItems. The
 * description and metadata sheets are driven by local MutableState flags that are passed into that
 * list builder, so list rows can open them. The primary-action and more-action sheets are driven
 * by flags in uiState and are opened and closed only through callbacks. CrewSection,
 * MetadataSection, ImagesSection and SeriesSection are section composables, each pairing a title
 * with a horizontal row or a card.
 */
package com.tornevia.android.bookbox.videodetail

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.model.RelevantSubject
import com.tornevia.android.bookbox.common.domain.model.Series
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.presentation.HeatMapDayItem
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.ResourceDetailDefaults
import com.tornevia.android.bookbox.common.ui.ResourceDetailAppBar
import com.tornevia.android.bookbox.common.ui.ResourceDetailSectionTitle
import com.tornevia.android.bookbox.common.ui.SeriesCard
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbFloatingActionButton
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.common.utils.getActivity
import com.tornevia.android.bookbox.multiplylinetext.MultipleLineTextSheet
import com.tornevia.android.bookbox.resourcemetadata.ResourceMetadataSheet
import com.tornevia.android.bookbox.videodetail.ui.VideoDetailMoreActionSheet
import com.tornevia.android.bookbox.videodetail.ui.VideoDetailPrimaryActionSheet
import java.time.LocalDate

/**
 * Holds no page data of its own: everything displayed comes from uiState, and each user action is
 * forwarded through a callback. Only the list scroll state, the snackbar host and the two sheet
 * flags are kept here with remember, so they survive recomposition but are lost when the screen
 * leaves composition.
 */
@Composable
fun VideoDetailScreen(
    uiState: VideoDetailUiState,
    onClickNavigation: () -> Unit,
    onClickActionTimer: () -> Unit,
    onClickActionShare: () -> Unit,
    onClickActionMore: () -> Unit,
    onRetry: () -> Unit,
    onClickAvatar: () -> Unit,
    onClickMark: () -> Unit,
    onClickCollection: () -> Unit,
    onClickWatchingTime: () -> Unit,
    onClickLink: (site: String, url: String) -> Unit,
    onClickTag: (String) -> Unit,
    onClickGenre: (Genre) -> Unit,
    onClickAllCrew: () -> Unit,
    onClickCrew: (VideoCrew) -> Unit,
    onClickAllExcerpt: () -> Unit,
    onClickReview: (Long) -> Unit,
    onClickPrimaryAction: (VideoDetailPrimaryAction) -> Unit,
    onDismissMoreAction: () -> Unit,
    onShowPrimaryAction: () -> Unit,
    onDismissPrimaryAction: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onClickContributeLog: () -> Unit,
    onClickRelevantSubject: (RelevantSubject) -> Unit,
    onClickAllRelevantSubject: () -> Unit,
    onClickImage: (String) -> Unit,
    onClickAllImages: () -> Unit,
    onClickSeries: (Series) -> Unit,
    onClickHeatMapItem: (date: LocalDate, HeatMapDayItem) -> Unit
) {
    // The same list state goes to both ResourceDetailAppBar and the LazyColumn, so the app bar
    // sees the content's scroll position.
    val scrollState = rememberLazyListState()
    // Remembered so the host, and any snackbar it is currently showing, is not recreated on every
    // recomposition.
    val snackbarHostState = remember { SnackbarHostState() }

    val view = LocalView.current
    // SideEffect runs after every successful recomposition, so the transparent status bar colour
    // is reapplied each time; the isInEditMode check keeps IDE preview rendering from reaching for
    // an Activity window.
    SideEffect {
        if (!view.isInEditMode) {
            (view.context.getActivity() as Activity).window.statusBarColor = Color.Transparent.toArgb()
        }
    }

    // Bottom Sheet
    val showDesc = remember { mutableStateOf(false) }
    // These two flags are not part of uiState. They are handed to videoDetailItems so rows there
    // can set them to true, and each sheet's dismiss lambda sets its flag back to false, which
    // removes the sheet on the next recomposition.
    val showMetadata = remember { mutableStateOf(false) }
    if (showMetadata.value) {
        ResourceMetadataSheet(
            items = uiState.metadata
        ) {
            showMetadata.value = false
        }
    }
    if (showDesc.value) {
        MultipleLineTextSheet(desc = uiState.data.desc) {
            showDesc.value = false
        }
    }
    // This screen only reads the flag. The floating button calls onShowPrimaryAction and dismissal
    // calls onDismissPrimaryAction, so the caller must update uiState for the sheet to appear or
    // go away.
    if (uiState.showPrimaryAction) {
        VideoDetailPrimaryActionSheet(
            marked = uiState.marked,
            showSeriesMenu = uiState.showSeriesMenu,
            onDismiss = onDismissPrimaryAction,
            onClick = onClickPrimaryAction
        )
    }
    // Clicks here reuse onClickPrimaryAction, so both sheets report choices as
    // VideoDetailPrimaryAction values. The parse option is offered only for entries that are not
    // manual, because showParse is !isManual.
    if (uiState.showMoreAction) {
        VideoDetailMoreActionSheet(
            showParse = !uiState.isManual,
            onDismiss = onDismissMoreAction,
            onClick = onClickPrimaryAction
        )
    }
    // Shown as long as actionLoading is true; the dialog takes no dismiss callback here, so only a
    // state change hides it.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }
    // Displays uiState.snackbar through the remembered host; the trailing lambda forwards
    // dismissal to onDismissSnackbar.
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        state = uiState.snackbar
    ) {
        onDismissSnackbar()
    }

    // content
    BbScaffold(
        topBar = {
            ResourceDetailAppBar(
                scrollState = scrollState,
                title = uiState.title,
                isMarked = uiState.marked,
                onClickBack = onClickNavigation,
                onClickTimer = onClickActionTimer,
                onClickShare = onClickActionShare,
                onClickMore = onClickActionMore
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        floatingActionButton = {
            BbFloatingActionButton(
                onClick = onShowPrimaryAction,
                icon = BbIcons.add
            )
        }
    ) { innerPadding ->
        val paddingTop = innerPadding.calculateTopPadding()
        // Only the bottom inset is applied to the LazyColumn. The top inset is passed into
        // videoDetailItems as paddingTop, so the list itself starts under the top bar and the rows
        // decide how to offset themselves.
        val paddingBottom = innerPadding.calculateBottomPadding()
        Box(modifier = Modifier.fillMaxSize()) {
            // In a Box, later children draw over earlier ones. zIndex(1f) keeps the progress bar
            // above the LazyColumn declared after it, and the top padding places it just below the
            // app bar.
            if (uiState.loadingState is LoadingState.Loading) {
                LinearProgressIndicator(
                    modifier = Modifier
                        .padding(top = paddingTop)
                        .fillMaxWidth()
                        .zIndex(1f)
                )
            }
            LazyColumn(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(bottom = paddingBottom),
                state = scrollState
            ) {
                // Adds every row of the page into this LazyColumn's scope, passing the two sheet
                // MutableStates by reference so rows can toggle them directly.
                videoDetailItems(
                    uiState = uiState,
                    paddingTop = paddingTop,
                    onRetry = onRetry,
                    onClickAvatar = onClickAvatar,
                    onClickMark = onClickMark,
                    onClickCollection = onClickCollection,
                    onClickWatchingTime = onClickWatchingTime,
                    onClickGenre = onClickGenre,
                    showMetadata = showMetadata,
                    onClickLink = onClickLink,
                    onClickHeatMapItem = onClickHeatMapItem,
                    onClickAllExcerpt = onClickAllExcerpt,
                    onClickReview = onClickReview,
                    onClickTag = onClickTag,
                    showDesc = showDesc,
                    onClickCrew = onClickCrew,
                    onClickAllCrew = onClickAllCrew,
                    onClickImage = onClickImage,
                    onClickAllImages = onClickAllImages,
                    onClickSeries = onClickSeries,
                    onClickRelevantSubject = onClickRelevantSubject,
                    onClickAllRelevantSubject = onClickAllRelevantSubject,
                    onClickContributeLog = onClickContributeLog
                )
            }

        }
    }
}

/**
 * Shows a section title with an "all" link, followed by a horizontally scrolling row of crew
 * items. Items are keyed by crew id, so ids must be unique within list, because a lazy list
 * rejects duplicate keys. An empty list still shows the title above an empty row.
 */
@Composable
internal fun CrewSection(
    list: List<VideoCrew>,
    onClick: (VideoCrew) -> Unit,
    onClickAll: () -> Unit
) {
    ResourceDetailSectionTitle(
        modifier = Modifier
            .padding(top = ResourceDetailDefaults.SectionVerticalSpace),
        title = stringResource(id = R.string.videocrew),
        allText = "全部",
        onClickAll = onClickAll
    )
    LazyRow(
        modifier = Modifier.padding(top = 8.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(
            items = list,
            key = { it.id }
        ) { crew ->
            VideoCrewItem(
                crew = crew,
                onClick = { onClick(crew) }
            )
        }
    }
}

/**
 * Lays out metadata chips in a fixed order. Source, publish time, country, duration, type and the
 * more button are always added, even when their text is blank. Episode and platform rating are
 * added only when non-blank. For example, episode = "" and platformRatingLabel = "" gives six
 * items. Every chip except source routes taps to onClickMetadata.
 */
@Composable
internal fun MetadataSection(
    modifier: Modifier = Modifier,
    source: String,
    publishTime: String,
    country: String,
    episode: String,
    duration: String,
    typeName: String,
    platformRatingLabel: String = "",
    platformRatingValue: String = "",
    onClickMetadata: () -> Unit,
    onClickSource: () -> Unit,
) {
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        item(key = "source") {
            MetadataSourceItem(
                source = source,
                onClickSource = onClickSource,
            )
        }
        item(key = "publishTime") {
            MetadataPublishTimeItem(publishTime = publishTime, onClickMetadata = onClickMetadata)
        }
        item(key = "country") {
            MetadataCountryItem(country = country, onClickMetadata = onClickMetadata)
        }
        if (episode.isNotBlank()) {
            item(key = "episode") {
                MetadataEpisodeItem(episode = episode, onClickMetadata = onClickMetadata)
            }
        }
        item(key = "duration") {
            MetadataDurationItem(duration = duration, onClickMetadata = onClickMetadata)
        }
        item(key = "type") {
            MetadataTypeItem(typeName = typeName, onClickMetadata = onClickMetadata)
        }
        // Visibility depends on the label alone, so a non-blank label with a blank
        // platformRatingValue still adds the rating item.
        if (platformRatingLabel.isNotBlank()) {
            item(key = "platform") {
                MetadataPlatformRatingItem(
                    platformRatingLabel = platformRatingLabel,
                    platformRatingValue = platformRatingValue,
                    onClickMetadata = onClickMetadata,
                )
            }
        }
        item(key = "more") {
            MetadataMoreButton(onClickMetadata = onClickMetadata)
        }
    }
}

/**
 * Shows a section title with an "all" link, then a horizontally scrolling strip of images spaced
 * 1dp apart. Each image string is its own key, so the same string appearing twice in list would
 * give duplicate keys, which a lazy list rejects.
 */
@Composable
internal fun ImagesSection(
    list: List<String>,
    onClick: (String) -> Unit,
    onClickAll: () -> Unit,
) {
    ResourceDetailSectionTitle(
        modifier = Modifier
            .padding(top = ResourceDetailDefaults.SectionVerticalSpace),
        title = "剧照/海报",
        allText = "全部",
        onClickAll = onClickAll
    )
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(1.dp)
    ) {
        items(
            items = list,
            key = { it }
        ) { image ->
            VideoImageItem(
                image = image,
                onClick = { onClick(image) },
            )
        }
    }
}

/**
 * Shows a section title without an "all" link, then a single full-width card 100dp high with the
 * series cover and displayName. Tapping anywhere on the card passes the whole Series back to
 * onClick.
 */
@Composable
internal fun SeriesSection(
    series: Series,
    onClick: (Series) -> Unit,
) {
    ResourceDetailSectionTitle(
        modifier = Modifier
            .padding(top = ResourceDetailDefaults.SectionVerticalSpace),
        title = "系列"
    )
    SeriesCard(
        modifier = Modifier
            .padding(horizontal = ResourceDetailDefaults.PaddingSpace)
            .padding(top = 8.dp)
            .fillMaxWidth()
            .height(100.dp),
        coverUrl = series.avatar,
        title = series.displayName,
        onClick = { onClick(series) }
    )
}
