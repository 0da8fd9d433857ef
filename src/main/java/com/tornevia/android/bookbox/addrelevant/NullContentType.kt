package com.tornevia.android.bookbox.addrelevant

// Default content type for lazy list items: none.
private val NullContentType: (item: Any?) -> Any? = { null }
