/*
 * Carries account-deletion progress: a loading flag, a success flag and an optional failure event.
 */
package com.tornevia.android.bookbox.mine.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class MineActionViewState(
    val deleteAccountLoading: Boolean = false,
    val deleteAccountSuccess: Boolean = false,
    val deleteAccountFailure: Event<Throwable>?  = null
)
