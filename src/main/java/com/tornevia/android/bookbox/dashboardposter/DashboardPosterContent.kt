package com.tornevia.android.bookbox.dashboardposter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The top bar's title of the dashboard poster. */
@Composable
internal fun DashboardPosterTitle() {
    Text(text = "导出海报")
}

/**
 * The poster itself, all of it captured: the user over the gradient, the period with its count,
 * then the covers in rows of three as the view model grouped them.
 */
@Composable
internal fun ColumnScope.DashboardPosterContent(
    gradient: Brush,
    uiState: DashboardPosterUiState,
) {
    // Only the user and header sit on the gradient; the cover rows below lie outside this column.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(gradient)
            .padding(horizontal = 24.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        UserSection(avatar = uiState.userAvatar, username = uiState.username)
        HeaderSection(
            modifier = Modifier.padding(top = 24.dp),
            title = uiState.title,
            subtitle = uiState.subtitle,
            count = uiState.countValue,
        )
    }
    // Each element is one row of covers; the view model decides how many go in a row.
    uiState.items.forEach { row ->
        CellRow(items = row)
    }
}

@Composable
internal fun DashboardPosterPreviewContent() {
    // The column supplies the ColumnScope that DashboardPosterContent is defined on.
    Column {
        DashboardPosterContent(
            gradient = Brush.verticalGradient(listOf(Color.White, Color.Transparent)),
            uiState = DashboardPosterUiState(username = "用户", countValue = "12"),
        )
    }
}
