/*
 * Adds app bar actions to a row: a helper button, then an overflow button with a dropdown menu of
 * two entries. Menu visibility lives in the caller-owned expandMenus state, which the overflow
 * button sets true and dismissal or either item sets false.
 */
package com.tornevia.android.bookbox.searchbysource

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.tornevia.android.bookbox.common.ui.components.BbAppBarButton
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

@Composable
fun RowScope.TopBarActions(
    onClickHelper: () -> Unit,
    expandMenus: MutableState<Boolean>,
    onClickParseLink: () -> Unit,
    onClickManual: () -> Unit,
) {
    BbAppBarButton(imageVector = BbIcons.helperOutline, onClick = onClickHelper)
    // The Box groups the overflow button with the DropdownMenu so the menu opens at that button.
    Box {
        // Dropdown
        BbAppBarButton(imageVector = BbIcons.moreVert, onClick = {
            expandMenus.value = true
        })
        // Dismissing by tapping outside or pressing back only closes the menu; neither item
        // callback runs.
        DropdownMenu(
            expanded = expandMenus.value,
            onDismissRequest = { expandMenus.value = false }
        ) {
            // Each item closes the menu before running its callback, so choosing one never leaves
            // the menu open.
            DropdownMenuItem(
                text = { Text("Parse link") },
                onClick = {
                    expandMenus.value = false
                    onClickParseLink()
                }
            )
            DropdownMenuItem(
                text = { Text("Enter manually") },
                onClick = {
                    expandMenus.value = false
                    onClickManual()
                }
            )
        }
    }
}
