package com.tornevia.android.bookbox.usertagbooks

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.EmptyCard

// List item shown when the tag has no books
internal val emptyCardItem: @Composable LazyItemScope.() -> Unit = {
    EmptyCard()
}

// Bottom padding item at the end of the list
internal val bottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.fillMaxWidth().height(80.dp))
}
