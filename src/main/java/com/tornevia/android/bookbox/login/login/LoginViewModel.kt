/*
 * Drives a login screen. UI events come in through handleEvent. Edits to email and password update
 * a private state flow, and a submit checks both fields before running the login use case on the
 * IO dispatcher. The public uiState merges that private state with user data, so the privacy
 * dialog shows whenever the user has not agreed to privacy. A submit flag blocks a second login
 * while one is running, and any failure becomes a snackbar message.
 */
package com.tornevia.android.bookbox.login.login

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.login.usecases.LoginUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class LoginViewModel @Inject constructor(
    getUserDataUseCase: GetUserDataUseCase,
    private val repository: CommonRepository,
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val loginUseCase: LoginUseCase,
) : BaseViewModel() {
    /**
     * Guards onLogin against re-entry; it is set before the coroutine starts and cleared on both
     * success and failure.
     */
    private var isSubmit = false
    private val _uiState = MutableStateFlow(LoginUiState())
    /**
     * The combined flow runs only while collected and keeps its sources alive for 200 ms after the
     * last collector leaves; until both sources emit, collectors see a default LoginUiState.
     */
    val uiState: StateFlow<LoginUiState> = combine(
        getUserDataUseCase(),
        _uiState
    ) { userData, uiState ->
        uiState.copy(showPrivacyDialog = !userData.agreePrivacy)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(200),
        initialValue = LoginUiState()
    )

    fun handleEvent(event: LoginEvent): Unit = with(event) {
        when(this){
            is LoginEvent.Submit -> this@LoginViewModel.onLogin()
            is LoginEvent.EmailChange -> this@LoginViewModel.onEmailChange(this.value)
            is LoginEvent.PasswordChange -> this@LoginViewModel.onPasswordChange(this.value)
            is LoginEvent.DismissSnackbar -> this@LoginViewModel._uiState.update { it.copy(snackbarState = null) }
            is LoginEvent.AgreePrivacy -> viewModelScope.launch {
                // Only the repository is written here; the dialog hides once getUserDataUseCase
                // emits agreePrivacy as true.
                repository.agreePrivacy()
            }
        }
    }

    private fun onEmailChange(value: String){
        // An existing email error clears as soon as a non-blank value arrives, while a blank value
        // keeps it; for example, with an error shown, typing "a" sets the error to "".
        _uiState.update {
            it.copy(email = value,
                emailErrorMessage = if(it.emailErrorMessage.isNotBlank() && value.isNotBlank()) "" else it.emailErrorMessage
            )
        }
    }

    private fun onPasswordChange(value: String){
        _uiState.update {
            it.copy(password = value,
                passwordErrorMessage = if(it.passwordErrorMessage.isNotBlank() && value.isNotBlank()) "" else it.passwordErrorMessage
            )
        }
    }

    private fun onLogin(){
        if(isSubmit) return
        val email = _uiState.value.email
        val password = _uiState.value.password
        var errorMessageForEmail = ""
        var errorMessageForPassword = ""
        // Each blank field gets its own fixed message, and both can be set at once; a filled field
        // gets "", which clears any old error it had.
        if(email.isBlank()) errorMessageForEmail = "请输入邮箱/手机号"
        if(password.isBlank()) errorMessageForPassword = "请输入密码"
        if(errorMessageForEmail.isNotBlank() || errorMessageForPassword.isNotBlank()){
            _uiState.update {
                it.copy(
                    emailErrorMessage = errorMessageForEmail,
                    passwordErrorMessage = errorMessageForPassword
                )
            }
            return
        }
        // Set before the launch so a quick second Submit returns at the guard.
        isSubmit = true
        _uiState.update { it.copy(emailErrorMessage = "", passwordErrorMessage = "", actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    loginUseCase(email, password)
                }
                isSubmit = false
                _uiState.update { it.copy(actionLoading = false) }
            }catch (thr: Throwable){
                isSubmit = false
                _uiState.update {
                    it.copy(
                        snackbarState = UiSnackbarState(thr.message ?: ""),
                        actionLoading = false
                    )
                }
            }
        }
    }
}
