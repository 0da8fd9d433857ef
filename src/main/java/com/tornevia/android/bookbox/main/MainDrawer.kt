/*
 * Builds the main screen's navigation drawer from MainUiState: a header taken from drawerState, a
 * fixed list of destinations and a logout entry. The destinations are a private table of pairs,
 * each a label string resource and a navigation action id. Tapping an entry passes only its action
 * id to onClickItem, so navigation itself happens in the caller. The confirm dialog is shown only
 * while uiState.action is ShowLogout, so logging out needs the caller to set that state. Only the
 * dialog's confirm button calls onConfirmLogout.
 */
package com.tornevia.android.bookbox.main

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.components.ConfirmDialog
import com.tornevia.android.bookbox.common.ui.components.CoverImage

/**
 * The More tab's destinations that have a screen in the build, in the order of its compiled
 * navigation (unnamed/MineNavigationAction): label and the main graph's action. Search series,
 * membership and the ticket square have no screen, so no entry.
 */
private val drawerItems = listOf(
    R.string.label_discover to R.id.action_to_discover,
    R.string.episode_air to R.id.action_to_airing_today,
    R.string.genre_square to R.id.action_to_genre_square,
    R.string.contributor to R.id.action_to_contributor_list,
    R.string.export_data to R.id.action_to_backup,
    R.string.edit_profile to R.id.action_to_edit_user_profile,
    R.string.settings to R.id.action_to_settings,
    R.string.feedback_contact to R.id.action_to_feedback,
    R.string.about to R.id.action_to_about,
    R.string.my_follow to R.id.action_to_my_follow,
    R.string.my_feedback to R.id.action_to_my_feedback,
)

/**
 * The main screen's drawer: the user's header (MainUiState.drawerState), the destinations, and
 * log out, which asks first (MainAction.ShowLogout).
 */
@Composable
fun MainDrawer(
    uiState: MainUiState,
    onClickItem: (Int) -> Unit,
    onClickLogout: () -> Unit,
    onConfirmLogout: () -> Unit,
    onDismissDialog: () -> Unit,
) {
    ModalDrawerSheet {
        // The whole sheet scrolls, so the header and every entry stay reachable on short screens.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            Column(modifier = Modifier.padding(16.dp)) {
                // The avatar is drawn as a 64dp circle, with the default user avatar drawable
                // passed as its empty placeholder.
                CoverImage(
                    url = uiState.drawerState.headerAvatar,
                    emptyPlaceholder = R.drawable.user_default_avatar,
                    modifier = Modifier.size(64.dp),
                    shape = CircleShape,
                )
                Text(
                    text = uiState.drawerState.headerTitle,
                    modifier = Modifier.padding(top = 8.dp),
                    style = MaterialTheme.typography.titleMedium,
                )
                Text(
                    text = uiState.drawerState.headerSubtitle,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
            HorizontalDivider()
            // Each pair supplies a string resource for the label and a navigation action id for
            // the click. No entry is ever marked selected, so none of them is highlighted.
            drawerItems.forEach { (label, action) ->
                NavigationDrawerItem(
                    label = { Text(text = stringResource(label)) },
                    selected = false,
                    onClick = { onClickItem(action) },
                )
            }
            HorizontalDivider()
            // Logout sits below its own divider and calls onClickLogout rather than onClickItem,
            // since it has no navigation action.
            NavigationDrawerItem(
                label = { Text(text = stringResource(R.string.logout)) },
                selected = false,
                onClick = onClickLogout,
            )
        }
    }
    // Composed outside the drawer sheet. Both dismissing and confirming only call back to the
    // caller, and the dialog stays on screen until the caller moves uiState.action away from
    // ShowLogout.
    if (uiState.action == MainAction.ShowLogout) {
        ConfirmDialog(
            title = stringResource(R.string.logout),
            text = stringResource(R.string.logout_dialog_message),
            onDismiss = onDismissDialog,
            onConfirm = onConfirmLogout,
        )
    }
}
