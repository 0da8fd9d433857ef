/*
 * Groups every edit-profile screen input in one sealed interface, so a `when` over them can be
 * exhaustive; object cases carry no data and class cases carry one value each.
 */
package com.tornevia.android.bookbox.editprofile

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import java.io.File

sealed interface EditUserProfileEvent {
    data object Initial : EditUserProfileEvent
    data class CoverChange(val url: String): EditUserProfileEvent
    data class NameChange(val value: String): EditUserProfileEvent
    data object Submit : EditUserProfileEvent
    data class ShowSnackbar(val state: UiSnackbarState)  : EditUserProfileEvent
    data class UploadImage(val file: File) : EditUserProfileEvent
    data object CompressImage: EditUserProfileEvent
    data object DismissSnackbar: EditUserProfileEvent
}
