package com.tornevia.android.bookbox.importbookexcerpt.batchbookexcerpt

import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt

// Maps a row index to the content type of the excerpt at that index.
internal fun ExcerptContentTypeAt(
    contentType: (UiBookExcerpt) -> Any?,
    items: List<UiBookExcerpt>
): (Int) -> Any? = { index -> contentType(items[index]) }
