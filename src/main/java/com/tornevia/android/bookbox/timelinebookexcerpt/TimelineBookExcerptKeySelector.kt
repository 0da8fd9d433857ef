/*
 * Uses an excerpt's id as its grid key, so ids must be unique within one list.
 */
package com.tornevia.android.bookbox.timelinebookexcerpt

import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt

object TimelineBookExcerptKeySelector : (UiBookExcerpt) -> Any {

    override operator fun invoke(excerpt: UiBookExcerpt): Any = excerpt.id
}
