/*
 * Maps each emission of the user data flow to a MineUiState and exposes it as a StateFlow that
 * starts from the default state.
 */
package com.tornevia.android.bookbox.mine

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class MineViewModel @Inject constructor(
    getUserDataUseCase: GetUserDataUseCase
) : BaseViewModel() {
    val uiState: StateFlow<MineUiState> = getUserDataUseCase()
        .map {
            val avatar = it.avatar
            val name = it.name
            // Only an empty name triggers the fallback, not a name of spaces. For example, id 42
            // with an empty name gives 用户42.
            val title = if (name.isEmpty()) "用户${it.id}" else name
            // For id 42, the subtitle starts with "UID:42 | " and ends with the formatted creation
            // value.
            val subtitle = "UID:${it.id} | 加入于${it.createdFormat}"
            val vipDesc = it.vipLevelDesc
            val hasNewVersion = it.hasNewVersion

            MineUiState(
                userAvatar = avatar,
                title = title,
                subtitle = subtitle,
                vipDesc = vipDesc,
                hasNewVersion = hasNewVersion
            )
        }
        .stateIn(
            initialValue = MineUiState(),
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(1000)
        )
}
