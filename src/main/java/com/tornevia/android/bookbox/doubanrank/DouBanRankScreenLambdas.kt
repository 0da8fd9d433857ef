/*
 * Holds reusable item content for the rank list: a legend row, an empty-state card and a closing
 * spacer. Each is a top-level value with the LazyItemScope extension type, so a lazy list can pass
 * it in directly as item content. The same lambda instance is reused on every composition.
 */
package com.tornevia.android.bookbox.doubanrank

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.ui.CommonSmallChip
import com.tornevia.android.bookbox.common.ui.EmptyCard

/**
 * Two chip-and-caption pairs explain the source labels, and the 16dp bottom padding separates the
 * legend from whatever item follows it.
 */
internal val rankLegendItem: @Composable LazyItemScope.() -> Unit = {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .padding(
                bottom = 16.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CommonSmallChip(label = "乐记")
        Text(
            "APP中跳转",
            Modifier.padding(start = 8.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium
        )
        // The 24dp start padding keeps this second pair apart from the first.
        CommonSmallChip(modifier = Modifier.padding(start = 24.dp), label = "豆瓣")
        Text(
            "调用豆瓣APP打开",
            Modifier.padding(start = 8.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium
        )
    }
}

internal val rankEmptyItem: @Composable LazyItemScope.() -> Unit = {
    EmptyCard()
}

/**
 * Adds 80dp of blank height so the list can scroll past its final item.
 */
internal val rankEndSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        Modifier
            .fillMaxWidth()
            .height(80.dp)
    )
}
