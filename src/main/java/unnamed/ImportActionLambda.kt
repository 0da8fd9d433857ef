/*
 * Suspend extension bodies run on ImportCollectionViewModel. observeCollection maps collectionFlow
 * through mapCollection, drops consecutive equal results and hands each one to onCollectionChanged
 * until it is cancelled. The other functions call loadData or emit navigation effects.
 */
package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

// Coroutine bodies launched from ImportCollectionViewModel.

suspend fun ImportCollectionViewModel.observeCollection() {
    collectionFlow
        .map { mapCollection(it) }
        .distinctUntilChanged()
        .collect { onCollectionChanged(it) }
}

suspend fun ImportCollectionViewModel.loadOnStart() {
    loadData()
}

suspend fun ImportCollectionViewModel.requestBatchCreate() {
    // A non-VIP user gets a snackbar message and no navigation effect is emitted.
    if (!isVip.value) {
        messages.emit(SnackbarMessage("普通用户不支持批量补录"))
        return
    }
    effects.emit(ImportCollectionEffect.NavigateToBatchCreate(uri))
}

suspend fun ImportCollectionViewModel.openHelperPage() {
    effects.emit(ImportCollectionEffect.NavigateToHelperPage)
}

suspend fun ImportCollectionViewModel.reload() {
    loadData()
}
