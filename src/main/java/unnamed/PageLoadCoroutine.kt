/*
 * Builds filter updates and runs loading tasks for a BookExcerptSearchViewModel. applyFilter
 * copies the current book with the UI state's filter fields and emits it on resultChannel. The
 * other three functions report any thrown Exception as an ErrorState on searchQueryChannel instead
 * of rethrowing it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

suspend fun CoroutineScope.applyFilter(vm: BookExcerptSearchViewModel) {
    // Rating bounds are stored scaled by ten
    val minRating = (vm.uiState.value.ratingRange.start.roundToInt()) * 10

    // Rounding happens before scaling, so a range of 3.6 to 4.4 gives 40 for both bounds.
    val maxRating = (vm.uiState.value.ratingRange.endInclusive.roundToInt()) * 10

    // A null genre or sort becomes 0.
    vm.resultChannel.emit(UpdateFilter(vm.currentBook
        .copy(
            order = vm.uiState.value.order,

            minRate = minRating,

            maxRate = maxRating,

            audience = vm.uiState.value.audience,

            nation = vm.uiState.value.nation,

            genre = vm.uiState.value.genre ?: 0,

            sort = vm.uiState.value.sort?.id() ?: 0,

            note = vm.uiState.value.note,
        )
    ))
}

suspend fun CoroutineScope.loadPage(vm: BookExcerptSearchViewModel) {
    try {
        // withContext suspends until the work finishes on the data source's dispatcher, so its
        // exceptions reach the catch below.
        withContext(vm.dataSource.dispatcher) {
            vm.dataSource.multiTaskCoroutine(vm.dataSource)
        }
    } catch (e: Exception) {
        // A null message is sent as an empty string.
        vm.searchQueryChannel.emit(ErrorState(e.message.orEmpty()))
    }
}

suspend fun CoroutineScope.refreshUserSettings(vm: BookExcerptSearchViewModel) {
    try {
        vm.userSettings.refresh()
    } catch (e: Exception) {
        vm.searchQueryChannel.emit(ErrorState(e.message.orEmpty()))
    }
}

suspend fun CoroutineScope.refreshRepository(vm: BookExcerptSearchViewModel) {
    try {
        withContext(vm.repository.dispatcher) {
            vm.repository.suspendWorker(vm.repository)
        }
    } catch (e: Exception) {
        vm.searchQueryChannel.emit(ErrorState(e.message.orEmpty()))
    }
}
