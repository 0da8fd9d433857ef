/*
 * Builds suspend jobs for a quote screen: one emits a copy event and then a toast message through
 * the view model, and the other removes the text from the repository.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun copyTextJob(
    viewModel: QuoteViewModel,
    textToCopy: String,
): suspend CoroutineScope.() -> Unit = {
    viewModel.copyEvents.emit(CopyToClipboard(textToCopy))
    viewModel.messages.emit(ToastMessage("内容已复制"))
}

internal fun removeTextJob(
    viewModel: QuoteViewModel,
    textToCopy: String,
): suspend CoroutineScope.() -> Unit = {
    viewModel.repository.removeIfPresent(textToCopy)
}
