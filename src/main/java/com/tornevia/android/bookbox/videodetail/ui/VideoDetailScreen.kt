/*
 * Renders the video detail page from a single VideoDetailUiState and sends every user interaction
 * out through callbacks, keeping only scroll and snackbar host state of its own. The value of
 * uiState.action chooses at most one bottom sheet to draw over the page. actionLoading adds a
 * loading dialog, and each new snackbar value is shown once and then reported back through
 * onDismissSnackbar. The scrolling body stacks the header, the mark row, an optional marked card,
 * tags, category, description, crew, excerpts and review. Three private composables build the
 * crew, excerpt and review sections.
 */
package com.tornevia.android.bookbox.videodetail.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.designsystem.components.BbFloatingActionButton
import com.tornevia.android.bookbox.common.designsystem.components.BbTextButton
import com.tornevia.android.bookbox.common.designsystem.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.designsystem.icon.BbIcons
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiReview
import com.tornevia.android.bookbox.common.presentation.model.UiVideoExcerpt
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.ResourceDetailCategorySection
import com.tornevia.android.bookbox.common.ui.ResourceDetailCrewItem
import com.tornevia.android.bookbox.common.ui.ResourceDetailDefaults
import com.tornevia.android.bookbox.common.ui.ResourceDetailDescSection
import com.tornevia.android.bookbox.common.ui.ResourceDetailHeader
import com.tornevia.android.bookbox.common.ui.ResourceDetailHeartSection
import com.tornevia.android.bookbox.common.ui.ResourceDetailMarkedCard
import com.tornevia.android.bookbox.common.ui.ResourceDetailReviewSection
import com.tornevia.android.bookbox.common.ui.ResourceDetailSectionTitle
import com.tornevia.android.bookbox.common.ui.ResourceDetailTagSection
import com.tornevia.android.bookbox.common.ui.VideoExcerptCard
import com.tornevia.android.bookbox.multiplylinetext.MultipleLineTextSheet
import com.tornevia.android.bookbox.resourcemetadata.ResourceMetadataSheet
import com.tornevia.android.bookbox.videodetail.VideoDetailAction
import com.tornevia.android.bookbox.videodetail.VideoDetailPrimaryAction
import com.tornevia.android.bookbox.videodetail.VideoDetailUiState

/**
 * Draws the sheets, dialog and snackbar first, then the Scaffold with the scrolling content; all
 * of them read the same uiState, so a new state value redraws each part consistently.
 */
