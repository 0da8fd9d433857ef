/*
 * Keeps the poster color list and the selected palette in two state flows that the UI observes.
 * Both ways of adding colors, from an image's extracted palette or from a single palette, put only
 * the colors not yet listed at the front, keep the old order behind them, and then change the
 * selection.
 */
package com.tornevia.android.bookbox.exportposter

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class ExportPosterViewModel
@Inject
constructor(
): ViewModel() {
    private val _listState = MutableStateFlow(ExportPosterListUiState())
    val listState: StateFlow<ExportPosterListUiState> = _listState.asStateFlow()

    private val _checkState = MutableStateFlow(ExportPosterCheckUiState())
    val checkState: StateFlow<ExportPosterCheckUiState> = _checkState.asStateFlow()

    fun onAddColorsFromImagePalette(colors: List<ExportPosterColorPalette>) {
        _listState.update { state ->
            val oldColors = state.colors
            // Data class equality removes duplicates. For example, old [A, B] with incoming [B, C]
            // gives new [C] and a combined list of [C, A, B].
            val newColors = colors.toSet().subtract(oldColors.toSet()).toList()
            val combinedColors = newColors + oldColors
            state.copy(colors = combinedColors)
        }
        _checkState.update { state ->
            val newChecked = colors.firstOrNull() ?: listState.value.colors.first()
            state.copy(checked = newChecked)
        }
    }

    fun onChecked(palette: ExportPosterColorPalette) {
        _checkState.update {
            it.copy(checked = palette)
        }
    }

    fun onAddAndChecked(palette: ExportPosterColorPalette) {
        _listState.update { state ->
            val oldColors = state.colors
            // If the palette is already in the list, it stays where it is, but it still becomes
            // the selected palette.
            val newColors = setOf(palette).subtract(oldColors.toSet()).toList()
            val combinedColors = newColors + oldColors
            state.copy(colors = combinedColors)
        }
        _checkState.update {
            it.copy(checked = palette)
        }
    }
}
