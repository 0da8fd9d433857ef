package com.tornevia.android.bookbox.importbookexcerpt.batchbookexcerpt

// Every excerpt row shares the same (absent) content type.
internal val nullContentType: (Any?) -> Any? = { null }