@Composable
fun VideoDetailScreen(
    uiState: VideoDetailUiState,
    onRetry: () -> Unit,
    onToggleMark: (Boolean) -> Unit,
    onClickSource: (String) -> Unit,
    onClickTag: (String) -> Unit,
    onClickCategory: (String) -> Unit,
    onClickCrew: (VideoCrew) -> Unit,
    onClickExcerpt: (UiVideoExcerpt) -> Unit,
    onClickAllExcerpt: () -> Unit,
    onClickReview: (UiReview) -> Unit,
    onClickFloatButton: () -> Unit,
    onClickMetadata: () -> Unit,
    onClickDesc: () -> Unit,
    onClickMarkCard: () -> Unit,
    onClickPrimaryAction: (VideoDetailPrimaryAction) -> Unit,
    onDismissDialog: () -> Unit,
    onDismissSnackbar: () -> Unit,
) {
    // Remembered so the scroll position survives recomposition; a fresh state here would jump back
    // to the top on every change to uiState.
    val scrollState = rememberScrollState()
    // Created once per composition and shared by the SnackbarHost in the Scaffold and the
    // LaunchedEffect that shows messages.
    val snackbarHostState = remember { SnackbarHostState() }
    // A sheet stays composed for as long as action holds its value; every sheet's dismissal goes
    // to onDismissDialog, and any action not listed here draws nothing.
    when (uiState.action) {
        VideoDetailAction.ShowMetadata -> {
            ResourceMetadataSheet(
                metadata = uiState.metadata,
                onDismiss = onDismissDialog
            )
        }
        VideoDetailAction.ShowDesc -> {
            // Shows the full uiState.data.desc, the same text that ResourceDetailDescSection
            // receives further down.
            MultipleLineTextSheet(
                content = uiState.data.desc,
                onDismiss = onDismissDialog
            )
        }
        VideoDetailAction.ShowPrimaryAction -> {
            // Only canDrop varies this sheet; whatever the user picks comes back as a
            // VideoDetailPrimaryAction through onClickPrimaryAction.
            VideoDetailPrimaryActionSheet(
                canDrop = uiState.primaryActionCanDrop,
                onDismiss = onDismissDialog,
                onPrimaryAction = onClickPrimaryAction
            )
        }
        VideoDetailAction.ShowMoreAction -> {
            // Shares the onClickPrimaryAction callback with the primary sheet, so both sheets
            // report their choices as VideoDetailPrimaryAction values; three flags decide which
            // entries it offers.
            VideoDetailMoreActionSheet(
                canEdit = uiState.moreActionCanEdit,
                canParse = uiState.moreActionCanParse,
                canUpdateCategory = uiState.moreActionCanUpdateCategory,
                onDismiss = onDismissDialog,
                onPrimaryAction = onClickPrimaryAction
            )
        }
        else -> {}
    }
    // Drawn in addition to any sheet chosen above, not instead of it.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }
    uiState.snackbar?.let {
        // Keyed on the snackbar value, so recomposition with the same value does not show it
        // again, while a new value cancels the running effect and starts over; a null value
        // removes the effect and cancels any message in progress.
        LaunchedEffect(uiState.snackbar) {
            // Suspends until the message times out, is dismissed, or its action button is pressed.
            val result = snackbarHostState.showSnackbar(
                message = uiState.snackbar!!.message,
                actionLabel = uiState.snackbar!!.actionLabel,
                duration = SnackbarDuration.Short
            )
            // Runs for every result before the action, so the state is cleared whether or not the
            // user pressed the action button.
            onDismissSnackbar()
            if (result == SnackbarResult.ActionPerformed) {
                // The action is optional and runs only when the user pressed the snackbar's action
                // label.
                uiState.snackbar!!.action?.invoke()
            }
        }
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        snackbarHost = {
            SnackbarHost(snackbarHostState)
        },
        floatingActionButton = {
            if (uiState.data.isMarked) {
                // Only marked videos get the add button; unmarked ones show no floating action
                // button.
                BbFloatingActionButton(
                    onClick = onClickFloatButton,
                    icon = BbIcons.add
                )
            }
        },
        containerColor = MaterialTheme.colorScheme.surface
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxWidth()
                .verticalScroll(scrollState)
        ){
            // A loading bar or an error card is placed above the content, and the rest of the page
            // is still drawn below it in every state.
            when(uiState.loadingState){
                is LoadingState.Loading ->  {
                    LinearProgressIndicator(
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                is LoadingState.Error -> {
                    // A null retry lambda is passed when needRetry is false.
                    LoadingCard(
                        message = uiState.loadingState.message,
                        retry = if(uiState.loadingState.needRetry) { { onRetry() } } else null
                    )
                }
                else -> {}
            }

            // The subtitle is always an empty string on this screen.
            ResourceDetailHeader(
                avatar = uiState.data.avatar,
                rating = uiState.data.platformRating,
                title = uiState.data.title,
                subtitle = "",
                metadata = uiState.data.metadata,
                onClickMetadata = onClickMetadata,
            )

            // onMark sends the negation of the current flag: if isMarked is true, tapping calls
            // onToggleMark(false).
            ResourceDetailHeartSection(
                isMarked = uiState.data.isMarked,
                status = uiState.data.status,
                sourceName = uiState.data.sourceName,
                onMark = { onToggleMark(!uiState.data.isMarked) },
                onClickSource = { onClickSource(uiState.data.sourceUrl) }
            )

            if (uiState.data.isMarked) {
                // Shown only for marked videos, since status, rating, progress and comment are
                // passed in from the video's marked data.
                ResourceDetailMarkedCard(
                    statusAndTime = uiState.data.statusAndTime,
                    rating = uiState.data.rating,
                    progressLabel = uiState.data.progressLabel,
                    progressValue = uiState.data.progressValue,
                    comment = uiState.data.comment,
                    onClickCard = onClickMarkCard
                )
            }

            ResourceDetailTagSection(
                tags = uiState.data.tags,
                onClick = onClickTag
            )

            ResourceDetailCategorySection(
                category = uiState.data.category,
                onClickCategory = onClickCategory
            )

            ResourceDetailDescSection(
                desc = uiState.data.desc,
                onClick = onClickDesc
            )

            // Unlike the excerpt and review sections, this one is always drawn, so an empty crew
            // list still shows its title above an empty row.
            CrewSection(
                list = uiState.data.crew,
                onClick = onClickCrew
            )

            // The whole excerpt block, title row included, is skipped when there are no excerpts.
            if (uiState.excerpt.isNotEmpty()) {
                VideoExcerptSection(
                    list = uiState.excerpt,
                    onClick = onClickExcerpt,
                    onClickAllExcerpt = onClickAllExcerpt
                )
            }

            if (uiState.review != null) {
                ReviewSection(
                    review = uiState.review,
                    onClick = onClickReview
                )
            }

            // Leaves 120 dp of empty space below the last section at the end of the scrolling
            // column.
            Spacer(modifier = Modifier.height(120.dp))
        }
    }
}

/**
 * Draws a fixed section title followed by a horizontally scrolling row of crew items; tapping an
 * item passes that VideoCrew to onClick.
 */
@Composable
private fun CrewSection(list: List<VideoCrew>, onClick: (VideoCrew) -> Unit){
    ResourceDetailSectionTitle(
        text = "演职员",
        modifier = Modifier.padding(start = ResourceDetailDefaults.paddingSpace, top = 16.dp, bottom = 8.dp)
    )
    // Only end and bottom padding are set here; the start edge gets no content padding from this
    // row.
    LazyRow(contentPadding = PaddingValues(end = 16.dp, bottom = 8.dp)){
        // Keys must be unique, since LazyRow rejects duplicate keys, so two crew entries with the
        // same id would fail here.
        items(list, key = { it.id }){ crew ->
            ResourceDetailCrewItem(
                name = crew.name,
                roleDesc = crew.roleDesc,
                avatar = crew.avatar,
                onClick = { onClick(crew) }
            )
        }
    }
}

/**
 * Builds a title row with a button that opens all excerpts, followed by a horizontal row of
 * excerpt cards.
 */
@Composable
private fun VideoExcerptSection(
    list: List<UiVideoExcerpt>,
    onClick: (UiVideoExcerpt) -> Unit,
    onClickAllExcerpt: () -> Unit,
){
    // The title takes weight 1f, which pushes the arrow button to the end of the row.
    Row(
        modifier = Modifier.padding(start = 16.dp, top = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ResourceDetailSectionTitle(
            text = stringResource(id = R.string.video_excerpt),
            modifier = Modifier.weight(1f)
        )
        BbTextButton(
            onClick = onClickAllExcerpt,
            text = {
                Icon(
                    imageVector = Icons.Filled.ArrowRight,
                    contentDescription = "more",
                    modifier = Modifier.size(24.dp)
                )
            }
        )
    }
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 8.dp)
    ){
        // Each card takes 80% of the row's width. If excerpt.rating has a fraction, toInt drops
        // it, so 4.5 is shown as 4.
        items(list, key={ it.id }) { excerpt ->
            VideoExcerptCard(
                modifier = Modifier
                    .fillParentMaxWidth(0.8f)
                    .height(140.dp)
                    .padding(8.dp),
                title = excerpt.title,
                rating = excerpt.rating.toInt(),
                excerptReview = excerpt.review,
                excerptDate = excerpt.time,
                onClick = { onClick(excerpt) }
            )
        }
    }
}

/**
 * Shows one review under a fixed section title; tapping it passes the same UiReview back to
 * onClick.
 */
@Composable
private fun ReviewSection(review: UiReview, onClick: (UiReview) -> Unit){
    ResourceDetailSectionTitle(
        text = "影评",
        modifier = Modifier.padding(start = ResourceDetailDefaults.paddingSpace, top = 16.dp, bottom = 8.dp)
    )
    ResourceDetailReviewSection(
        title = review.title,
        intro = review.intro,
        date = review.created,
        onClick = { onClick(review)}
    )
}
