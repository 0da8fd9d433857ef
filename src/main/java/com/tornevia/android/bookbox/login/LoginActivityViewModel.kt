package com.tornevia.android.bookbox.login

import androidx.lifecycle.ViewModel
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * View model of the login host: tells LoginActivity when the stored user has become logged in
 * (after a login or a registration in one of its screens).
 */
@HiltViewModel
class LoginActivityViewModel @Inject constructor(
    getUserDataUseCase: GetUserDataUseCase
) : ViewModel() {
    /**
     * distinctUntilChanged passes on only changes of login state, so other edits to the user data
     * do not re-emit.
     */
    val isLogin: Flow<Boolean> = getUserDataUseCase().map { it.isLogin() }.distinctUntilChanged()
}
