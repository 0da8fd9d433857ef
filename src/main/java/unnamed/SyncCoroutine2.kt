/*
 * Two wrappers: one runs the booklist sync and the other the book sync of a booklist's local
 * store.
 */
package unnamed

suspend fun SyncCoroutine2(booklist: Booklist2) {
    booklist.localStore.booklistSync.sync()
}

suspend fun SyncCoroutine2B(booklist: Booklist2) {
    booklist.localStore.bookSync.sync()
}
