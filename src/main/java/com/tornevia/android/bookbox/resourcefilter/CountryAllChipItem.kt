/*
 * Shows the 全部 country chip, selected while the filter state's country is blank.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.tornevia.android.bookbox.common.ui.BbCenterFilterChip

@Composable
inline fun CountryAllChipItem(
    uiState: HomeFilterUiState,
    onClickCountry: (String) -> Unit
) =
    BbCenterFilterChip(
        selected = uiState.country.isBlank(),
        label = "全部",
        onClick = remember(onClickCountry) {
            AllCountryClickAction(onClickCountry)
        }
    )
