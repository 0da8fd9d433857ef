/*
 * Suspends while collecting user data, copying VIP status and the after-follow mark-dialog setting
 * into view model fields; an upstream error ends collection and shows its message as a snackbar.
 */
package com.tornevia.android.bookbox.searchbysource

import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal suspend fun SearchVideosViewModel.observeUserData(
    userDataUseCase: GetUserDataUseCase,
) {
    userDataUseCase()
        .catch { e ->
            _actionState.update {
                it.copy(
                    snackbarData = UiSnackbarState(e.message.orEmpty()),
                )
            }
        }
        .collectLatest {
            isVip = it.isVip()
            // Stored inverted from the user's hide setting.
            showMarkDialogAfterFollow = !it.hideMarkDialogAfterFollow
        }
}
