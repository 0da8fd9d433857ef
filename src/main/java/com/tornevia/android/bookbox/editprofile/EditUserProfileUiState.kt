/*
 * Holds immutable edit-profile screen state; its defaults give an empty form with no error,
 * snackbar or loading.
 */
package com.tornevia.android.bookbox.editprofile

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class EditUserProfileUiState(
    val avatar: String = "",
    val name: String = "",
    val nameSupportText: String = "2~10个字符，只能为中文、英文、数字、下划线",
    val nameIsError: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val actionLoading: Boolean = false
)
