/*
 * Shows the region header. Its more action opens the country dialog by setting the shared
 * showCountryDialog state to true, and this item never sets it back to false.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class CountryHeaderItem(
    private val showCountryDialog: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(item: LazyGridItemScope) {
        HeaderSection(
            title = "地区",
            onMore = { showCountryDialog.value = true },
        )
    }
}
