/*
 * Renders a settings page from a SettingsUiState and passes each preference change back through a
 * callback lambda, holding no preference values itself. Its only local state is a snackbar host
 * and a flag that shows a VIP prompt dialog. For non-VIP users, the premium widgets get a lambda
 * that raises that flag. A second dialog appears while the state's exitApp flag is set, and its
 * only button calls onClickExitApp. Below it, a scrolling column holds dark mode, theme brand, UI
 * mode, three show/hide switches and an account deletion button.
 */
package com.tornevia.android.bookbox.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.DarkThemeConfig
import com.tornevia.android.bookbox.common.domain.model.ThemeBrand
import com.tornevia.android.bookbox.common.domain.model.UltraUiMode
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.components.BbButton
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.padding
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.settings.ui.AppThemePreferenceWidget
import com.tornevia.android.bookbox.settings.ui.ListPreferenceWidget
import com.tornevia.android.bookbox.settings.ui.TextPreferenceWidget
import com.tornevia.android.bookbox.settings.ui.prefsHorizontalPadding

/**
 * The caller owns uiState and must feed each reported change back in; otherwise the switches and
 * lists keep showing the old value.
 */
@Composable
fun SettingsScreen(
    uiState: SettingsUiState,
    onClickNavigationIcon: () -> Unit,
    onClickDeleteAccount: () -> Unit,
    onChangeDarkMode: (DarkThemeConfig) -> Unit,
    onChangeThemeBrand: (ThemeBrand) -> Unit,
    onChangeUltraUiMode: (UltraUiMode) -> Unit,
    onHideBookRecent: (Boolean) -> Unit,
    onHideVideoRecent: (Boolean) -> Unit,
    onHideMarkDialogAfterFollow: (Boolean) -> Unit,
    onClickVip: () -> Unit,
    onClickExitApp: () -> Unit,
) {
    // The host is remembered, so BbScaffold gets the same instance on every recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // This flag lives only in composition through plain remember, not in uiState, so it goes back
    // to false whenever the screen leaves composition.
    val showVipPrompt = remember { mutableStateOf(false) }

    // Every way out of this dialog clears the flag: dismissal, cancel and confirm. Confirm also
    // calls onClickVip after clearing it.
    if (showVipPrompt.value) {
        AlertDialog(
            onDismissRequest = { showVipPrompt.value = false },
            confirmButton = {
                TextButton(onClick = {
                    showVipPrompt.value = false
                    onClickVip()
                }) { Text(text = "开通会员") }
            },
            dismissButton = {
                TextButton(onClick = { showVipPrompt.value = false }) { Text(text = "取消") }
            },
            title = { Text(text = "VIP 功能") },
            text = { Text(text = "功能是 VIP 专用，开通后自动生效") }
        )
    }

    // onDismissRequest does nothing, so back presses and outside taps cannot close this dialog. It
    // stays until uiState.exitApp turns false, and the only action here is the button that calls
    // onClickExitApp.
    if (uiState.exitApp) {
        AlertDialog(
            onDismissRequest = { },
            confirmButton = {
                TextButton(onClick = {
                    onClickExitApp()
                }) { Text(text = "知道了") }
            },
            title = { Text(text = "请重启应用") },
            text = { Text(text = "更改会员状态或者UI模式后需要重启App生效") }
        )
    }

    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = stringResource(R.string.settings),
                navigationIcon = BbIcons.arrowBack,
                onNavigationClick = onClickNavigationIcon
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        }
    ) { padding ->
        Column(modifier = Modifier
            .padding(padding)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())) {
            // The current label comes from the enum's own titleResId, while the choices use
            // separate string resources. mapOf keeps insertion order, so the options appear as
            // FOLLOW_SYSTEM, LIGHT, DARK.
            ListPreferenceWidget(
                value = uiState.darkThemeConfig,
                title = "深色模式",
                currentValueLabel = stringResource(uiState.darkThemeConfig.titleResId),
                values = mapOf(
                    DarkThemeConfig.FOLLOW_SYSTEM to stringResource(R.string.dark_theme_follow_system),
                    DarkThemeConfig.LIGHT to stringResource(R.string.dark_theme_light),
                    DarkThemeConfig.DARK to stringResource(R.string.dark_theme_dark)
                ),
                onChange = onChangeDarkMode
            )
            // onClickVip is null when uiState.isVip is true. Otherwise it is a lambda that opens
            // the VIP dialog, and the widget decides when to call it.
            val appThemeBrand = uiState.appThemeBrand
            AppThemePreferenceWidget(
                title = "主题",
                value = appThemeBrand,
                onChange = onChangeThemeBrand,
                onClickVip = if(uiState.isVip) null else { { showVipPrompt.value = true } }
            )
            // Option labels are the raw enum names, so BOOK_VIDEO shows as "BOOK_VIDEO". The
            // current-value label adds a second line saying the mode adjusts the bottom navigation
            // bar.
            val ultraUiMode = uiState.ultraUiMode
            ListPreferenceWidget(
                value = ultraUiMode,
                title = "主体模式",
                currentValueLabel = "${uiState.ultraUiMode.name}\n主体模式用来调整底部导航栏",
                values = mapOf(
                    UltraUiMode.BOOK_VIDEO to UltraUiMode.BOOK_VIDEO.name,
                    UltraUiMode.BOOK to UltraUiMode.BOOK.name,
                    UltraUiMode.VIDEO to UltraUiMode.VIDEO.name
                ),
                onChange = onChangeUltraUiMode,
                onClickVip = if(uiState.isVip) null else { { showVipPrompt.value = true } }
            )
            // The switch shows the inverse of the hide flag. With hideBookRecentItems false the
            // switch is on, and turning it off calls onHideBookRecent(true).
            TextPreferenceWidget(
                title = "显示最近活动(图书)",
                subtitle = "书库首页显示最近活动的图书",
                widget = {
                    Switch(
                        checked = !uiState.hideBookRecentItems,
                        onCheckedChange = { onHideBookRecent(!it) },
                    )
                },
            )
            // Same inversion as the book switch: on means hideVideoRecentItems is false, and each
            // toggle sends the negated checked value.
            TextPreferenceWidget(
                title = "显示最近活动(影片)",
                subtitle = "影库首页显示最近活动的影片",
                widget = {
                    Switch(
                        checked = !uiState.hideVideoRecentItems,
                        onCheckedChange = { onHideVideoRecent(!it) },
                    )
                },
            )
            // On means hideMarkDialogAfterFollow is false, so the mark page is shown after
            // following. Toggling sends the negated value.
            TextPreferenceWidget(
                title = "入库时显示标记页面",
                subtitle ="可以在图书/影片入库时修改状态、评分、评论、标签",
                widget = {
                    Switch(
                        checked = !uiState.hideMarkDialogAfterFollow,
                        onCheckedChange = { onHideMarkDialogAfterFollow(!it) },
                    )
                },
            )
            // The two padding modifiers apply in order: first the theme's medium horizontal inset,
            // then 16dp above the divider.
            HorizontalDivider(Modifier
                .padding(
                    horizontal = MaterialTheme.padding.medium
                )
                .padding(top = 16.dp))
            // Error container colors mark this action, and a click goes straight to
            // onClickDeleteAccount with no confirmation step on this screen.
            BbButton(
                onClick = onClickDeleteAccount,
                content = { Text(text = "删除账户") },
                modifier = Modifier
                    .padding(prefsHorizontalPadding, 16.dp)
                    .fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.error,
                    contentColor = MaterialTheme.colorScheme.onError
                )
            )
        }
    }
}
