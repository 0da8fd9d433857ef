package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
inline fun CountryHeaderItem(
    showCountryDialog: MutableState<Boolean>
) =
    HeaderSection(
        header = "地区",
        onClick = remember {
            // Remembered without keys, so a different MutableState passed later is ignored; the
            // first one stays bound.
            OpenCountryDialogAction(showCountryDialog)
        },
    )
