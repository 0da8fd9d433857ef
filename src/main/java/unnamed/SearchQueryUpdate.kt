/*
 * Each mode selects one of four query fields in EffectModel. Modes 0, 1 and 2 select idsQuery,
 * keysQuery and namesQuery, and any other value selects tagsQuery. The function first calls the
 * matching movieDataSource method with the query as a one-element list. It then toggles the field:
 * sending the current value again clears it to "", and anything else replaces it.
 */
package unnamed

import kotlinx.coroutines.flow.update

internal suspend fun searchQueryUpdate(mode: Int, viewModel: MovieEditorViewModel, query: String) {
    when (mode) {
        0 -> {
            viewModel.movieDataSource.unbookmarkExcept(listOf(query))
            viewModel.mutableState.update { it: EffectModel -> it.copy(idsQuery = if (it.idsQuery == query) "" else query) }
        }

        1 -> {
            viewModel.movieDataSource.deleteTagsUsingKey(listOf(query))
            viewModel.mutableState.update { it: EffectModel -> it.copy(keysQuery = if (it.keysQuery == query) "" else query) }
        }

        2 -> {
            viewModel.movieDataSource.removeTagsByNameExcept(listOf(query))
            viewModel.mutableState.update { it: EffectModel -> it.copy(namesQuery = if (it.namesQuery == query) "" else query) }
        }

        else -> {
            viewModel.movieDataSource.updateTagActiveExcept(listOf(query), false)
            // The new value is computed before the update so updatedAt can depend on it. With
            // tagsQuery "x" and query "x", newQuery is "" and updatedAt is kept. With query "y",
            // updatedAt resets to 0.
            val newQuery = if ((viewModel.mutableState.value as EffectModel).tagsQuery == query) "" else query
            viewModel.mutableState.update {
                it.copy(
                    updatedAt = if (!newQuery.isBlank()) 0L else it.updatedAt,
                    tagsQuery = newQuery
                )
            }
        }
    }
}
