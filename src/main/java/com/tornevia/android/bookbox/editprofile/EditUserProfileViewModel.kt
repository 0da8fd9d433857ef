/*
 * Backs a profile-editing screen: it loads the current user's avatar and name, validates nickname
 * edits, uploads a chosen image as the new avatar and submits the edited profile. The UI sends
 * everything through handleEvent and reads one immutable state from uiState. Each event copies
 * that state with updates, and slow work runs on the injected IO dispatcher inside viewModelScope.
 * The isLoading flag is shared by submit and upload, so a submit is ignored while either is
 * running.
 */
package com.tornevia.android.bookbox.editprofile

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel

import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.bookbox.common.domain.usecases.UploadImageUseCase
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.editprofile.usecase.EditUserProfileUseCase

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

@HiltViewModel
class EditUserProfileViewModel @Inject constructor(
    @Dispatcher(bbDispatcher = BbDispatchers.IO) private val ioDispatcher : CoroutineDispatcher,
    private val getUserDateUseCase: GetUserDataUseCase,
    private val editUserProfileUseCase: EditUserProfileUseCase,
    private val uploadImageUseCase: UploadImageUseCase
) : BaseViewModel() {

    /**
     * Set on entry to onRequestEdit and onUploadImage and cleared on success or failure; only
     * onRequestEdit checks it, to drop repeated submits.
     */
    private var isLoading = false
    /**
     * Set only after the first user data has arrived and been copied into state; from then on
     * Initial events do nothing.
     */
    private var isInitial = false

    /**
     * Default hint text for the name field, shown whenever validation reports no error.
     */
    private val originalName = "2~10个字符，只能为中文、英文、数字、下划线"

    private val _uiState = MutableStateFlow(
        EditUserProfileUiState(nameSupportText = originalName)
    )
    val uiState = _uiState.asStateFlow()

    fun handleEvent(event: EditUserProfileEvent) {
        when(event) {
            is EditUserProfileEvent.Initial -> { onInitial() }
            is EditUserProfileEvent.Submit -> { onRequestEdit() }
            is EditUserProfileEvent.CoverChange -> { _uiState.update { it.copy(avatar = event.url) } }
            is EditUserProfileEvent.NameChange -> { onNameChange(value = event.value) }
            is EditUserProfileEvent.CompressImage -> { onCompressImage() }
            is EditUserProfileEvent.UploadImage -> { onUploadImage(file = event.file)}
            is EditUserProfileEvent.DismissSnackbar -> {
                _uiState.update { it.copy(snackbarState = null) }
            }
            is EditUserProfileEvent.ShowSnackbar -> {
                _uiState.update { it.copy(snackbarState = event.state) }
            }
        }
    }

    /**
     * Reads only the first emission of the user data flow, so later changes to that flow are not
     * reflected in the form.
     */
    private fun onInitial() {
      if (isInitial) return
      viewModelScope.launch {
          getUserDateUseCase().first().let {
              _uiState.update { state -> state.copy(avatar = it.avatar, name = it.name) }
          }
          isInitial = true
      }
    }

    /**
     * isValidName returns an error message, or a blank string when the name passes; nameIsError
     * follows that, and the hint falls back to originalName when valid.
     */
    private fun onNameChange(value: String) = isValidName(value).run {
        _uiState.update { state ->
            state.copy(
                name = value,
                nameSupportText = this.ifBlank { originalName },
                nameIsError = this.isNotBlank()
            )
        }
    }

    private fun onRequestEdit() {

        if (isLoading) {
            return
        }

        // Validates the name currently in state, not the last value the user typed, so a name
        // restored by onInitial is checked too.
        val nickName: String = uiState.value.name
        // clients validate nickname
        isValidName(nickName).apply {
            if (this.isNotBlank()) {
                _uiState.update {
                    it.copy(nameIsError = true, nameSupportText = this.ifBlank { originalName })
                }
                return
            }
        }

        isLoading = true
        _uiState.update { it.copy(actionLoading = true) }
        // The avatar is read before launching, so an avatar change that arrives while the request
        // runs is not sent.
        val avatar = _uiState.value.avatar

        viewModelScope.launch {

            try {
                withContext(ioDispatcher) {
                    editUserProfileUseCase(name = nickName, avatar = avatar)
                }
                // Both branches clear isLoading and actionLoading, so the screen leaves its
                // loading state whether the request succeeds or throws.
                isLoading = false
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(message = "操作成功")
                    )
                }
            }
            catch (e: Exception) {
                isLoading = false
                _uiState.update {
                    // The retry action calls onRequestEdit again, which re-reads and re-validates
                    // the current name and avatar; a null exception message becomes an empty
                    // snackbar text.
                    it.copy(actionLoading = false, snackbarState = UiSnackbarState(
                        message = e.message ?: "",
                        actionLabel = "重试",
                        action = { onRequestEdit() }
                    ))
                }
            }
        }
    }

    /**
     * Only shows the loading indicator; onUploadImage is what clears it when the upload finishes.
     */
    private fun onCompressImage() = _uiState.update { it.copy(actionLoading = true) }

    private fun onUploadImage(file: File) {
        isLoading = true
        viewModelScope.launch {
            try {
                // The value returned by the upload replaces the avatar in state and is what a
                // later submit sends.
                val avatar = withContext(ioDispatcher) { uploadImageUseCase(file) }
                isLoading = false
                _uiState.update {
                  it.copy(actionLoading = false, avatar = avatar)
                }
            }
            catch (e: Exception) {
                isLoading = false
                _uiState.update {
                  it.copy(actionLoading = false, snackbarState = UiSnackbarState(message = e.message ?: ""))
                }
            }
        }
    }

    /**
     * Length is checked on the trimmed value, but the character rule runs on the raw value. For
     * example, "ab" passes, "a" gets the length message, and "ab!" (length 3) gets the character
     * message.
     */
    private fun isValidName(value: String): String {
        val trimValue = value.trim()
        // The pattern allows CJK ideographs in the range U+4E00–U+9FA5, ASCII letters, digits and
        // underscore, and matches requires the whole string to fit, so any surrounding space
        // fails.
        val pass = ("[\\u4e00-\\u9fa5A-Za-z0-9_]+".toRegex()).matches(value)
        return when {
            trimValue.length < 2 || trimValue.length > 10 -> "昵称为2~10个字符"
            !pass -> "昵称只能为中文、英文、数字、下划线"
            else -> ""
        }
    }

}
