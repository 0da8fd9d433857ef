package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.components.BbOutlinedCard

/**
 * Card showing a large value above a smaller label, both centred horizontally.
 */
@Composable
private fun TypeCell(
    modifier: Modifier = Modifier,
    label: String,
    value: String
) {
    BbOutlinedCard(modifier) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The column is Start-aligned, so each Text centres itself with align; without it the
            // value and label would sit at the left edge. Two padding calls add up, giving 2dp on
            // the sides and 8dp above.
            Text(
                text = value,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 2.dp)
                    .padding(top = 8.dp),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Medium),
                textAlign = TextAlign.Center,
            )
            Text(
                text = label,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center,
            )
            // Mirrors the 8dp top padding on the value so the pair sits evenly inside the card.
            Spacer(Modifier.height(8.dp))
        }
    }
}
