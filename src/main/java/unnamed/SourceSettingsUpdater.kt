/*
 * Handles one delete event for the movie editor. The index chooses whether a URL, name, host or
 * category is removed from the repository, and the matching field of the editor's UI state is then
 * updated.
 */
package unnamed

import kotlinx.coroutines.flow.update

class SourceSettingsUpdater(
    private val viewModel: MovieEditorViewModel,
    private val event: EditorEvent,
    private val caseIndex: Int
)
{
	suspend fun emit()
	{
		// After deleting an entry, a selection equal to it is cleared
		when (caseIndex)
		{
		// Each branch casts the event to the type its index expects, so a mismatched event throws
		// before the repository is touched.
		0 -> {
			val repository = viewModel.repository
			val url = (event as DeleteUrl).value
			repository.deleteUrl(url)
			viewModel.uiState.update {
				it.copy(url = if (it.url == (event as DeleteUrl).value) "" else it.url)
			}
		}
		1 -> {
			val repository = viewModel.repository
			val name = (event as DeleteName).value
			repository.deleteName(name)
			viewModel.uiState.update {
				it.copy(name = if (it.name == (event as DeleteName).value) "" else it.name)
			}
		}
		2 -> {
			val repository = viewModel.repository
			val host = (event as DeleteHost).value
			repository.deleteHost(host)
			// Deleting host "a" sets a selected "a" to "" but leaves a selected "b" unchanged.
			viewModel.uiState.update {
				it.copy(host = if (it.host == (event as DeleteHost).value) "" else it.host)
			}
		}
		else -> {
			val repository = viewModel.repository
			val category = (event as DeleteCategory).value
			repository.deleteCategory(category)
			viewModel.uiState.update {
				it.copy(category = if (it.category == (event as DeleteCategory).value) "" else it.category)
			}
		}
		}
	}
}
