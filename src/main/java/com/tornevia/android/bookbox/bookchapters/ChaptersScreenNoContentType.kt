/*
 * Returns null for every item, so all chapter rows share one content type.
 */
package com.tornevia.android.bookbox.bookchapters

internal val ChaptersScreenNoContentType: (item: Any?) -> Any? = { null }
