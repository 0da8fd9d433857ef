package com.tornevia.android.bookbox.resourcefilter

import com.tornevia.android.bookbox.common.domain.model.Sort

/**
 * Builds a grid item key for a Sort from "sort_" plus its code.
 */
private object SortKey : (Sort) -> Any {
    override fun invoke(sort: Sort): Any = "sort_${sort.code}"
}
