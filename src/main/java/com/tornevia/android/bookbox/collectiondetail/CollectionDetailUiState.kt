/*
 * Holds, as one immutable value, what a collection detail screen shows: header details, the item
 * list with its total, checked item ids, and an optional snackbar and dialog.
 */
package com.tornevia.android.bookbox.collectiondetail

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiCollectionItem
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

/**
 * Every field has a default, so CollectionDetailUiState() is a valid starting state with both
 * loading states at NotYet; as a data class it can be updated with copy.
 */
data class CollectionDetailUiState(
    val detailLoadingState: LoadingState = LoadingState.NotYet,
    val loadingState: LoadingState = LoadingState.NotYet,
    val barTitle: String = "书单",
    val isOwner: Boolean = false,
    val items: List<UiCollectionItem> = emptyList(),
    val totals: Int = 0,
    val checkedIds: List<Long> = emptyList(),
    val covers: List<String> = emptyList(),
    val title: String = "",
    val userAvatar: String = "",
    val username: String = "",
    val modifyTime: String = "",
    val intro: String = "",
    val snackbarState: UiSnackbarState? = null,
    val actionLoading: Boolean = false,
    val dialog: ActionDialog? = null,
)
