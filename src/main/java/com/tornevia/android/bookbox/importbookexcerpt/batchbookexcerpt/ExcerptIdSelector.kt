package com.tornevia.android.bookbox.importbookexcerpt.batchbookexcerpt

import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt

// List key of an excerpt row.
internal val excerptIdSelector: (UiBookExcerpt) -> Any = { excerpt -> excerpt.id }
