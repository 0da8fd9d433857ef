/*
 * Holds list screen state: a total count, a head-loading flag defaulting to true, a foot-loading
 * model and an optional failure wrapped in Event.
 */
package com.tornevia.android.bookbox.common.presentation

import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading

data class EpoxyViewState(
    val totals: Int = 0,
    val listHeadLoading: Boolean = true,
    val listFootLoading: UiFootLoading = UiFootLoading(),
    val failure: Event<Throwable>? = null
)
