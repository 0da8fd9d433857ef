/*
 * Renders the 上映时间 header section, whose click runs an OpenYearDialogAction built from
 * showYearDialog.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
inline fun VideoYearHeaderItem(
    showYearDialog: MutableState<Boolean>
) =
    HeaderSection(
        header = "上映时间",
        onClick = remember {
            OpenYearDialogAction(showYearDialog)
        },
    )
