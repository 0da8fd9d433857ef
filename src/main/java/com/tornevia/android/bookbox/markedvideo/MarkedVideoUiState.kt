/*
 * Holds the marked-video screen's state as one value: the loading progress, the videos shown, the
 * active filter and the checked ids. As a data class, it is replaced by copies with changed
 * fields.
 */
package com.tornevia.android.bookbox.markedvideo

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.ListStyle
import com.tornevia.android.bookbox.common.domain.model.Rating
import com.tornevia.android.bookbox.common.domain.model.ResourceFilter
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiVideo

data class MarkedVideoUiState(
    val loadingState: LoadingState = LoadingState.NotYet,
    val items: List<UiVideo> = emptyList(),
    val filter: ResourceFilter = ResourceFilter(
        type = ResourceType.VIDEO,
        rating = Rating.getAll(),
        sort = Sort.MARKED_DESC,
        status = Status.WATCHING,
        style = ListStyle.LINEAR
    ),
    val checkedIds: List<Long> = emptyList()
)
