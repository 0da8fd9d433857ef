package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Lets a grid item span all columns of the row.
@OptIn(ExperimentalFoundationApi::class)
fun LazyGridItemSpanScope.MaxColumnSpanAlt(maxColumn: Int) = GridItemSpan(maxColumn)
