/*
 * Builds the export screen for a milestone poster: an avatar, a username, two stat cards and a
 * grid of cover rows for the current target type, all inside a scrollable area that can be
 * captured. Everything shown comes from the caller's MilestonePosterUiState, and user actions go
 * back out through the callbacks. The scaffold's bottom bar and the capturable content share one
 * remembered capture controller and one snackbar host state. The target-type sheet is local UI
 * state; choosing an entry only reports the type, and the poster changes once the caller passes in
 * a new uiState.
 */
package com.tornevia.android.bookbox.milestoneposter

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.ActionSheetMenuItem
import com.tornevia.android.bookbox.common.ui.components.BbButton
import com.tornevia.android.bookbox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.bookbox.common.ui.components.BbTextButton
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.CoverImage
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.components.ScrollableCapturableScreen
import com.tornevia.android.bookbox.common.ui.components.rememberScrollableCaptureController
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

@Composable
fun MilestonePosterScreen(
    uiState: MilestonePosterUiState,
    onNavigationClick: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onCapturedSuccess: (Bitmap) -> Unit,
    onCapturedError: (Throwable) -> Unit,
    onSwitchTarget: (ResourceType) -> Unit
) {
    // 🎯 快照状态提升到 Screen 层，BbScaffold 和 ScrollableCapturableScreen 共享同一份数据
    val snackbarHostState = remember { SnackbarHostState() }
    // The export button calls capture() on this controller, and ScrollableCapturableScreen is
    // bound to the same instance, so the outcome arrives through onCapturedSuccess or
    // onCapturedError. Creating a second controller would break that link.
    val captureController = rememberScrollableCaptureController()

    // The snackbar from uiState goes to the same host state that the scaffold's SnackbarHost
    // displays, so both must keep using this one remembered instance.
    SnackbarEffect(snackbarHostState, uiState.snackbar, onDismissSnackbar)

    // The loading dialog is emitted whenever actionLoading is true, separately from the scaffold,
    // so it stays up for as long as the caller keeps the flag set.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }

    // 目标类型切换 bottom sheet
    var showTargetSheet by remember { mutableStateOf(false) }
    // The sheet exists only while this flag is true. The bottom-bar text button sets it, and both
    // dismissing and picking an item clear it.
    if (showTargetSheet) {
        BbModalBottomSheet(
            onDismiss = { showTargetSheet = false }
        ) {
            // There is one menu item per ResourceType entry, in declaration order. Only the entry
            // equal to uiState.targetType gets the check icon. Clicking closes the sheet first and
            // then reports the choice.
            ResourceType.entries.forEach { type ->
                ActionSheetMenuItem(
                    text = type.displayName,
                    icon = if (type == uiState.targetType) BbIcons.check else null,
                    onClick = {
                        showTargetSheet = false
                        onSwitchTarget(type)
                    }
                )
            }
        }
    }

    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "导出海报",
                navigationIcon = BbIcons.close,
                onNavigationClick = onNavigationClick
            )
        },
        bottomBar = {
            BottomAppBar {
                // With weight(1f) the export button takes all the bar width that the optional
                // target button leaves free. Tapping it only starts a capture through the shared
                // controller.
                BbButton(
                    onClick = { captureController.capture() },
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 16.dp)
                ) {
                    Text("导出海报")
                }
                // The target switcher is shown only in composeMode. Outside that mode the sheet
                // can never be opened, so the poster stays on the current target type.
                if (uiState.composeMode) {
                    BbTextButton(
                        text = uiState.targetType.displayName,
                        modifier = Modifier.padding(end = 4.dp),
                        onClick = { showTargetSheet = true }
                    )
                }
            }
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) }
    ) { innerPadding ->
        ScrollableCapturableScreen(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            controller = captureController,
            onCapturedSuccess = onCapturedSuccess,
            onCapturedError = onCapturedError
        ) {
            // 用户头像
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                // The default avatar drawable is passed as the empty placeholder for
                // uiState.userAvatar, clipped to a 64dp circle.
                CoverImage(
                    url = uiState.userAvatar,
                    emptyPlaceholder = R.drawable.user_default_avatar,
                    shape = CircleShape,
                    modifier = Modifier.size(64.dp),
                )
            }

            // 用户名
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                text = uiState.username,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleLarge,
                textAlign = TextAlign.Center
            )

            // Metadata 卡片行
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Both cards use weight(1f), so they split the row width equally after the 16dp
                // gap. Top alignment keeps their tops level if their heights differ.
                MetadataCard(
                    modifier = Modifier.weight(1f),
                    icon = BbIcons.star,
                    title = uiState.completedLabel,
                    value = uiState.completedValue
                )
                // bookDuration is used only for BOOK. Every other ResourceType falls through to
                // videoDuration.
                DurationCard(
                    modifier = Modifier.weight(1f),
                    duration = if (uiState.targetType == ResourceType.BOOK) uiState.bookDuration else uiState.videoDuration
                )
            }

            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(16.dp))

            // 封面/海报网格 — Row + weight 自适应宽度
            if (uiState.targetType == ResourceType.BOOK) {
                // The rows are prebuilt in uiState, and each inner list becomes one CellRow. As
                // with the duration card, any type other than BOOK shows videoItems.
                uiState.bookItems.forEach { row ->
                    CellRow(items = row)
                }
            } else {
                uiState.videoItems.forEach { row ->
                    CellRow(items = row)
                }
            }

            // 底部留白
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(64.dp)
            )
        }
    }
}

