/*
 * Removes a keyword through the repository, then toggles it in the UI state as either the search
 * query or the tag. The tag variant resets page to 0 only when the resulting tag is non-blank, so
 * clearing a tag keeps the current page.
 */
package unnamed

import kotlinx.coroutines.flow.update

suspend fun KeywordViewModel.updateKeywordVariantZero(keyword: String) {
    repository.deleteNonBlankKeys(listOf(keyword))
    _uiState.update { it.copy(searchQuery = if (it.searchQuery == keyword) "" else keyword) }
}

suspend fun KeywordViewModel.updateKeywordVariantOne(keyword: String) {
    repository.removeNonBlankTags(listOf(keyword))
    // Selecting the current tag again clears it
    val tag = if (_uiState.value.tag == keyword) "" else keyword
    _uiState.update {
        it.copy(
            page = when (tag.isNotBlank()) {
                true -> 0L
                else -> it.page
            },
            tag = tag,
        )
    }
}
