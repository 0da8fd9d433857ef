/*
 * Enum of four detail states: loading, success, failure, not found.
 */
package com.tornevia.android.bookbox.common.presentation.model

enum class UiDetailState {
    LOADING, SUCCESS, FAILURE, NOT_FOUND
}