@Composable
private fun CellRow(
    modifier: Modifier = Modifier,
    items: List<Triple<String, String, String>>
) {
    // Each cell has weight(1f), so the cells in a row share the width equally. For example, a
    // 360dp-wide row minus 32dp of padding leaves 328dp. Three items with two 8dp gaps get 104dp
    // each, and at aspect ratio 0.7 each is about 148.6dp tall. A two-item row gets 160dp-wide
    // cells about 228.6dp tall, so a short row has larger covers rather than blank slots.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Only the first component of each Triple is used, as the image url. The other two are
        // ignored here.
        items.forEach { (url, _, _) ->
            Box(
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(0.7f),
                contentAlignment = Alignment.TopStart
            ) {
                CoverImage(
                    url = url,
                    modifier = Modifier.fillMaxSize(),
                    shape = ShapeDefaults.Small,
                )
            }
        }
    }
}

@Composable
private fun MetadataCard(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    title: String,
    value: String,
    valueAnnotated: AnnotatedString? = null
) {
    // Card content stacks vertically, which is why each child centers itself with
    // align(CenterHorizontally).
    Card(modifier = modifier) {
        Icon(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 16.dp)
                .size(32.dp),
            imageVector = icon,
            contentDescription = "",
            tint = MaterialTheme.colorScheme.primary
        )
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(vertical = 8.dp),
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
        // A non-null valueAnnotated always wins and the plain value is ignored. Its style leaves
        // out the Medium weight because the spans applied by the caller carry the emphasis.
        if (valueAnnotated != null) {
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 2.dp),
                text = valueAnnotated,
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall,
            )
        } else {
            // The plain-value path applies FontWeight.Medium to the whole text, matching the bold
            // numbers in the annotated variant.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 2.dp),
                text = value,
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Medium),
            )
        }
        // The spacer gives bottom padding inside the card under the value.
        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Composable
private fun DurationCard(modifier: Modifier = Modifier, duration: Pair<String, String>) {
    // Each part is appended only when its string is not blank. Numbers are set in Medium weight
    // and the unit labels at 16sp. For example, ("2", "30") gives the number 2, the hour unit,
    // then 30 and the minute unit. ("", "45") gives only the minute part. Two blank strings
    // produce an empty annotated string.
    val valueAnnotated = buildAnnotatedString {
        if (duration.first.isNotBlank()) {
            withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
                append(duration.first)
            }
            withStyle(SpanStyle(fontSize = 16.sp)) {
                append(" 小时 ")
            }
        }
        if (duration.second.isNotBlank()) {
            withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
                append(duration.second)
            }
            withStyle(SpanStyle(fontSize = 16.sp)) {
                append(" 分钟")
            }
        }
    }
    // Because valueAnnotated is always non-null here, the empty value is never displayed. A fully
    // blank duration therefore shows an empty value line under the title.
    MetadataCard(
        modifier = modifier,
        icon = BbIcons.accessTime,
        title = "时长",
        value = "",
        valueAnnotated = valueAnnotated
    )
}
