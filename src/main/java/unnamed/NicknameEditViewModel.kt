/*
 * Edits a user's nickname and avatar: UI actions enter through handleAction, which validates typed
 * names into nicknameState and starts avatar upload, forwarding or confirmation in viewModelScope.
 * The loading flag is the shared guard: submit, avatar picking and confirmation do nothing while
 * it is set, and each of them sets it before launching its work. validateNickname returns an empty
 * string for a valid name or an error text otherwise, and callers show the fixed hint whenever
 * that text is blank.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class NicknameEditViewModel(
    private val navigator: Navigator,
    private val userRepository: AuthRepository,
    private val preferences: NicknameConfig,
) : ViewModel() {
    private val events = Channel<Any>()
    private val eventsFlow = events.receiveAsFlow()
    private val nicknameHint = "2~10个字符，只能为中文、英文、数字、下划线"
    private val nicknameState = MutableStateFlow(
        NameChange(
            value = "",
            avatar = "",
            message = "2~10个字符，只能为中文、英文、数字、下划线",
            isError = false,
        )
    )
    private val nicknameStateFlow = nicknameState.asStateFlow()
    private val loading = MutableStateFlow(false)
    private val loadingFlow = loading.asStateFlow()
    private val userProfile = preferences.userProfile
    private val additionalSettings = MutableStateFlow(true)
    private val additionalSettingsFlow = additionalSettings.asStateFlow()
    private var profile: Profile? = null

    /**
     * Starts observing the profile in a coroutine, then triggers the first load through refresh.
     */
    init {
        viewModelScope.launch {
            observeProfile()
        }
        refresh()
    }

    fun handleAction(action: NicknameAction) {
        when (action) {
            is NicknameAction.Submit -> {
                submit()
            }
            is NicknameAction.NameChanged -> {
                val value = action.value
                // An empty result means the name is valid, so the hint is shown and isError is
                // false; any other text is shown as an error.
                val message = validateNickname(value)
                nicknameState.update {
                    it.copy(
                        value = value,
                        message = message.ifBlank {
                            nicknameHint
                        },
                        isError = !message.isBlank()
                    )
                }
            }
            is NicknameAction.PickAvatar -> {
                if (!loading.value) {
                    // The flag is set before launching, so a second pick that arrives before the
                    // coroutine runs is dropped.
                    loading.value = true
                    viewModelScope.launch {
                        uploadAvatar(action.uri)
                    }
                }
            }
            is NicknameAction.Forward -> {
                viewModelScope.launch {
                    forward(action)
                }
            }
            is NicknameAction.Confirm -> {
                if (!loading.value) {
                    loading.value = true
                    viewModelScope.launch {
                        confirm()
                    }
                }
            }
        }
    }

    fun refresh() {
        // Resets the extra-settings flag to true before each load.
        additionalSettings.value = true
        viewModelScope.launch {
            loadProfile()
        }
    }

    fun submit() {
        if (loading.value) {
            return
        }
        val name = nicknameState.value.value
        val message = validateNickname(name)
        if (message.isBlank()) {
            val avatar = nicknameState.value.avatar
            // Nothing is saved when both fields equal the last known profile; while profile is
            // null the comparison fails and the save goes ahead.
            if (name == profile?.name && avatar == profile?.avatar) {
                return
            }
            loading.value = true
            viewModelScope.launch {
                saveProfile(name, avatar)
            }
            return
        }
        // Reached only for an invalid name, so the validation text is shown and the error flag is
        // forced on.
        nicknameState.update {
            it.copy(
                message = message.ifBlank {
                    nicknameHint
                },
                isError = true
            )
        }
    }

    private suspend fun observeProfile() {
        TODO("Not yet implemented")
    }

    private suspend fun loadProfile() {
        TODO("Not yet implemented")
    }

    private suspend fun saveProfile(name: String, avatar: String) {
        TODO("Not yet implemented")
    }

    private suspend fun uploadAvatar(uri: Uri) {
        TODO("Not yet implemented")
    }

    private suspend fun forward(action: NicknameAction.Forward) {
        TODO("Not yet implemented")
    }

    private suspend fun confirm() {
        TODO("Not yet implemented")
    }

    companion object {
        fun validateNickname(nickname: String): String {
            // Length is checked on the trimmed name, but the regex must match the whole untrimmed
            // name, so leading or trailing spaces fail the character rule.
            val trimmed = nickname.trim()
            // Allows ASCII letters, digits, underscore and a range of CJK ideographs.
            val match = Regex("[\\u4e00-\\u9fa5A-Za-z0-9_]+").matches(nickname)
            // Length is tested first: "a" gets the length message, "a!" passes the length check
            // but gets the character message, and "ab_1" returns an empty string.
            return when {
                trimmed.length < 2 || trimmed.length > 10 -> "昵称为2~10个字符"
                !match -> "昵称只能为中文、英文、数字、下划线"
                else -> ""
            }
        }
    }
}
