/*
 * Turns each user-data emission into a WelcomeUiState with notYet set to false. The result is
 * shared as a StateFlow that starts from the default state.
 */
package com.tornevia.android.bookbox.welcome

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class WelcomeViewModel @Inject constructor(
    getUserDataUseCase: GetUserDataUseCase
) : BaseViewModel() {

    /**
     * WhileSubscribed(100) keeps the upstream running for 100 ms after the last collector leaves,
     * so a quick resubscribe does not restart it.
     */
    val uiState: StateFlow<WelcomeUiState> =
        getUserDataUseCase().map {
            WelcomeUiState(
                needLogin = !it.isLogin(),
                ultraUiMode = it.ultraUiMode,
                notYet = false
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(100),
            initialValue = WelcomeUiState()
        )

}
