/*
 * Holds the marked-book screen's whole state as one immutable value: the loading state, the books
 * shown, the active filter and the checked ids. By default nothing is loaded or checked, and the
 * filter uses Rating.all, Sort.MARKED_DESC, Status.WATCHING and ListStyle.LINEAR.
 */
package com.tornevia.android.bookbox.markedbook

import com.tornevia.android.bookbox.common.domain.model.ListStyle
import com.tornevia.android.bookbox.common.domain.model.Rating
import com.tornevia.android.bookbox.common.domain.model.ResourceFilter
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBook

data class MarkedBookUiState(
    val loadingState: LoadingState = LoadingState.NotYet,
    val items: List<UiBook> = emptyList(),
    val filter: ResourceFilter = ResourceFilter(
        ratings = Rating.all,
        sortedBy = Sort.MARKED_DESC,
        status = Status.WATCHING,
        listStyle = ListStyle.LINEAR
    ),
    val checkedIds: List<Long> = emptyList()
)
