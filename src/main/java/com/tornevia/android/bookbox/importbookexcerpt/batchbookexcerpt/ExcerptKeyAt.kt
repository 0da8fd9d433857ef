package com.tornevia.android.bookbox.importbookexcerpt.batchbookexcerpt

import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt

// Maps a row index to the key of the excerpt at that index.
internal fun ExcerptKeyAt(
    key: (UiBookExcerpt) -> Any,
    items: List<UiBookExcerpt>
): (Int) -> Any = { index -> key(items[index]) }
