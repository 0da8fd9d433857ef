package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.R

/**
 * The title row of a section of the book and video dashboard pages (bookdashboard/, videodashboard/).
 */
@Composable
fun DashboardSectionHead(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 8.dp, top = 16.dp, bottom = 8.dp),
        style = MaterialTheme.typography.titleMedium,
    )
}

/**
 * The top card of a dashboard page: the year label opens the year's completed items, the
 * month entry the monthly summary.
 */
@Composable
fun DashboardSummaryCard(
    yearLabel: String,
    onClickYear: () -> Unit,
    onClickMonth: () -> Unit,
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        shape = ShapeDefaults.Medium,
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 1.dp,
        shadowElevation = 1.dp
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onClickYear, modifier = Modifier.weight(1f)) {
                Text(text = yearLabel)
            }
            TextButton(onClick = onClickMonth, modifier = Modifier.weight(1f)) {
                Text(text = stringResource(R.string.monthly))
            }
        }
    }
}
