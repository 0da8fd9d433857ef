/*
 * Runs one of three suspend bodies for VideoPublicEditorViewModel, chosen by caseIndex. Case 0
 * fetches video details, case 1 collects bookStore, and any other value ensures videoSource is
 * loaded. Cases 1 and above turn an Exception into an ErrorState event rather than throwing. Every
 * case returns Unit.
 */
package unnamed

class RefreshStatsCoroutine(
    private val viewModel: VideoPublicEditorViewModel,
    private val caseIndex: Int
) {
    suspend fun run(): Any? {
        when (caseIndex) {
            0 -> {
                // 视频详情
                VideoPublicEditorViewModel.fetchVideoDetails(viewModel)
                return Unit
            }
            1 -> {
                try {
                    viewModel.bookStore.collectSuspend()
                } catch (e: Exception) {
                    // 发送错误信息
                    viewModel.eventChannel.emit(ErrorState(e.message ?: "", null,null, 14))
                }
                return Unit
            }
            else -> {
                val viewModel = viewModel
                try {
                    viewModel.videoSource.ensureLoaded()
                    return Unit
                } catch (err: Exception) {
                    viewModel.eventChannel.emit(ErrorState(err.message ?: "",null,null,14))
                    return Unit
                }
            }
        }
    }
}
