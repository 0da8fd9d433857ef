/*
 * Runs one of four background actions for a MovieEditorViewModel, chosen by mode. Sync, import and
 * process failures become snackbar messages carrying the exception text, or an empty string when
 * it has none. Mode 0 instead builds a settings sheet from the current filter state.
 */
package unnamed

import kotlin.math.roundToInt

class BackgroundActionCoroutine(
	private val mode: Int,
	private val owner: MovieEditorViewModel
) {

	suspend operator fun invoke(): Any? {
		// Each case picks a companion function reference; mode 3 and any other unlisted value fall
		// to import.
		return when(mode) {
			0
				-> Companion::openFilterDialog
			1
				-> Companion::processFile
			2
				-> Companion::ImportItem
			else
				-> Companion::import
		}.invoke(owner)
	}

	private companion object {

		suspend fun ImportItem(viewModel: MovieEditorViewModel) {
			try {
				viewModel.repository.sync()
			} catch (e: Exception) {
				viewModel.messages.send(ShowSnackbar2Event(e.message ?: ""))
			}
		}

		suspend fun import(viewModel: MovieEditorViewModel) {
			try {
				viewModel.importer.execute()
			} catch (e: Exception) {
				viewModel.messages.send(ShowSnackbar2Event(e.message ?: ""))
			}
		}

		suspend fun processFile(viewModel: MovieEditorViewModel) {
			try {
				viewModel.processor.process()
			} catch (e: Exception) {
				viewModel.messages.send(ShowSnackbar2Event(e.message ?: ""))
			}
		}

		suspend fun openFilterDialog(viewModel: MovieEditorViewModel) {
			val filter = viewModel.uiState.value
			// Ratings are rounded and then scaled by ten, so a range of 3.6 to 7.2 becomes 40 and
			// 70; a null item id or category becomes 0.
			viewModel.events.send(
				SettingsSheet(
					viewModel.spec.copy(
						status = filter.status,
						minRating = filter.ratingRange.start.roundToInt() * 10,
						maxRating = filter.ratingRange.endInclusive.roundToInt() * 10,
						title = filter.title,
						comment = filter.comment,
						itemId = filter.itemId ?: 0L,
						categoryId = filter.category?.id ?: 0,
						startTime = filter.startTime,
						endTime = filter.endTime,
						extras = filter.extras
					)
				)
			)
		}

	}

}
