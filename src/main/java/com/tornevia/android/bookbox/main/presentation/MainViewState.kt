/*
 * Holds the main screen's drawer header, defaulting to a default-constructed UiDrawerHeader.
 */
package com.tornevia.android.bookbox.main.presentation

import com.tornevia.android.bookbox.common.presentation.model.UiDrawerHeader

data class MainViewState(
    val drawerHeader: UiDrawerHeader = UiDrawerHeader(),
)
