/*
 * Four footer state flags, all false by default; the class does not stop several from being true
 * at once.
 */
package com.tornevia.android.bookbox.common.presentation.model

data class UiFootLoading(
    val failure: Boolean = false,
    val loading: Boolean = false,
    val empty: Boolean = false,
    val end: Boolean = false
)
