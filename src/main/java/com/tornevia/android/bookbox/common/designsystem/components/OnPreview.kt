package com.tornevia.android.bookbox.common.designsystem.components

import androidx.compose.ui.tooling.preview.Preview

/**
 * The preview the app's screens mark their sample composables with.
 */
@Preview(showBackground = true)
annotation class OnPreview
