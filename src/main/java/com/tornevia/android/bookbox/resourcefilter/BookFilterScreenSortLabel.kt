/*
 * Builds a key string from a sort's code: code x yields sort_x.
 */
package com.tornevia.android.bookbox.resourcefilter

import com.tornevia.android.bookbox.common.domain.model.Sort

private object BookFilterScreenSortLabel : (Sort) -> String {
    override fun invoke(sort: Sort): String {
        return "sort_${sort.code}"
    }
}
