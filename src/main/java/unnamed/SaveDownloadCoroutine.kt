/*
 * Extension functions on SimpleListViewModel. They report download progress, success or failure as
 * UI messages through its refreshRequests channel, and always clear the downloading flag when the
 * download ends.
 */
package unnamed

import kotlinx.coroutines.flow.update

suspend fun SimpleListViewModel.saveDownload(url: String) {
    refreshRequests.send(UiMessage("正在下载..."))
    try {
        bitmapCache.download(url)
        refreshRequests.send(UiMessage("保存成功"))
    } catch (e: Exception) {
        // An exception without a message is reported as an empty string.
        refreshRequests.send(UiMessage(e.message ?: ""))
    } finally {
        downloading.update { false }
    }
}

suspend fun SimpleListViewModel.showMessage(message: String) {
    refreshRequests.send(UiMessage(message))
}
